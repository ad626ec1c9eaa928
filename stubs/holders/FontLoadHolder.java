// Stand-in for a shared holder object: its payload, which callers guard by locking the holder.
package holders;

public class FontLoadHolder {
    public Object payload;
}
