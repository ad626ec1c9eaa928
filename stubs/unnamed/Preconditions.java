// Stand-in for the runtime's string helper: appends the value and the suffix.
package unnamed;

public final class Preconditions {
    public static String concat(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
