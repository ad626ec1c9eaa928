// Stand-in for the crypto library's engine factory: makes an engine of an algorithm from a provider.
package crypto

import java.security.Provider

fun interface EngineFactory {
    fun getInstance(algorithm: String, provider: Provider?): Any?
}
