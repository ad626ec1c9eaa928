// Stand-in for the interceptor element (the one whose key is yi.d_2.t).
package uj;

public interface w_2 extends yi.e_2 {
}
