// Stand-in for the value type PairDispatcher's last case casts to.
package zj;

public class u_2 {
}
