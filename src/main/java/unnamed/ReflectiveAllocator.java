/*
 * Calls a reflected allocateInstance Method on the given Unsafe object, which creates an instance
 * of cls without running any constructor. Failures surface as the reflection call's exceptions.
 */
package unnamed;

import java.lang.reflect.Method;

/** Allocates through sun.misc.Unsafe.allocateInstance. */
public final class ReflectiveAllocator implements InstanceAllocator {
    public final Method allocateInstance;
    public final Object unsafe;

    public ReflectiveAllocator(Method allocateInstance, Object unsafe) {
        this.allocateInstance = allocateInstance;
        this.unsafe = unsafe;
    }

    @Override
    public Object allocate(Class cls) throws Exception {
        return allocateInstance.invoke(unsafe, cls);
    }
}
