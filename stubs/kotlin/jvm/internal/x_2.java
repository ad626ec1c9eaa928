// Stand-in for the Kotlin runtime's reflection factory: gives the class reference of a Java class.
package kotlin.jvm.internal;

public final class x_2 {
    public static e_2 a(Class<?> jClass) {
        return new e_2(jClass);
    }
}
