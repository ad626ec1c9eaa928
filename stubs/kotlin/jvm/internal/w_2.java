// Stand-in for the Kotlin runtime's object reference holder.
package kotlin.jvm.internal;

public final class w_2 {
}
