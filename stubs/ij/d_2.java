// Stand-in for the two-argument function type.
package ij;

public interface d_2 {
    Object invoke(Object a, Object b);
}
