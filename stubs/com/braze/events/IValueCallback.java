// Stand-in for the Braze SDK's value callback (com.braze.events.IValueCallback).
package com.braze.events;

public interface IValueCallback<T> {
    void onSuccess(T value);

    void onError();
}
