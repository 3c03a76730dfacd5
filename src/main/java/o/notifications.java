/*
 * Binder interface for a service identified by the Custom Tabs descriptor string. A caller gets a
 * Proxy from castToInterface; the Proxy writes each call into a Parcel and sends it with a numeric
 * transaction code. The service extends Stub, whose onTransact reads the same layout back and
 * calls the matching abstract method. Both sides must agree on codes 2 to 9 and on field order.
 * Each nullable Uri or Bundle is preceded by an int, 1 if present and 0 if null, and boolean
 * results travel as int 1 or 0.
 */
package o;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Through a Proxy each method crosses a process boundary, so each can throw RemoteException if the
 * remote side dies or the transaction fails.
 */
public interface notifications extends IInterface
{
    /**
     * Transaction code 5: a string and an optional bundle go in, and an optional bundle comes
     * back.
     */
    Bundle extraCallback(String s, Bundle bundle) throws RemoteException;

    /**
     * Transaction code 6: a callback binder and an optional bundle.
     */
    boolean bindSession(SessionCallback callback, Bundle bundle) throws RemoteException;

    /**
     * Transaction code 3: only the callback binder.
     */
    boolean newSession(SessionCallback callback) throws RemoteException;

    /**
     * Transaction code 8; unlike the other methods, the result is a plain int rather than a yes/no
     * flag.
     */
    int postMessage(SessionCallback callback, String s, Bundle bundle) throws RemoteException;

    /**
     * Transaction code 9: callback, int, optional Uri and optional bundle, in that order.
     */
    boolean requestChannel(SessionCallback callback, int i, Uri uri, Bundle bundle) throws RemoteException;

    /**
     * Transaction code 4: callback, optional Uri, optional bundle and a list of bundles.
     */
    boolean startSession(SessionCallback callback, Uri uri, Bundle bundle, List<Bundle> list) throws RemoteException;

    /**
     * Transaction code 7: callback and optional Uri.
     */
    boolean validateRelationship(SessionCallback callback, Uri uri) throws RemoteException;

    /**
     * Transaction code 2: a single long and no callback.
     */
    boolean warmup(long l) throws RemoteException;

    /**
     * Service-side base class. Subclasses implement the eight methods, and the Binder machinery
     * delivers incoming calls to them through onTransact.
     */
    public static abstract class Stub extends Binder
        implements notifications
    {

        /**
         * A null binder gives null. Otherwise, if the binder is a local object attached under the
         * descriptor and implements this interface, it is returned as is, so calls skip parceling.
         * In every other case a new Proxy wraps the binder.
         */
        public static notifications castToInterface(IBinder ibinder)
        {
            // The loop body returns, so it runs at most once and acts as a null check.
            while(ibinder == null) 
                return null;
            IInterface iinterface = ibinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if(iinterface != null && (iinterface instanceof notifications))
                return (notifications)iinterface;
            else
                return new Proxy(ibinder);
        }

        /**
         * The Stub is itself the Binder, so it hands out itself.
         */
        public IBinder asBinder()
        {
            return this;
        }

        /**
         * i is the transaction code, parcel the request and parcel1 the reply. j arrives as the
         * call flags and is then reused as the int written back to the caller.
         */
        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException
        {
            boolean flag;
            switch(i)
            {
            default:
                // Unknown codes fall through to Binder's own handling.
                return super.onTransact(i, parcel, parcel1, j);

            case 1598968902: // INTERFACE_TRANSACTION
                // Answers the descriptor query without enforceInterface, so any caller can learn
                // which interface this binder serves.
                parcel1.writeString("android.support.customtabs.ICustomTabsService");
                return true;

            case 2:
                // Each case first checks that the request's interface token matches the
                // descriptor; on a mismatch enforceInterface throws SecurityException before any
                // argument is read.
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                flag = warmup(parcel.readLong());
                // The reply is a no-exception header followed by the result as int 1 or 0, which
                // Proxy.warmup reads back in that order.
                parcel1.writeNoException();
                if(flag)
                    j = 1;
                else
                    j = 0;
                parcel1.writeInt(j);
                return true;

            case 3:
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                // The callback arrives as a raw binder and is wrapped by
                // SessionCallback.Stub.asInterface, so the implementation sees a SessionCallback.
                flag = newSession(SessionCallback.Stub.asInterface(parcel.readStrongBinder()));
                parcel1.writeNoException();
                if(flag)
                    j = 1;
                else
                    j = 0;
                parcel1.writeInt(j);
                return true;

            case 4:
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                SessionCallback callback = SessionCallback.Stub.asInterface(parcel.readStrongBinder());
                Uri uri;
                Bundle bundle;
                List<Bundle> list;
                // Fields are read in exactly the order Proxy.startSession writes them. For
                // example, the sequence binder, 0, 1, bundle data, list gives a null uri and a
                // non-null bundle.
                if(parcel.readInt() != 0)
                    uri = Uri.CREATOR.createFromParcel(parcel);
                else
                    uri = null;
                if(parcel.readInt() != 0)
                    bundle = Bundle.CREATOR.createFromParcel(parcel);
                else
                    bundle = null;
                // createTypedArrayList reads a length-prefixed list; the length -1, which
                // writeTypedList writes for a null list, yields null.
                list = parcel.createTypedArrayList(Bundle.CREATOR);
                flag = startSession(callback, uri, bundle, list);
                parcel1.writeNoException();
                if(flag)
                    j = 1;
                else
                    j = 0;
                parcel1.writeInt(j);

                return true;

            case 5:
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                String s = parcel.readString();
                Bundle bundle1;
                Bundle bundle4;
                if(parcel.readInt() != 0)
                    bundle1 = Bundle.CREATOR.createFromParcel(parcel);
                else
                    bundle1 = null;
                bundle4 = extraCallback(s, bundle1);
                parcel1.writeNoException();
                // The optional result uses the same presence flag. It is written with flag 1,
                // PARCELABLE_WRITE_RETURN_VALUE, because it is a return value rather than an
                // argument.
                if(bundle4 != null)
                {
                    parcel1.writeInt(1);
                    bundle4.writeToParcel(parcel1, 1);
                } else
                {
                    parcel1.writeInt(0);
                }
                return true;

            case 6:
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                // Same callback-then-flagged-bundle layout that Proxy.bindSession writes.
                SessionCallback callback1 = SessionCallback.Stub.asInterface(parcel.readStrongBinder());
                Bundle bundle2;
                if(parcel.readInt() != 0)
                    bundle2 = Bundle.CREATOR.createFromParcel(parcel);
                else
                    bundle2 = null;
                flag = bindSession(callback1, bundle2);
                parcel1.writeNoException();
                if(flag)
                    j = 1;
                else
                    j = 0;
                parcel1.writeInt(j);
                return true;

            case 7:
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                // Same callback-then-flagged-Uri layout that Proxy.validateRelationship writes.
                SessionCallback callback2 = SessionCallback.Stub.asInterface(parcel.readStrongBinder());
                Uri uri1;
                if(parcel.readInt() != 0)
                    uri1 = Uri.CREATOR.createFromParcel(parcel);
                else
                    uri1 = null;
                flag = validateRelationship(callback2, uri1);
                parcel1.writeNoException();
                if(flag)
                    j = 1;
                else
                    j = 0;
                parcel1.writeInt(j);
                return true;

            case 8:
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                SessionCallback callback3 = SessionCallback.Stub.asInterface(parcel.readStrongBinder());
                // The string comes between the callback and the bundle flag, matching
                // Proxy.postMessage.
                String s1 = parcel.readString();
                Bundle bundle3;
                if(parcel.readInt() != 0)
                    bundle3 = Bundle.CREATOR.createFromParcel(parcel);
                else
                    bundle3 = null;
                // The int result is written unchanged rather than folded into 1 or 0, so any value
                // the implementation returns reaches the caller.
                j = postMessage(callback3, s1, bundle3);
                parcel1.writeNoException();
                parcel1.writeInt(j);
                return true;

            case 9:
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                SessionCallback callback4 = SessionCallback.Stub.asInterface(parcel.readStrongBinder());
                // The int argument is read before the Uri flag, matching Proxy.requestChannel;
                // swapping the two would shift every later field.
                int k = parcel.readInt();
                Uri uri2;
                Bundle bundle5;
                if(parcel.readInt() != 0)
                    uri2 = Uri.CREATOR.createFromParcel(parcel);
                else
                    uri2 = null;
                if(parcel.readInt() != 0)
                    bundle5 = Bundle.CREATOR.createFromParcel(parcel);
                else
                    bundle5 = null;
                flag = requestChannel(callback4, k, uri2, bundle5);
                parcel1.writeNoException();
                if(flag)
                    j = 1;
                else
                    j = 0;
                parcel1.writeInt(j);
                return true;
            }
        }

        public Stub()
        {
            // Registering under the descriptor lets queryLocalInterface return this object, which
            // castToInterface relies on to avoid a Proxy inside the same process.
            attachInterface(this, "android.support.customtabs.ICustomTabsService");
        }

        /**
         * Caller-side implementation over a remote binder. Each method obtains two Parcels, writes
         * the interface token and then its arguments, and calls transact with flags 0, which
         * blocks until the reply arrives. It then rethrows any remote exception, decodes the
         * result and recycles both Parcels in finally, even when transact or readException throws.
         */
        static class Proxy
            implements notifications
        {

            public IBinder asBinder()
            {
                return mRemote;
            }

            public Bundle extraCallback(String s, Bundle bundle)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    parcel.writeString(s);
                    if(bundle != null)
                    {
                        parcel.writeInt(1);
                        // Arguments are written with flags 0, unlike the return-value flag used on
                        // the service side.
                        bundle.writeToParcel(parcel, 0);
                    } else
                    {
                        parcel.writeInt(0);
                    }
                    mRemote.transact(5, parcel, parcel1, 0);
                    // readException rethrows an exception the service reported through the reply
                    // header. It must come before the result is read, because the header precedes
                    // the result.
                    parcel1.readException();
                    Bundle bundle1;
                    // A 0 flag from the service gives a null result.
                    if(parcel1.readInt() != 0)
                        bundle1 = Bundle.CREATOR.createFromParcel(parcel1);
                    else
                        bundle1 = null;
                    return bundle1;
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public boolean newSession(SessionCallback callback)
                throws RemoteException
            {
                boolean flag = true;
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback is sent as a null binder instead of failing on asBinder.
                    IBinder ibinder = null;
                    if(callback != null)
                        ibinder = callback.asBinder();
                    parcel.writeStrongBinder(ibinder);
                    mRemote.transact(3, parcel, parcel1, 0);
                    parcel1.readException();
                    int i = parcel1.readInt();
                    // flag starts true, so only a reply of exactly 0 gives false; for example, a
                    // reply of 2 still gives true.
                    if(i == 0)
                        flag = false;
                    return flag;
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public boolean startSession(SessionCallback callback, Uri uri, Bundle bundle, List<Bundle> list)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean flag = true;
                try
                {
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    IBinder ibinder = null;
                    if(callback != null)
                        ibinder = callback.asBinder();
                    parcel.writeStrongBinder(ibinder);
                    if(uri != null)
                    {
                        parcel.writeInt(1);
                        uri.writeToParcel(parcel, 0);
                    } else
                    {
                        parcel.writeInt(0);
                    }
                    if(bundle != null)
                    {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else
                    {
                        parcel.writeInt(0);
                    }
                    // A null list is written as length -1, which the Stub side turns back into
                    // null.
                    parcel.writeTypedList(list);
                    mRemote.transact(4, parcel, parcel1, 0);
                    parcel1.readException();
                    int i = parcel1.readInt();
                    if(i == 0)
                        flag = false;
                    return flag;
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public boolean warmup(long l)
                throws RemoteException
            {
                // Here the default is false and any nonzero reply sets it to true, which gives the
                // same mapping as the other boolean methods.
                boolean flag = false;
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // Written at the position where the Stub reads it with readLong.
                    parcel.writeLong(l);
                    mRemote.transact(2, parcel, parcel1, 0);
                    parcel1.readException();
                    int i = parcel1.readInt();
                    if(i != 0)
                        flag = true;
                    return flag;
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public boolean bindSession(SessionCallback callback, Bundle bundle)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean flag = true;
                try
                {
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    IBinder ibinder = null;
                    if(callback != null)
                        ibinder = callback.asBinder();
                    parcel.writeStrongBinder(ibinder);
                    if(bundle != null)
                    {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else
                    {
                        parcel.writeInt(0);
                    }
                    // Code 6 must match the bindSession case in Stub.onTransact.
                    mRemote.transact(6, parcel, parcel1, 0);
                    parcel1.readException();
                    int i = parcel1.readInt();
                    if(i == 0)
                        flag = false;
                    return flag;
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public boolean validateRelationship(SessionCallback callback, Uri uri)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean flag = true;
                try
                {
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    IBinder ibinder = null;
                    if(callback != null)
                        ibinder = callback.asBinder();
                    parcel.writeStrongBinder(ibinder);
                    if(uri != null)
                    {
                        parcel.writeInt(1);
                        uri.writeToParcel(parcel, 0);
                    } else
                    {
                        parcel.writeInt(0);
                    }
                    // Code 7 must match the validateRelationship case in Stub.onTransact.
                    mRemote.transact(7, parcel, parcel1, 0);
                    parcel1.readException();
                    int i = parcel1.readInt();
                    if(i == 0)
                        flag = false;
                    return flag;
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public int postMessage(SessionCallback callback, String s, Bundle bundle)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    IBinder ibinder = null;
                    if(callback != null)
                        ibinder = callback.asBinder();
                    parcel.writeStrongBinder(ibinder);
                    parcel.writeString(s);
                    if(bundle != null)
                    {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else
                    {
                        parcel.writeInt(0);
                    }
                    mRemote.transact(8, parcel, parcel1, 0);
                    parcel1.readException();
                    // Returns the service's int directly, with no 0/1 mapping.
                    return parcel1.readInt();
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public boolean requestChannel(SessionCallback callback, int i, Uri uri, Bundle bundle)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                boolean flag = true;
                try
                {
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    IBinder ibinder = null;
                    if(callback != null)
                        ibinder = callback.asBinder();
                    parcel.writeStrongBinder(ibinder);
                    // The int goes right after the callback and before the Uri flag.
                    parcel.writeInt(i);
                    if(uri != null)
                    {
                        parcel.writeInt(1);
                        uri.writeToParcel(parcel, 0);
                    } else
                    {
                        parcel.writeInt(0);
                    }
                    if(bundle != null)
                    {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else
                    {
                        parcel.writeInt(0);
                    }
                    mRemote.transact(9, parcel, parcel1, 0);
                    parcel1.readException();
                    int j = parcel1.readInt();
                    if(j == 0)
                        flag = false;
                    return flag;
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Remote binder that is the target of every transact and is returned by asBinder; it
             * is set only in the constructor.
             */
            private IBinder mRemote;

            Proxy(IBinder ibinder)
            {
                mRemote = ibinder;
            }
        }

    }

}
