/*
 * Work started by subscribe, which reports its end through the given emitter.
 */
package unnamed;

/** Work that signals its end to an emitter (RxJava's CompletableOnSubscribe). */
public interface CompletionSource {
    void subscribe(CompletionEmitter emitter);
}
