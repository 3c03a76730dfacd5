package app;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Converter;

/**
 * Retrofit's generic-type helpers for {@link BodyConverter.Factory} and {@link o.CallAdapter.Factory}: {@link Converter.Factory}
 * gives them to its subclasses only.
 */
public final class TypeUtils extends Converter.Factory {
    private TypeUtils() {
    }

    public static Type parameterUpperBound(int index, ParameterizedType type) {
        return getParameterUpperBound(index, type);
    }

    public static Class<?> rawType(Type type) {
        return getRawType(type);
    }
}
