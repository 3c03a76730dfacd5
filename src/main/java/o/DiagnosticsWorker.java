/*
 * Loads assets as InputStreams for the AssetLoader base class. open hands the asset manager and
 * path to loadStream, which calls a static method found by reflection and returns its stream, and
 * closeStream casts the object back and closes it. The Method is kept in
 * ReflectionCache.methodCache under a fixed integer key, so it is looked up only on a cache miss.
 * Errors from the reflective call are unwrapped to their cause and rethrown unchecked.
 */
package o;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public class DiagnosticsWorker extends AssetLoader {
    /**
     * Counters used only to pick a branch in loadStream; this class never assigns state, so it
     * keeps its default 0.
     */
    private static int index = 1;
    private static int state;

    public DiagnosticsWorker(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    protected void closeInputStream(InputStream inputStream) throws IOException {
        inputStream.close();
    }

    @Override
    public Class<InputStream> getStreamType() {
        return InputStream.class;
    }

    protected InputStream loadStream(AssetManager assetManager, String str) throws IOException {
        try {
            // With state at 0, i is 117, index becomes 117 % 128 = 117, and the odd value selects
            // the first branch.
            int i = state + 117;
            index = i % 128;
            InputStream inputStream;
            if (i % 2 != 0) {
                try {
                    // Arguments must follow the reflected method's parameter order: the
                    // AssetManager, then the path.
                    Object[] args = new Object[2];
                    args[1] = str;
                    args[0] = assetManager;
                    // The opening method is resolved once by reflection and cached.
                    Object method = ReflectionCache.methodCache.get(-1716962039);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 6,
                                -1 - TextUtils.indexOf("", '0', 0, 0),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                                .getMethod("onGetStatsCompleted", AssetManager.class, String.class);
                        ReflectionCache.methodCache.put(-1716962039, method);
                    }
                    // A null receiver makes this a static call, and its result is cast to
                    // InputStream.
                    inputStream = (InputStream) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps anything the target throws in InvocationTargetException, so
                    // throwing the cause surfaces the real error; a throwable with no cause is
                    // rethrown as is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                try {
                    Object[] args = new Object[2];
                    args[1] = str;
                    args[0] = assetManager;
                    Object method = ReflectionCache.methodCache.get(-1716962039);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(54 - AndroidCharacter.getMirror('0'),
                                KeyEvent.getDeadChar(0, 0),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("onGetStatsCompleted", AssetManager.class, String.class);
                        ReflectionCache.methodCache.put(-1716962039, method);
                    }
                    inputStream = (InputStream) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int length = ((Object[]) null).length;
            }
            return inputStream;
        } catch (Throwable th) {
            // Every throwable, checked or not, leaves through sneakyThrow, so callers see the
            // original type even though only IOException is declared.
            throw sneakyThrow(th);
        }
    }

    @Override
    protected void closeStream(Object obj) throws IOException {
        // The base class passes back the object that open returned, so the cast holds for streams
        // made here.
        closeInputStream((InputStream) obj);
    }

    @Override
    protected Object open(AssetManager assetManager, String str) throws IOException {
        return loadStream(assetManager, str);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
