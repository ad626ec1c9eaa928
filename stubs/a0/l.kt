// Stand-in for the animation library's content transform type.
package a0

class l
