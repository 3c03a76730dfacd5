/*
 * Wraps an Android Bundle as a safe-parcelable message. It writes itself to a Parcel through the
 * creator class and parses the bundle into a string map only when the data is first requested.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.firebase.messaging.RemoteMessageCreator;

import java.util.Map;

public final class BundleMessage
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundleMessage> CREATOR = new RemoteMessageCreator();
    public Bundle bundle;
    private Map<String, String> data;

    public BundleMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        RemoteMessageCreator.IPackageStatsObserver$Stub(this, parcel, n);
    }

    public Map<String, String> getData() {
        if (this.data != null) return this.data;
        // Parsed on the first call and cached; later calls return the cached map even if the
        // public bundle field has since been reassigned.
        this.data = MessageParser.parser.parse(this.bundle);
        return this.data;
    }
}
