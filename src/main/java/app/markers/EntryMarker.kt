package app.markers

/** Marks the TaskRunnable constructor that takes a map entry. */
class EntryMarker
