/*
 * Parcelable.Creator for MessageDetail: createFromParcel passes the whole Parcel to
 * MessageDetail's Parcel constructor, and newArray returns a new array of the given size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator<MessageDetail> {

    @Override
    public final MessageDetail createFromParcel(final Parcel parcel) {
        return new MessageDetail(parcel);
    }

    @Override
    public final MessageDetail[] newArray(final int size) {
        return new MessageDetail[size];
    }
}
