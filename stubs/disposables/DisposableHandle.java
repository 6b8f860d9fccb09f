// Stand-in for RxJava's Disposable under a renamed name (disposables.DisposableHandle).
package disposables;

import io.reactivex.disposables.Disposable;

public interface DisposableHandle extends Disposable {
}
