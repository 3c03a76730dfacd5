/*
 * Process-wide singleton that forwards initialisation, listener setup and challenge start to one
 * ChallengeService obtained when the singleton is first created. getInstance must have run before
 * these methods are used, because the static delegate is set only there.
 */
package o;

import android.app.Activity;
import android.content.Context;

import com.solretix.shared.models.exceptions.InvalidInputException;

public class PaymentChallengeClient {
    private static final Object LOCK = new Object();
    private static ChallengeService delegate;
    private static PaymentChallengeClient instance;
    private static boolean isSubclass;

    public static PaymentChallengeClient getInstance() {
        PaymentChallengeClient result;
        synchronized (PaymentChallengeClient.class) {
            if (instance == null) {
                synchronized (LOCK) {
                    if (instance == null) {
                        instance = new PaymentChallengeClient();
                        // Fetched only together with the first instance, so every later call
                        // reuses the same service.
                        delegate = ChallengeService.obtain();
                    }
                }
            }
            result = instance;
        }
        return result;
    }

    /**
     * Each call recomputes the static flag from this object's runtime class name, so the latest
     * caller's class wins, then passes context and state to the service.
     */
    public void initialize(Context context, AGState state) throws InvalidInputException {
        // Tells the service whether it is driven through a subclass.
        isSubclass = !getClass().getName().equals(PaymentChallengeClient.class.getName());
        delegate.configure(context, state, isSubclass);
    }

    public void setDeviceDataListener(String token, InitCallback callback) throws InvalidInputException {
        delegate.init(token, callback);
    }

    public void start(String transactionId, String payload, Activity activity, ActivityHelper activityHelper) throws InvalidInputException {
        delegate.continueChallenge(transactionId, payload, activity, activityHelper);
    }
}
