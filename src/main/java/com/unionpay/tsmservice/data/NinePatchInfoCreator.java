/*
 * Parcelable.Creator for NinePatchInfo: createFromParcel passes the whole Parcel to
 * NinePatchInfo's Parcel constructor, and newArray returns a new array of the given size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator<NinePatchInfo> {

    @Override
    public final NinePatchInfo createFromParcel(final Parcel parcel) {
        return new NinePatchInfo(parcel);
    }

    @Override
    public final NinePatchInfo[] newArray(final int size) {
        return new NinePatchInfo[size];
    }
}
