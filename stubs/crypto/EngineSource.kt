// Stand-in for the crypto library's engine source.
package crypto

interface EngineSource {
    fun getProvider(algorithm: String): Any?
}
