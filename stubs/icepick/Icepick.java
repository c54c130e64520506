/*
 * Stand-in for Icepick 3, which no registry here serves: only the members this app calls.
 */
package icepick;

import android.os.Bundle;

/**
 * Finds the injector named after the target's class, or its nearest parent class that has one,
 * with $$Icepick appended. A target without one is left alone.
 */
public final class Icepick {

    private Icepick() {
    }

    public static void saveInstanceState(Object target, Bundle state) {
        Injector.Object<Object> injector = injectorFor(target.getClass());
        if (injector != null) {
            injector.save(target, state);
        }
    }

    public static void restoreInstanceState(Object target, Bundle state) {
        Injector.Object<Object> injector = injectorFor(target.getClass());
        if (injector != null) {
            injector.restore(target, state);
        }
    }

    @SuppressWarnings("unchecked")
    private static Injector.Object<Object> injectorFor(Class<?> cls) {
        for (; cls != null; cls = cls.getSuperclass()) {
            try {
                return (Injector.Object<Object>) Class.forName(cls.getName() + "$$Icepick", true, cls.getClassLoader())
                        .newInstance();
            } catch (ClassNotFoundException e) {
                // no injector for this class: try its parent
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the injector of " + cls.getName(), e);
            }
        }
        return null;
    }
}
