/*
 * Asks Google Play services to install or update the security provider and turns its two checked
 * failures into integer codes. Callers can then branch on a number, while any other exception
 * still propagates.
 */
package app;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

class SecurityProviderInstaller {
    // 0: installed, 1: repairable error, 2: Play services not available
    static int install(Context context) {
        try {
            ProviderInstaller.installIfNeeded(context);
            return 0;
        } catch (GooglePlayServicesRepairableException e) {
            return 1;
        } catch (GooglePlayServicesNotAvailableException e) {
            return 2;
        }
    }
}
