// Stand-in for the no-argument function type.
package ij;

public interface a_2 {
    Object invoke();
}
