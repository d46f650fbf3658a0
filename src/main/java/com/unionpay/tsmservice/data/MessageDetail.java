/*
 * Four strings pass through a Parcel, written and read in one fixed order: messageId, messageDate,
 * expirationDate, content.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message from the TSM service.
 */
public class MessageDetail implements Parcelable {

    public static final Parcelable.Creator<MessageDetail> CREATOR = new MessageDetailCreator();

    private String messageId;
    private String messageDate;
    private String expirationDate;
    private String content;

    /**
     * A new field must go at the same position here and in writeToParcel; otherwise every later
     * read shifts and takes the wrong value.
     */
    MessageDetail(Parcel in) {
        messageId = in.readString();
        messageDate = in.readString();
        expirationDate = in.readString();
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeString(messageDate);
        dest.writeString(expirationDate);
        dest.writeString(content);
    }
}
