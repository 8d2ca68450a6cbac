package nativecore;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The native core stand-in's side of a Djinni interface's static create(): a new CppProxy of the
 * interface (its private constructor takes the native handle), with the next handle.
 */
final class CppProxies {
    private static long sNextRef = 1;

    private CppProxies() { }

    static <T> T create(Class<T> intf) {
        return ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(intf.getClassLoader(),
                intf.getName() + "$CppProxy").asSubclass(intf), ClassParameter.from(long.class, sNextRef++));
    }
}
