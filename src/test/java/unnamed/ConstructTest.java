/*
 * Checks that TaskHolder.construct makes a fresh instance of its class without running any
 * constructor, so the fields keep JVM defaults. It also checks that a failing construct names the
 * class and keeps the underlying cause.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** new TaskHolder(Class).construct() makes an instance without running a constructor. */
@RunWith(RobolectricTestRunner.class)
public class ConstructTest {

    /**
     * Has no no-arg constructor, so only a path that skips constructors can make it; the flag and
     * the field initializer each show whether constructor code ran.
     */
    public static final class NoDefault {
        public boolean built;
        public String name = "set by constructor";

        public NoDefault(String unused) {
            built = true;
        }
    }

    @Test
    public void constructSkipsTheConstructor() {
        TaskHolder holder = new TaskHolder(NoDefault.class);
        Object made = holder.construct();
        assertTrue(made instanceof NoDefault);
        // built false and name null show that neither the constructor body nor the field
        // initializer ran.
        assertFalse(((NoDefault) made).built);
        assertNull(((NoDefault) made).name);
        assertTrue(holder.construct() != made);
    }

    @Test
    public void failureNamesTheClass() {
        TaskHolder holder = new TaskHolder(NoDefault.class);
        // Setting a DefaultAllocator in extra makes construct fail, and the test expects
        // NoSuchMethodException as the cause, which fits NoDefault lacking a no-arg constructor.
        holder.extra = new DefaultAllocator();
        RuntimeException e = assertThrows(RuntimeException.class, holder::construct);
        assertTrue(e.getMessage().startsWith("Unable to create instance of " + NoDefault.class));
        assertTrue(e.getCause() instanceof NoSuchMethodException);
    }
}
