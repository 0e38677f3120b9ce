/*
 * The cookie is an untyped Object, so the implementer must cast it.
 */
package unnamed;

/** Result of a game-account login: the account cookie, or null when it failed. */
public interface LoginResultListener {
    void onLoginResult(Object cookie);
}
