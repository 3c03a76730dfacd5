/*
 * Defines a Binder IPC contract with three calls, for registering, unregistering and broadcasting
 * to callbacks, split into two halves. Stub runs in the receiving process: onTransact reads
 * arguments from the incoming Parcel and dispatches to the abstract methods by transaction code 1,
 * 2 or 3. Proxy runs in the calling process: each method writes the interface token and arguments
 * in the same order Stub reads them, then sends them with transact. asInterface picks between the
 * local Stub and a new Proxy for a given IBinder.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;

public interface InvalidationService extends IInterface
{
    int registerInvalidationCallback(final IMultiInstanceInvalidationCallback p0, final String p1) throws RemoteException;

    void unregisterInvalidationCallback(final IMultiInstanceInvalidationCallback p0, final int p1) throws RemoteException;

    void broadcastInvalidation(final int p0, final String[] p1) throws RemoteException;

    public abstract static class Stub extends Binder implements InvalidationService
    {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object when the
            // caller is in the same process.
            this.attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
        }
        
        public static InvalidationService asInterface(final IBinder binder) {
            // No binder gives no interface, so callers must handle a null result.
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationService");
            // An in-process binder returns the Stub itself and skips parceling; otherwise calls go
            // through a Proxy.
            if (queryLocalInterface != null && queryLocalInterface instanceof InvalidationService) {
                return (InvalidationService)queryLocalInterface;
            }
            return new Proxy(binder);
        }
        
        @Override
        public IBinder asBinder() {
            return this;
        }
        
        @Override
        public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
            // Only user call codes, 1 up to 0x00FFFFFF, must start with the interface token;
            // system codes such as the descriptor query skip the check.
            if (n >= 1 && n <= 16777215) {
                parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            }
            // Interface descriptor query (IBinder.INTERFACE_TRANSACTION)
            if (n == 1598968902) {
                parcel2.writeString("androidx.room.IMultiInstanceInvalidationService");
                return true;
            }
            if (n == 1) {
                // Reads the callback binder and then the name string, matching Proxy's write
                // order; the returned int follows the no-exception marker in the reply.
                final int registerInvalidationCallback = this.registerInvalidationCallback(IMultiInstanceInvalidationCallback.Stub.asInterface(parcel.readStrongBinder()), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeInt(registerInvalidationCallback);
                return true;
            }
            if (n == 2) {
                this.unregisterInvalidationCallback(IMultiInstanceInvalidationCallback.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                parcel2.writeNoException();
                return true;
            }
            if (n != 3) {
                // Unknown codes fall through to Binder's default handling.
                return super.onTransact(n, parcel, parcel2, n2);
            }
            // Broadcast arrives as a one-way call, so no reply is written.
            this.broadcastInvalidation(parcel.readInt(), parcel.createStringArray());
            return true;
        }
        
        static class Proxy implements InvalidationService
        {
            private IBinder remote;
            
            Proxy(IBinder remote) {
                this.remote = remote;
            }
            
            @Override
            public IBinder asBinder() {
                return this.remote;
            }
            
            @Override
            public int registerInvalidationCallback(final IMultiInstanceInvalidationCallback callback, final String s) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    obtain.writeStrongInterface(callback);
                    obtain.writeString(s);
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows any exception the remote side recorded, before the result int is
                    // read.
                    obtain2.readException();
                    return obtain2.readInt();
                }
                finally {
                    // Both parcels return to the pool even when transact or readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            @Override
            public void unregisterInvalidationCallback(final IMultiInstanceInvalidationCallback callback, final int n) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    obtain.writeStrongInterface(callback);
                    obtain.writeInt(n);
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            @Override
            public void broadcastInvalidation(final int n, final String[] array) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    obtain.writeInt(n);
                    obtain.writeStringArray(array);
                    // One-way call: no reply parcel
                    this.remote.transact(3, obtain, null, 1);
                }
                finally {
                    obtain.recycle();
                }
            }
        }
    }
}
