// Stand-in for a queued data store update with its acknowledgement.
package n4

class n0(val b: uj.k_2)
