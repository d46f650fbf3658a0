/*
 * Parcelable.Creator for VirtualCardInfo: createFromParcel passes the whole Parcel to
 * VirtualCardInfo's Parcel constructor, and newArray returns a new array of the given size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class VirtualCardInfoCreator implements Parcelable.Creator<VirtualCardInfo> {

    @Override
    public final VirtualCardInfo createFromParcel(final Parcel parcel) {
        return new VirtualCardInfo(parcel);
    }

    @Override
    public final VirtualCardInfo[] newArray(final int size) {
        return new VirtualCardInfo[size];
    }
}
