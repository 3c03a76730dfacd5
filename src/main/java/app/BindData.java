package app;

/**
 * The data a Bindable view is bound to.
 */
public class BindData {
}
