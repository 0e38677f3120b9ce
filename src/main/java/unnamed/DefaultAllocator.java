/*
 * Creates an instance through the class's declared no-argument constructor, whatever its
 * visibility.
 */
package unnamed;

import java.lang.reflect.Constructor;

/** Last resort when no constructor-less way exists: runs the class's no-argument constructor. */
public final class DefaultAllocator implements InstanceAllocator {
    @Override
    public Object allocate(Class cls) throws Exception {
        // Throws NoSuchMethodException when the class has no such constructor.
        Constructor constructor = cls.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
