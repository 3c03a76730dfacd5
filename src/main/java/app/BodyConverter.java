package app;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/**
 * Converts a value of type F to T; an implementation may return null.
 */
public interface BodyConverter<F, T> {

    @Nullable
    T convert(F value) throws IOException;

    /**
     * Creates {@link BodyConverter} instances based on a type and target usage.
     */
    abstract class Factory {
        /**
         * Returns a {@link BodyConverter} for converting an HTTP response body to
         * {@code type}, or null if {@code type} cannot be handled by this factory.
         *
         * @param type The type of the response object.
         */
        @Nullable
        public BodyConverter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
            Retrofit client) {
            // Default declines every type, so a subclass overrides only the directions it supports
            // and stays out of the others.
            return null;
        }

        /**
         * Returns a {@link BodyConverter} for converting {@code type} to an HTTP
         * request body, or null if {@code type} cannot be handled by this factory.
         *
         * @param type The type of the request object.
         */
        @Nullable
        public BodyConverter<?, RequestBody> requestBodyConverter(Type type,
            Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
            Retrofit client) {
            // Returning null here means this factory cannot build request bodies for any type.
            return null;
        }

        /**
         * Returns a {@link BodyConverter} for converting {@code type} to a
         * {@link String}, or null if {@code type} cannot be handled by this factory.
         *
         * @param type The type of the object to convert.
         */
        @Nullable
        public BodyConverter<?, String> stringConverter(Type type, Annotation[] annotations,
            Retrofit client) {
            // Default null lets another factory supply the string form instead.
            return null;
        }

        /**
         * Returns the upper bound of the type argument at {@code index} of {@code type}.
         */
        protected static Type getParameterUpperBound(int index, ParameterizedType type) {
            // Exposed as protected statics so subclasses can inspect generic types without calling
            // TypeUtils directly.
            return TypeUtils.parameterUpperBound(index, type);
        }

        /**
         * Returns the raw class of {@code type}.
         */
        protected static Class<?> getRawType(Type type) {
            return TypeUtils.rawType(type);
        }
    }
}
