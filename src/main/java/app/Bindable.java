package app;

/**
 * A view that can be bound to data.
 */
public interface Bindable {
    void bind(BindData data);
}
