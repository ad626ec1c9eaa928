// Stand-in for the material text-field library's five-int predicate type.
package com.google.android.material.textfield;

public interface g0_2 {
    boolean a(int n10, int n11, int n12, int n13, int n14);
}
