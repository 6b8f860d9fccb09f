// Stand-in for the Firebase Sessions component registrar (com.google.firebase.sessions.FirebaseSessionsRegistrar): builds a local component that sends nothing.
package com.google.firebase.sessions;

public final class FirebaseSessionsRegistrar {

    private FirebaseSessionsRegistrar() {
    }

    /** Builds the Firebase Sessions component from whatever container the caller has. */
    public static Object a(Object container) {
        return Component.INSTANCE;
    }

    /** The Firebase Sessions component: a marker with no backend behind it. */
    public static final class Component {
        static final Component INSTANCE = new Component();

        @Override
        public String toString() {
            return "Firebase Sessions (stand-in)";
        }
    }
}
