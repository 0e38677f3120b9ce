/*
 * The raw Class parameter lets one allocator serve any type; a failure comes back as an exception.
 */
package unnamed;

/** Creates an instance of a class without running its constructors (the shape of Gson's UnsafeAllocator). */
public interface InstanceAllocator {
    Object allocate(Class cls) throws Exception;
}
