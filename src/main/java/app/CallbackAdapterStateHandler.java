/*
 * Implements StateHandler by forwarding connection work to a LegacyClientCallbackAdapter, which
 * must be set through setCallbackAdapter before connect, onForegroundChanged, saveState or
 * restoreState run, since each of them dereferences it. Foreground changes become onConnected or
 * onDisconnected calls on the adapter. Saving packs the adapter's connection state and its
 * clients, wrapped by ParcelUtils, into a SavedState, and restoreState unpacks them back into the
 * adapter. The int returned by getState changes only through setState and is separate from the
 * adapter's connection state. The four status queries return false whatever their arguments.
 */
package app;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class CallbackAdapterStateHandler implements StateHandler {

    /**
     * Null until setCallbackAdapter is called; every method that uses it needs it set first.
     */
    private LegacyClientCallbackAdapter callbackAdapter;

    private int state;

    private boolean suspended = false;

    private ConnectionListener listener;

    public void setCallbackAdapter(LegacyClientCallbackAdapter adapter) {
        this.callbackAdapter = adapter;
    }

    @Override
    public void initialize(Callbacks callbacks) {
        // no-op
    }

    @Override
    public void connect(Context context, ConnectionListener listener) {
        this.listener = listener;
        callbackAdapter.connect(listener);
    }

    @Override
    public void notifyChanged(ConnectionListener listener, boolean notifyError) {

    }

    @Override
    public void onForegroundChanged(boolean isForeground) {
        // Events that arrive while suspended are dropped, not queued, so clearing suspension does
        // not replay the last foreground change.
        if (suspended) {
            return;
        }
        if (isForeground) {
            callbackAdapter.onConnected();
        } else {
            callbackAdapter.onDisconnected();
        }
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public Parcelable saveState() {
        SavedState state = new SavedState();
        // Saves the adapter's connection state, not this handler's own state field.
        state.state = callbackAdapter.getConnectionState();
        state.clientBinder = ParcelUtils.wrapClients(callbackAdapter.getClients());
        return state;
    }

    @Override
    public void restoreState(Parcelable state) {
        // Any other Parcelable, including null, fails this check, so the adapter is left
        // unchanged.
        if (state instanceof SavedState) {
            callbackAdapter.setConnectionState(((SavedState) state).state);
            // The adapter's own context is used to rebuild the clients from the parcelled binder.
            SparseArray<ClientInfo> clients = ParcelUtils.unwrapClients(callbackAdapter.getContext(),
                    ((SavedState) state).clientBinder);
            callbackAdapter.setClients(clients);

        }
    }

    /**
     * While suspended, foreground changes are not passed on to the callback adapter.
     */
    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public boolean isReady(ConnectionResult error) {
        return false;
    }

    @Override
    public boolean needsSignIn(ConnectionListener listener, Scope scope) {
        return false;
    }

    @Override
    public boolean hasPermission(ConnectionListener listener, Scope scope) {
        return false;
    }

    /**
     * Saved connection state and wrapped clients.
     */
    public static class SavedState implements Parcelable {

        /**
         * Required by Parcelable so the system can rebuild a SavedState through the Parcel
         * constructor.
         */
        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {

                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
        int state;

        ClientBinder clientBinder;

        SavedState() {
        }

        /**
         * Reads in the same order that writeToParcel writes: the int first, then the binder;
         * changing one order without the other scrambles restored state.
         */
        public SavedState(Parcel in) {
            state = in.readInt();
            // This class's loader is passed so the ClientBinder class can be found while
            // unparcelling.
            clientBinder = in.readParcelable(getClass().getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(state);
            dest.writeParcelable(clientBinder, 0);
        }

        @Override
        public int describeContents() {
            // Zero means the parcelled contents hold no file descriptors.
            return 0;
        }

    }
}
