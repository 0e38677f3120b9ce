/*
 * Takes no arguments, so each implementation fixes the type it builds.
 */
package unnamed;

/** Makes one new object each call (the shape of Gson's ObjectConstructor). */
public interface ObjectConstructor {
    Object construct();
}
