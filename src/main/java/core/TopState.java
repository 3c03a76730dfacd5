package core;

/**
 * State returned by {@link BindableComponent#getTop()}.
 */
public interface TopState {
}
