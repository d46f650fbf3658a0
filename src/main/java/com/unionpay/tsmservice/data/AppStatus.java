/*
 * Carries two strings across processes as a Parcelable; writeToParcel and the Parcel constructor
 * must both keep appAid before status.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An applet's status on the secure element: its AID and the status code ("01" on, "00" off).
 */
public class AppStatus implements Parcelable {

    public static final Parcelable.Creator<AppStatus> CREATOR = new AppStatusCreator();

    private String appAid;
    private String status;

    /**
     * The read order mirrors writeToParcel; swapping the order on either side would silently swap
     * the two values.
     */
    AppStatus(Parcel in) {
        appAid = in.readString();
        status = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appAid);
        dest.writeString(status);
    }
}
