/*
 * Helpers for checking a name against a set of enabled names and for building dynamic proxies.
 */
package o;

import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collection;

public class deleteLogFile {
    private static boolean isDebugBuild() {
        return "eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE);
    }

    public static boolean isEnabled(Collection<String> collection, String str) {
        // Names with a ":dev" suffix count only on eng or userdebug builds. For example, with the
        // set {"foo:dev"}, isEnabled(set, "foo") is true only on such builds.
        return collection.contains(str) || (isDebugBuild() && collection.contains(str + ":dev"));
    }

    public static <T> T createProxy(Class<T> cls, InvocationHandler invocationHandler) {
        // A null handler yields null rather than a proxy. Otherwise cls must be an interface, as
        // Proxy requires.
        if (invocationHandler == null) {
            return null;
        }
        return cls.cast(Proxy.newProxyInstance(deleteLogFile.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }
}
