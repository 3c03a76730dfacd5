/*
 * Adapts an ApiCall<R> into some other type T, with responseType naming the body type the call
 * produces. The nested Factory returns an adapter for a given return type, or null, and delegates
 * its type helpers to TypeUtils.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.TypeUtils;
import retrofit2.Retrofit;

public interface CallAdapter<R, T> {
    Type responseType();

    T adapt(ApiCall<R> call);

    abstract class Factory {
        @javax.annotation.Nullable
        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit);

        protected static Class<?> getRawType(Type type) {
            return TypeUtils.rawType(type);
        }

        protected static Type getParameterUpperBound(int index, ParameterizedType type) {
            return TypeUtils.parameterUpperBound(index, type);
        }
    }
}
