/*
 * Holds an optional Activity, a required Context and Handler, a host id and its own
 * FragmentManager, and hands these to fragments. Both launch methods accept only a requestCode of
 * -1, which starts without a result, and throw IllegalStateException for any other code. The
 * convenience constructor uses one FragmentActivity as both activity and context. Subclasses
 * supply the hosted object of type E.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class FragmentHost<E> extends HostContainer {
    private final Activity activity;
    private final Context context;
    /**
     * Created fresh in the constructor, so each host owns a separate manager; package-visible for
     * code in this package.
     */
    final FragmentManager onGetStatsCompleted;
    private final Handler handler;
    private final int hostId;

    @Override // o.HostContainer
    public boolean isAttached() {
        return true;
    }

    /**
     * Context and handler must be non-null or Preconditions throws with the given message;
     * activity is stored unchecked and may be null.
     */
    FragmentHost(Activity activity, Context context, Handler handler, int i) {
        this.onGetStatsCompleted = new HostFragmentManager();
        this.activity = activity;
        this.context = Preconditions.checkNotNull(context, "context == null");
        this.handler = Preconditions.checkNotNull(handler, "handler == null");
        this.hostId = i;
    }

    FragmentHost(FragmentActivity setdrawerlistener) {
        // The Handler is bound to the Looper of the thread calling this constructor, and the host
        // id is 0.
        this(setdrawerlistener, setdrawerlistener, new Handler(), 0);
    }

    /**
     * Built from the stored context on each call rather than cached.
     */
    public LayoutInflater asInterface() {
        return LayoutInflater.from(this.context);
    }

    public void asBinder() {
    }

    public boolean isEnabled(String str) {
        return false;
    }

    @Override // o.HostContainer
    public View findViewById(int i) {
        return null;
    }

    public void onGetStatsCompleted(Fragment fragment, Intent intent, int i, Bundle bundle) {
        // -1 means no result is wanted: requestCode -1 starts the intent with the bundle as
        // options, while 5 throws.
        if (i == -1) {
            ContextCompat.startActivity(this.context, intent, bundle);
            return;
        }
        throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host");
    }

    @Deprecated
    public void onPermissionsResult(Fragment fragment, String[] strArr, int i) {
    }

    @Deprecated
    public void onGetStatsCompleted(Fragment fragment, IntentSender intentSender, int i, Intent intent, int i2, int i3, int i4, Bundle bundle) throws IntentSender.SendIntentException {
        // Sends through the stored activity, not the context, and forwards every argument
        // unchanged.
        if (i == -1) {
            ActivityCompat.startIntentSenderForResult(this.activity, intentSender, i, intent, i2, i3, i4, bundle);
            return;
        }
        throw new IllegalStateException("Starting intent sender with a requestCode requires a FragmentActivity host");
    }

    public void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
    }

    public Activity getActivity() {
        return this.activity;
    }

    public Context onTransact() {
        return this.context;
    }

    public Handler getHandler() {
        return this.handler;
    }

    /**
     * Returns the hosted object of type E that subclasses supply.
     */
    public abstract E onGetStatsCompleted();
}
