/*
 * A one-method callback that receives a getIntakeEndpoint to act on.
 */
package o;

public interface setCheckState {

    void apply(getIntakeEndpoint toolbar);

}
