// Stand-in for PSPDFKit (com.pspdfkit.internal.p): the renderer's usage analytics. Events are kept here and sent nowhere.
package com.pspdfkit.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class p {
    /** An event being built: its name and the objects it tells of. */
    public final class a_2 {
        public final String name;
        public final List<Object> data = new ArrayList<>();

        a_2(String name) {
            this.name = name;
        }

        /** Adds an object the event tells of. */
        public a_2 a(Object value) {
            data.add(value);
            return this;
        }

        /** Records the event. */
        public void a() {
            events.add(this);
        }
    }

    private final List<a_2> events = Collections.synchronizedList(new ArrayList<>());

    /** Starts an event with the name. */
    public a_2 a(String name) {
        return new a_2(name);
    }

    /** The events recorded so far. */
    public List<a_2> getEvents() {
        return new ArrayList<>(events);
    }
}
