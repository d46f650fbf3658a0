/*
 * Parcels four strings in the order mpanId, lastDigits, cardType, issuerName, the same order for
 * writing and for reading.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A virtual card: its mpan id, last digits, card type and issuer.
 */
public class VirtualCardInfo implements Parcelable {

    public static final Parcelable.Creator<VirtualCardInfo> CREATOR = new VirtualCardInfoCreator();

    private String mpanId;
    private String lastDigits;
    private String cardType;
    private String issuerName;

    /**
     * A null string written by writeToParcel reads back as null, so unset fields survive the round
     * trip.
     */
    VirtualCardInfo(Parcel in) {
        mpanId = in.readString();
        lastDigits = in.readString();
        cardType = in.readString();
        issuerName = in.readString();
    }

    /**
     * Zero states that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mpanId);
        dest.writeString(lastDigits);
        dest.writeString(cardType);
        dest.writeString(issuerName);
    }
}
