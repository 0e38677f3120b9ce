/*
 * Allocator that reflectively calls a static newInstance method with the class and a constructor
 * id.
 */
package unnamed;

import java.lang.reflect.Method;

/** Allocates through ObjectStreamClass.newInstance(Class, int) with Object's constructor id (older Android). */
public final class ConstructorIdAllocator implements InstanceAllocator {
    public final int constructorId;
    public final Method newInstance;

    public ConstructorIdAllocator(int constructorId, Method newInstance) {
        this.constructorId = constructorId;
        this.newInstance = newInstance;
    }

    @Override
    public Object allocate(Class cls) throws Exception {
        // The receiver is null because the method is static; failures inside it arrive wrapped in
        // InvocationTargetException.
        return newInstance.invoke(null, cls, constructorId);
    }
}
