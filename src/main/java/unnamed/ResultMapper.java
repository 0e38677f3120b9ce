/*
 * A mapping function whose apply may throw IOException; inside Observable.map, such a throw ends
 * the stream with onError.
 */
package unnamed;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;

/**
 * A mapping step for Observable.map. The Nullable marks let Kotlin implementers declare either
 * apply(t: Any): Any or apply(t: Any?): Any?.
 */
public interface ResultMapper extends Function<Object, Object> {
    @Override
    @Nullable
    Object apply(@Nullable Object t) throws IOException;
}
