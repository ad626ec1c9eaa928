// Stand-in for the work library's settable future.
package work

import futures.BaseFuture

open class ResultFuture : BaseFuture()
