/*
 * One object type whose behaviour depends on mode and on two untyped slots, downstream and
 * upstream. Objects built by acquireLock hold a FileChannel and a FileLock on a file in the app's
 * files directory, and releaseLock gives both back. The queue methods treat downstream as the head
 * and upstream as the tail of a linked list of QueueNodes, synchronized on the instance. The
 * observer callbacks forward events in mode 2, filter errors through a predicate in mode 3, and
 * otherwise act as a source that computes or reads one value for a SingleObserver. Each object
 * works only with the members that match its mode, since the casts fail for any other slot
 * contents.
 */
package app.installations;

import tasks.TaskSource;

import operators.ObserverWrapper;

import android.content.Context;
import android.util.Log;

import app.support.NullChecks;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

import predicates.ErrorPredicate;

import helpers.AtomicHelper;

import queue.QueueNode;

public final class FidLockObserver implements CompletableObserver {

    public final int mode;

    public Object downstream;

    public Object upstream;


    /**
     * Mode 1 with both slots null gives an empty queue ready for enqueue, dequeue and awaitNext.
     */
    public FidLockObserver() {
        mode = 1;
    }


    // Returns null when the lock file cannot be opened or locked.
    public static FidLockObserver acquireLock(Context context) {

        // Every caller that passes a context with the same files directory contends for this same
        // file.
        File lockFile = new File(context.getFilesDir(), "generatefid.lock");
        FileChannel channel = null;
        FileLock lock = null;

        try {
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
            // lock() blocks until the exclusive lock is granted, and throws
            // OverlappingFileLockException if this JVM already holds an overlapping lock on the
            // file.
            lock = channel.lock();

            // Mode 0 puts the channel in downstream and the lock in upstream, which is the layout
            // releaseLock casts to.
            return new FidLockObserver(0, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
        }

        // Reached only after a failure: whatever was obtained is released and closed, with errors
        // ignored, so the caller gets null and holds nothing.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException ignored) {
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {
            }
        }

        return null;
    }

    public synchronized void enqueue(QueueNode newTail) {
        QueueNode oldTail = (QueueNode) upstream;
        // For a non-empty queue the new node is linked after the old tail and becomes the tail;
        // the head is unchanged.
        if (oldTail != null) {
            oldTail.next = newTail;
            upstream = newTail;
        } else {
            // Head and tail must be both null or both set, so a head without a tail is rejected.
            if ((QueueNode) downstream != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            upstream = newTail;
            downstream = newTail;
        }

        // Wakes threads blocked in awaitNext so they can take the new node.
        notifyAll(); // wake up anybody waiting for an item to be added
    }

    public synchronized QueueNode dequeue() {
        QueueNode oldHead = (QueueNode) downstream;
        if (oldHead != null) {
            downstream = oldHead.next;
            // Removing the last node also clears the tail, keeping head and tail both null for an
            // empty queue.
            if (downstream == null) {
                upstream = null;
            }
        }
        return oldHead;
    }

    public synchronized QueueNode awaitNext() throws InterruptedException {
        // Waits at most one second, and only once; if nothing arrives, dequeue returns null.
        if ((QueueNode) downstream == null) {
            wait(1000);
        }
        return dequeue();
    }

    public void releaseLock() {
        try {
            ((FileLock) upstream).release();
            ((FileChannel) downstream).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        switch (mode) {
            case 2:
                // Mode 2 keeps the Disposable in the AtomicReference held in downstream instead of
                // passing it on.
                AtomicHelper.set((AtomicReference) downstream, d);
                break;
            case 3:
                ((CompletableObserver) downstream).onSubscribe(d);
                break;
            default:
                ((SingleObserver) downstream).onSubscribe(d);
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (mode) {
            case 2:
                ((CompletableObserver) upstream).onError(e);
                break;
            case 3: {
                CompletableObserver downstream = (CompletableObserver) this.downstream;
                ObserverWrapper parent = (ObserverWrapper) this.upstream;
                boolean enough;

                try {
                    // The predicate decides whether an error ends the stream normally: when it
                    // returns true, downstream receives onComplete instead of the error.
                    enough = ((ErrorPredicate) parent.predicate).test(e);
                } catch (Throwable ex) {
                    NullChecks.throwIfFatal(ex);
                    // If the predicate itself throws, downstream gets the original error and the
                    // predicate's exception together in one CompositeException.
                    downstream.onError(new CompositeException(e, ex));
                    return;
                }

                if (enough) {
                    downstream.onComplete();
                } else {
                    downstream.onError(e);
                }
                break;
            }
            default:
                ((SingleObserver) downstream).onError(e);
        }
    }

    @Override
    public void onComplete() {
        switch (mode) {
            case 2:
                ((CompletableObserver) upstream).onComplete();
                break;
            case 3:
                ((CompletableObserver) downstream).onComplete();
                break;
            default:
                // In the default modes, upstream must be a TaskSource and downstream a
                // SingleObserver.
                TaskSource t = (TaskSource) upstream;
                Callable<?> c = (Callable<?>) t.callable;
                SingleObserver observer = (SingleObserver) this.downstream;

                Object v;

                // A non-null callable takes precedence over the stored value, and anything it
                // throws is passed to onError.
                if (c != null) {
                    try {
                        v = c.call();
                    } catch (Throwable ex) {
                        NullChecks.throwIfFatal(ex);
                        observer.onError(ex);
                        return;
                    }
                } else {
                    v = t.value;
                }

                // A null result, whether computed or stored, is reported as a NullPointerException
                // rather than a success.
                if (v == null) {
                    observer.onError(new NullPointerException("The value supplied is null"));
                } else {
                    observer.onSuccess(v);
                }
        }
    }

    public FidLockObserver(int mode, Object downstream, Object upstream) {
        this.mode = mode;
        this.downstream = downstream;
        this.upstream = upstream;
    }

    // Same as the three-argument constructor, with the two objects given in reverse order.
    public FidLockObserver(int mode, Object upstream, Object downstream, boolean reversed) {
        this.mode = mode;
        this.upstream = upstream;
        this.downstream = downstream;
    }
}
