// Stand-in for the Firebase Installations component registrar (com.google.firebase.installations.FirebaseInstallationsRegistrar): builds a local component that sends nothing.
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {

    private FirebaseInstallationsRegistrar() {
    }

    /** Builds the Firebase Installations component from whatever container the caller has. */
    public static Object a(Object container) {
        return Component.INSTANCE;
    }

    /** The Firebase Installations component: a marker with no backend behind it. */
    public static final class Component {
        static final Component INSTANCE = new Component();

        @Override
        public String toString() {
            return "Firebase Installations (stand-in)";
        }
    }
}
