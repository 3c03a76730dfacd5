// Stand-in for Firebase Cloud Messaging's parcel creator of a remote message (firebase-messaging;
// not served by any registry the build reaches): writes the message's bundle to the parcel and
// reads it back.
package com.google.firebase.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import o.BundleMessage;

public class RemoteMessageCreator implements Parcelable.Creator<BundleMessage> {

    public static void IPackageStatsObserver$Stub(BundleMessage message, Parcel parcel, int flags) {
        parcel.writeBundle(message.bundle);
    }

    @Override
    public BundleMessage createFromParcel(Parcel parcel) {
        return new BundleMessage(parcel.readBundle(BundleMessage.class.getClassLoader()));
    }

    @Override
    public BundleMessage[] newArray(int size) {
        return new BundleMessage[size];
    }
}
