// Stand-in for the Firebase A/B testing component registrar (com.google.firebase.abt.component.AbtRegistrar): builds a local component that sends nothing.
package com.google.firebase.abt.component;

public final class AbtRegistrar {

    private AbtRegistrar() {
    }

    /** Builds the Firebase A/B testing component from whatever container the caller has. */
    public static Object a(Object container) {
        return Component.INSTANCE;
    }

    /** The Firebase A/B testing component: a marker with no backend behind it. */
    public static final class Component {
        static final Component INSTANCE = new Component();

        @Override
        public String toString() {
            return "Firebase A/B testing (stand-in)";
        }
    }
}
