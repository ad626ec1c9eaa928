// Stand-in for the focus owner the keyboard helper reads.
package m2;

public class u_2 {
    public Object value;
}
