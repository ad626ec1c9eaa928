// Stand-in for a lock object.
package k9

class c_2
