// Stand-in for the bottom sheet state the scaffold helper reads.
package y;

public class l1_2 {
    public Object value;
}
