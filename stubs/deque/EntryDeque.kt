// Stand-in for the Kotlin runtime's array deque.
package deque

class EntryDeque<E>(capacity: Int) : java.util.ArrayDeque<E>(capacity)
