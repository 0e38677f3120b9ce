/*
 * Subscribes the observer to source, with upstream work on the io scheduler and delivery on
 * AccountApi.MAIN. The map only widens each ResponseWrapper to Object so it fits Observer<Object>.
 */
package unnamed;

import android.content.Context;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Runs a request off the main thread and delivers its result to the observer on the main thread. */
public final class RequestHelper {
    private RequestHelper() {
    }

    public static void request(Context context, Observable<ResponseWrapper> source, Observer<Object> observer) {
        source.subscribeOn(Schedulers.io()).observeOn(AccountApi.MAIN).map(o -> (Object) o).subscribe(observer);
    }
}
