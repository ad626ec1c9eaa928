// Stand-in for the text input session: service with session ref and platform.
package z1

class a1_2(val a: Service) {
    class Service(val b: java.util.concurrent.atomic.AtomicReference<Any?>, val a: Platform)

    class Platform {
        val sent = ArrayList<Any?>()
        fun a(command: Any?) = sent.add(command)
    }
}
