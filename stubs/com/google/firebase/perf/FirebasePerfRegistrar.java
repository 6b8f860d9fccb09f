// Stand-in for the Firebase Performance component registrar (com.google.firebase.perf.FirebasePerfRegistrar): builds a local component that sends nothing.
package com.google.firebase.perf;

public final class FirebasePerfRegistrar {

    private FirebasePerfRegistrar() {
    }

    /** Builds the Firebase Performance component from whatever container the caller has. */
    public static Object a(Object container) {
        return Component.INSTANCE;
    }

    /** The Firebase Performance component: a marker with no backend behind it. */
    public static final class Component {
        static final Component INSTANCE = new Component();

        @Override
        public String toString() {
            return "Firebase Performance (stand-in)";
        }
    }
}
