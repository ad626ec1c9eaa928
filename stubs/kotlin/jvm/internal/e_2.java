// Stand-in for the Kotlin runtime's class reference: wraps a Java class.
package kotlin.jvm.internal;

public final class e_2 {
    public final Class<?> jClass;

    public e_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    public String b() {
        return jClass.getName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }
}
