/*
 * Parcelable.Creator for TransactionDetail: createFromParcel passes the whole Parcel to
 * TransactionDetail's Parcel constructor, and newArray returns a new array of the given size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator<TransactionDetail> {

    @Override
    public final TransactionDetail createFromParcel(final Parcel parcel) {
        return new TransactionDetail(parcel);
    }

    @Override
    public final TransactionDetail[] newArray(final int size) {
        return new TransactionDetail[size];
    }
}
