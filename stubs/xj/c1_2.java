// Stand-in for the state flow the compose helper reads.
package xj;

public class c1_2 {
    public Object value;
}
