// Stand-in for the JSON library's type check: fails with the message followed by the type.
package checks

import java.lang.reflect.Type

object TypeChecks {
    @JvmStatic
    fun fail(type: Type, message: String) {
        throw IllegalArgumentException(message + type)
    }
}
