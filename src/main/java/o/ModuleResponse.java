package o;

/**
 * What {@link ObjectResolver#resolveResponse(TypeToken)} returns for a type.
 */
public interface ModuleResponse<T> {
}
