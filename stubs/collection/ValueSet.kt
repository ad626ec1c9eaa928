// Stand-in for the collection library's value set: an insertion-ordered set.
package collection

class ValueSet : LinkedHashSet<Any?>()
