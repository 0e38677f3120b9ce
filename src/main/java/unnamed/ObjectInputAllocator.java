/*
 * Calls the given reflective method statically with the target class and Object. An exception
 * thrown inside comes back wrapped in InvocationTargetException and is passed on through
 * allocate's throws clause.
 */
package unnamed;

import java.lang.reflect.Method;

/** Allocates through ObjectInputStream.newInstance(Class, Class) with Object as the constructor class. */
public final class ObjectInputAllocator implements InstanceAllocator {
    public final Method newInstance;

    public ObjectInputAllocator(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public Object allocate(Class cls) throws Exception {
        return newInstance.invoke(null, cls, Object.class);
    }
}
