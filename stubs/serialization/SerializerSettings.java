// Stand-in for the serialization library's settings builder.
package serialization;

public class SerializerSettings {
    public Object value;
}
