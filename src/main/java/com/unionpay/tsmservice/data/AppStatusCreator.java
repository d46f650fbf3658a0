/*
 * Parcelable.Creator for AppStatus: createFromParcel hands the Parcel to AppStatus's Parcel
 * constructor, and newArray allocates an array of the requested size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppStatusCreator implements Parcelable.Creator<AppStatus> {

    @Override
    public final AppStatus createFromParcel(final Parcel parcel) {
        return new AppStatus(parcel);
    }

    @Override
    public final AppStatus[] newArray(final int size) {
        return new AppStatus[size];
    }
}
