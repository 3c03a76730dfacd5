/*
 * Callback receiving a FirebaseTooManyRequestsException and the related api object.
 */
package o;

import com.google.firebase.FirebaseTooManyRequestsException;

public interface AbtException {
    public void onRequestFailed(FirebaseTooManyRequestsException exception, getScionFrontendApiImplementation api);
}
