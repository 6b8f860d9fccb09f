// Stand-in for the Play services Tasks API's task type under its renamed short names (i2.h): the letters the callers use.
package i2;

import java.util.concurrent.Executor;

import tasks.TaskCanceledListener;
import tasks.TaskFailureListener;
import tasks.TaskSuccessListener;

/** a/d/e add cancel/failure/success listeners; h the exception, i the result, j complete, k successful. */
public abstract class h<T> {

    public abstract h<T> a(Executor executor, TaskCanceledListener listener);

    public abstract h<T> d(Executor executor, TaskFailureListener listener);

    public abstract h<T> e(Executor executor, TaskSuccessListener listener);

    public abstract Exception h();

    public abstract T i();

    public abstract boolean j();

    public abstract boolean k();
}
