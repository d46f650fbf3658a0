/*
 * Parcels four strings in a fixed order: transId, transType, transDate, amount. The amount stays
 * text, not a number.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One card transaction.
 */
public class TransactionDetail implements Parcelable {

    public static final Parcelable.Creator<TransactionDetail> CREATOR = new TransactionDetailCreator();

    private String transId;
    private String transType;
    private String transDate;
    private String amount;

    /**
     * Each readString takes the next value written, so reading out of writeToParcel's order would,
     * for example, put a date into transType.
     */
    TransactionDetail(Parcel in) {
        transId = in.readString();
        transType = in.readString();
        transDate = in.readString();
        amount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transId);
        dest.writeString(transType);
        dest.writeString(transDate);
        dest.writeString(amount);
    }
}
