// Stand-in for the navigation options.
package v7

class i0_2
