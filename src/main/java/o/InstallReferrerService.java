/*
 * Binder interface with one call that sends an optional Bundle and gets an optional Bundle back.
 * Stub is the serving side: onTransact unpacks a call and invokes getInstallReferrer. fromBinder
 * gives callers either the same-process Stub itself or a Proxy that packs the call into Parcels
 * for the remote side. Both sides must agree on the descriptor string, on transaction code 1, and
 * on writing a presence int before each Bundle.
 */
package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
  Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

  public static abstract class Stub extends Binder implements InstallReferrerService {
    public Stub() {
      // Registers this object under the descriptor, so queryLocalInterface finds it and callers in
      // the same process skip the Proxy.
      attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    public static InstallReferrerService fromBinder(IBinder iBinder) {
      if (iBinder == null) {
        return null;
      }
      IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
      if (queryLocalInterface != null && (queryLocalInterface instanceof InstallReferrerService)) {
        return (InstallReferrerService) queryLocalInterface;
      }
      // A binder from another process, or a local object of another type, gets wrapped so that
      // calls go through transact.
      return new Proxy(iBinder);
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
      // Code 1 is the only method call. The one other code handled here just replies with the
      // descriptor, and every other code goes to Binder's default handling.
      if (i != 1) {
        if (i != 1598968902) {
          return super.onTransact(i, parcel, parcel2, i2);
        }
        parcel2.writeString("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        return true;
      }
      parcel.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
      // A leading 0 means the caller passed null, so no Bundle is read.
      Bundle installReferrer = getInstallReferrer(parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);
      parcel2.writeNoException();
      if (installReferrer != null) {
        parcel2.writeInt(1);
        // Write flag 1 marks the bundle as a return value; the 1 written just before it tells the
        // reader that a bundle follows.
        installReferrer.writeToParcel(parcel2, 1);
      } else {
        parcel2.writeInt(0);
      }
      return true;
    }

    static class Proxy implements InstallReferrerService {
      private IBinder remote;

      Proxy(IBinder iBinder) {
        remote = iBinder;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
          obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
          if (bundle != null) {
            obtain.writeInt(1);
            bundle.writeToParcel(obtain, 0);
          } else {
            obtain.writeInt(0);
          }
          remote.transact(1, obtain, obtain2, 0);
          // Rethrows any exception the remote side recorded, before the reply is read.
          obtain2.readException();
          return obtain2.readInt() != 0 ? Bundle.CREATOR.createFromParcel(obtain2) : null;
        } finally {
          // Both parcels go back to the pool even when transact or reading the reply throws.
          obtain2.recycle();
          obtain.recycle();
        }
      }
    }
  }
}
