package app.errors

object Errors {
  /** Fails: reached only where a list the code cannot walk is not empty. */
  fun raise(): Nothing = throw IllegalStateException()
}
