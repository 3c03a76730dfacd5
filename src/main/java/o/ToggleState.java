package o;

/**
 * Boolean state contract that also receives the lifecycle callbacks it extends.
 */
public interface ToggleState extends LifecycleCallbacks {
    void setActive(final boolean p0);
    
    boolean isActive();
    
    boolean hasKey(final String p0);
    
    boolean isEnabled();
    
    boolean isVisible();
    
    void reset();
    
    void setFlag(final boolean p0);
    
    void setVisible(final boolean p0);
}
