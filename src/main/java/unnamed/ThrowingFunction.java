/*
 * Loads data into a ViewState and may fail with IOException.
 */
package unnamed;

import java.io.IOException;

/** Fills a ViewState (the shape of RxJava's ObservableOnSubscribe). */
public interface ThrowingFunction {
    void load(ViewState state) throws IOException;
}
