// Stand-in for a transition animation.
package x

class f0_2
