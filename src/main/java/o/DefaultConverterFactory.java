/*
 * Supplies retrofit2 converters for built-in body types. A ResponseBody is buffered or passed
 * through depending on @Streaming, Void and kotlin Unit responses are closed and discarded, and
 * RequestBody parameters pass through unchanged. Any other type gets null, which lets Retrofit
 * move on to the next factory in its list. Each converter is a stateless singleton INSTANCE; the
 * one mutable field remembers that kotlin.Unit could not be loaded.
 */
package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

final class DefaultConverterFactory extends Converter.Factory {
    /**
     * Starts true and is cleared the first time loading kotlin.Unit fails, so later lookups skip
     * the Unit check instead of failing again.
     */
    private boolean unitAvailable = true;

    DefaultConverterFactory() {
    }

    @Override // core.Converter.Factory
    @javax.annotation.Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ResponseBody.class) {
            // @Streaming methods get the body unread; all other ResponseBody returns are read
            // fully into memory first.
            return Utils.isAnnotationPresent(annotations, Streaming.class) ? StreamingResponseBodyConverter.INSTANCE : BufferingResponseBodyConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidConverter.INSTANCE;
        }
        // Once Unit is known to be missing, any type other than ResponseBody and Void returns null
        // without touching the Unit class.
        if (!this.unitAvailable) {
            return null;
        }
        try {
            // Referencing Unit.class is what raises NoClassDefFoundError when kotlin is absent,
            // which is why this comparison sits inside the try.
            if (type == Unit.class) {
                return UnitConverter.INSTANCE;
            }
            return null;
        } catch (NoClassDefFoundError e) {
            // kotlin.Unit is not on the classpath
            this.unitAvailable = false;
            return null;
        }
    }

    @Override // core.Converter.Factory
    @javax.annotation.Nullable
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Matches on the raw type, so subclasses of RequestBody are accepted as well.
        if (RequestBody.class.isAssignableFrom(Utils.getRawType(type))) {
            return RequestBodyConverter.INSTANCE;
        }
        return null;
    }

    static final class VoidConverter implements Converter<ResponseBody, Void> {
        static final VoidConverter INSTANCE = new VoidConverter();

        VoidConverter() {
        }

        @Override
        public Void convert(ResponseBody value) {
            // The body is closed unread so its connection is released; the converted value is
            // always null.
            value.close();
            return null;
        }
    }

    static final class BufferingResponseBodyConverter implements Converter<ResponseBody, ResponseBody> {
        static final BufferingResponseBodyConverter INSTANCE = new BufferingResponseBodyConverter();

        BufferingResponseBodyConverter() {
        }

        @Override
        public ResponseBody convert(ResponseBody value) throws IOException {
            try {
                // Buffering copies the content so the returned body outlives the network stream;
                // the finally closes the original even if reading throws.
                return Utils.buffer(value);
            } finally {
                value.close();
            }
        }
    }

    static final class StreamingResponseBodyConverter implements Converter<ResponseBody, ResponseBody> {
        static final StreamingResponseBodyConverter INSTANCE = new StreamingResponseBodyConverter();

        StreamingResponseBodyConverter() {
        }

        @Override
        public ResponseBody convert(ResponseBody value) {
            // Returned as is, so the caller must read and close it.
            return value;
        }
    }

    static final class RequestBodyConverter implements Converter<RequestBody, RequestBody> {
        static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

        RequestBodyConverter() {
        }

        @Override
        public RequestBody convert(RequestBody value) {
            return value;
        }
    }

    static final class UnitConverter implements Converter<ResponseBody, Unit> {
        static final UnitConverter INSTANCE = new UnitConverter();

        UnitConverter() {
        }

        @Override
        public Unit convert(ResponseBody value) {
            // Closed unread like the Void case, but yields the Unit singleton instead of null.
            value.close();
            return Unit.INSTANCE;
        }
    }

    static final class ToStringConverter implements Converter<Object, String> {
        static final ToStringConverter INSTANCE = new ToStringConverter();

        ToStringConverter() {
        }

        @Override
        public String convert(Object value) {
            // A null value throws NullPointerException here.
            return value.toString();
        }
    }
}
