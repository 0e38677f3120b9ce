package unnamed;

import io.reactivex.rxjava3.core.Observer;

/** An RxJava Observer of plain objects (passed to Observable.subscribe). */
public interface RxObserver extends Observer<Object> {
}
