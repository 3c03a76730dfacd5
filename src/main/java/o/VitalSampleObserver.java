/*
 * Callback interface that receives a double value through its single onScale method.
 */
package o;

public interface VitalSampleObserver {
    void onScale(double d);
}
