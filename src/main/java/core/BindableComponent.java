/*
 * Contract for a component that binds to a target and value set and reports its state.
 */
package core;

public interface BindableComponent
{
    BindableComponent bindTo(final BindTarget p0, final ValueSet<Object> p1);
    
    boolean isEnabled();
    
    TopState getTop();
}
