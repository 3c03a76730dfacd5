package o;

import java.util.Set;

public interface ObjectResolver {

    /**
     * Each Class overload wraps the Class in a TypeToken and delegates to the TypeToken form.
     */
    default <T> T get(Class<T> type) {
        return resolve(TypeToken.of(type));
    }

    default <T> T resolve(TypeToken<T> type) {
        Resolution<T> resolution = fetchOptional(type);
        // A missing resolution yields null rather than throwing.
        return resolution == null ? null : resolution.getValue();
    }

    /**
     * Returns the {@link Resolution} for the specified type, which may be {@code null}.
     *
     * @see #resolve(TypeToken)
     */
    default <T> Resolution<T> getOptional(Class<T> type) {
        return fetchOptional(TypeToken.of(type));
    }

    /**
     * Returns the {@link Resolution} for the specified type, which may be {@code null}.
     *
     * @see #resolve(TypeToken)
     */
    <T> Resolution<T> fetchOptional(TypeToken<T> type);

    /** Returns the {@link ModuleResponse} for the specified type. */
    default <T> ModuleResponse<T> getResponse(Class<T> type) {
        return resolveResponse(TypeToken.of(type));
    }

    /** Returns the {@link ModuleResponse} for the specified type. */
    <T> ModuleResponse<T> resolveResponse(TypeToken<T> type);

    default <T> Set<T> getSet(Class<T> elementType) {
        return getSet(TypeToken.of(elementType));
    }

    default <T> Set<T> getSet(TypeToken<T> elementType) {
        // Unlike resolve, there is no null check here, so resolveSet must return a non-null
        // Resolution.
        return resolveSet(elementType).getValue();
    }

    <T> Resolution<Set<T>> resolveSet(TypeToken<T> elementType);
}
