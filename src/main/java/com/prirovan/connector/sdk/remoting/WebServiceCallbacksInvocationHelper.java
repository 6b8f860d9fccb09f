/*
 * Collects the outcomes of a fixed number of asynchronous calls and calls the listener once those
 * outcomes reach the expected count. Each add method records one outcome and then checks for
 * completion. All of them are synchronized, so recording and checking happen together.
 */
package com.prirovan.connector.sdk.remoting;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class WebServiceCallbacksInvocationHelper<T> {

    public int expectedCount;
    public ArrayList<T> successes;
    public ArrayList<Exception> failures;
    public int cancelCount;
    public OnInvocationsDoneListener<T> listener;

    public WebServiceCallbacksInvocationHelper(int count, OnInvocationsDoneListener<T> listener) {
        expectedCount = count;
        this.listener = listener;
        successes = new ArrayList<T>();
        failures = new ArrayList<Exception>();
    }

    public final synchronized void notifyIfDone(){
        // Example with expectedCount 3: a success, a failure and a cancel fire the listener on the
        // third outcome. Three successes fire it through the first test.
        if(successes.size()==expectedCount||cancelCount==expectedCount||(successes.size() + failures.size() + cancelCount == expectedCount)){
            listener.onInvocationsDone(expectedCount, successes, failures, cancelCount);
        }
    }

    public synchronized void addOnCancel(){
        cancelCount++;
        notifyIfDone();
    }

    public synchronized void addOnFailure(Exception e){
        failures.add(e);
        notifyIfDone();
    }

    public synchronized void addOnSuccess(T object){
        successes.add(object);
        notifyIfDone();
    }


    public interface OnInvocationsDoneListener<T>{
        void onInvocationsDone(int expectedCount, List<T> successes, List<Exception> failures, int cancelCount);
    }
}
