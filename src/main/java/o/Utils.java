package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.TypeUtils;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Helpers of the converter factory: annotation lookup, raw types and reading a body fully into
 * memory.
 */
final class Utils {
    private Utils() {
    }

    static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    static Class<?> getRawType(Type type) {
        return TypeUtils.rawType(type);
    }

    /** Reads the whole body into a buffer; the copy keeps the content type and length. */
    static ResponseBody buffer(ResponseBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.source().readAll(buffer);
        return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
    }
}
