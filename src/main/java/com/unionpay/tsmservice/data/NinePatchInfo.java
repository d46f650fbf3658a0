/*
 * Sends a bitmap and its nine-patch chunk through a Parcel, bitmap first on both sides.
 */
package com.unionpay.tsmservice.data;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A nine-patch image: its bitmap and the chunk that says how it stretches.
 */
public class NinePatchInfo implements Parcelable {

    public static final Parcelable.Creator<NinePatchInfo> CREATOR = new NinePatchInfoCreator();

    private Bitmap bitmap;
    private byte[] chunk;

    NinePatchInfo(Parcel in) {
        // Bitmap's class loader lets readParcelable rebuild the bitmap. A null bitmap or chunk
        // written by writeToParcel reads back as null.
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        chunk = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bitmap, flags);
        dest.writeByteArray(chunk);
    }
}
