// Stand-in for a frame awaiter.
package r0

class f_2
