// Stand-in for the animation library's transition spec type.
package motion

interface TransitionSpec
