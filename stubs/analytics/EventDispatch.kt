// Stand-in for the analytics collector's event-delivery lambda, chosen by kind.
package analytics

class EventDispatch(val kind: Int)
