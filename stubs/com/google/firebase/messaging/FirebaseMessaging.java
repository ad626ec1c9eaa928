// Stand-in for Firebase's messaging client: counts token refreshes (k).
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public int refreshes;

    public void k() {
        refreshes++;
    }
}
