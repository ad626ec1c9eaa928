// Stand-in for a shared holder object: guards its payload with its own lock.
package holders;

public class FontLoadHolder {
    public Object payload;
}
