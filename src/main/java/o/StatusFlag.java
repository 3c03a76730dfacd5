/*
 * Exposes an enabled flag and a loaded flag; only the loaded flag can be set.
 */
package o;

public interface StatusFlag {
    boolean isEnabled();
    
    boolean isLoaded();
    
    void setLoaded(final boolean p0);
}
