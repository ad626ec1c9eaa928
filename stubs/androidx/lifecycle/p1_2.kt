// Stand-in for androidx.lifecycle's view-model base class.
package androidx.lifecycle

abstract class p1_2
