// Stand-in for a source task that can be completed.
package sources

class SourceTask {
    var done = false

    companion object {
        @JvmStatic
        fun complete(task: SourceTask) {
            task.done = true
        }
    }
}
