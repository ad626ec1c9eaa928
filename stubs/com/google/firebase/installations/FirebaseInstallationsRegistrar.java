// Stand-in for Firebase's installations component registrar: builds its component from the source.
package com.google.firebase.installations;

import registry.ComponentSource;

public final class FirebaseInstallationsRegistrar {
    public final ComponentSource source;

    private FirebaseInstallationsRegistrar(ComponentSource source) {
        this.source = source;
    }

    public static Object a(ComponentSource source) {
        return new FirebaseInstallationsRegistrar(source);
    }
}
