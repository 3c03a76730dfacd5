/*
 * Declares three no-argument calls: enable, disable and release accurate location.
 */
package o;

public interface AccurateLocationControl {

    void enableAccurateLocation();

    void disableAccurateLocation();

    void release();

}
