// Stand-in for the Firebase datatransport component registrar (com.google.firebase.datatransport.TransportRegistrar): builds a local component that sends nothing.
package com.google.firebase.datatransport;

public final class TransportRegistrar {

    private TransportRegistrar() {
    }

    /** Builds the Firebase datatransport component from whatever container the caller has. */
    public static Object a(Object container) {
        return Component.INSTANCE;
    }

    /** The Firebase datatransport component: a marker with no backend behind it. */
    public static final class Component {
        static final Component INSTANCE = new Component();

        @Override
        public String toString() {
            return "Firebase datatransport (stand-in)";
        }
    }
}
