// Stand-in for the React application context; e holds an ie.p_2.
package com.facebook.react.bridge;

public class d_2 {
    public final Object e;

    public d_2(Object e) {
        this.e = e;
    }
}
