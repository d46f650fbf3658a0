/*
 * Checks the code mapping in ResultCodes and that each tsmservice Parcelable reads back what it
 * writes. The helper writes strings in field order, builds the object through its creator, writes
 * it out again and compares each string. A creator and a writeToParcel that disagree on field
 * order or count therefore fail here. NinePatchInfo is checked separately because it carries a
 * Bitmap and a byte array rather than strings.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnionPayTest {

    @Test
    public void resultCodesMapEmptySuccessAndFallback() {
        // For third-party codes, null gives "20000", "000000" gives "", a listed code gives its
        // own value, and the unlisted "1234" comes back as "21234".
        assertEquals("20000", ResultCodes.mapThirdPartyCode(null));
        assertEquals("", ResultCodes.mapThirdPartyCode("000000"));
        assertEquals("20044", ResultCodes.mapThirdPartyCode("third_party_sdk_0002"));
        assertEquals("21234", ResultCodes.mapThirdPartyCode("1234"));

        // Here "0000" gives "" while "000000" gives "1000000", the reverse of mapThirdPartyCode,
        // where "000000" gives "".
        assertEquals("00000", ResultCodes.mapErrorCode(""));
        assertEquals("", ResultCodes.mapErrorCode("0000"));
        assertEquals("00004", ResultCodes.mapErrorCode(ResultCodes.ERR_10017));
        assertEquals("00049", ResultCodes.mapErrorCode("10046"));
        assertEquals("1000000", ResultCodes.mapErrorCode("000000"));
    }

    /** Writes strings, reads them through the creator, writes the object back and compares. */
    private static void assertStringParcelRoundTrip(Parcelable.Creator<?> creator, String... values) {
        Parcel in = Parcel.obtain();
        for (String v : values) in.writeString(v);
        // Rewinding to 0 makes reading start at the first string; otherwise reads would begin
        // after the last one written.
        in.setDataPosition(0);
        Parcelable read = (Parcelable) creator.createFromParcel(in);
        Parcel out = Parcel.obtain();
        read.writeToParcel(out, 0);
        out.setDataPosition(0);
        // readString returns null where null was written, so a null value also compares equal.
        for (String v : values) assertEquals(v, out.readString());
        // Only the length of the array from newArray is checked.
        assertEquals(2, creator.newArray(2).length);
    }

    @Test
    public void eachParcelIsReadBackByItsCreator() {
        assertStringParcelRoundTrip(AppStatus.CREATOR, "A000000333", "01");
        assertStringParcelRoundTrip(MessageDetail.CREATOR, "m1", "20240101", "20241231", "hello");
        assertStringParcelRoundTrip(TransactionDetail.CREATOR, "t1", "01", "20240101", "1200");
        // The null last field must be written back as null for the round trip to pass.
        assertStringParcelRoundTrip(VirtualCardInfo.CREATOR, "mp1", "1234", "DEBIT", null);

        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        byte[] chunk = {1, 2, 3};
        Parcel in = Parcel.obtain();
        in.writeParcelable(bitmap, 0);
        in.writeByteArray(chunk);
        in.setDataPosition(0);
        Parcel out = Parcel.obtain();
        // The creator reads the Bitmap and then the byte array, and writeToParcel must write them
        // in the same order for the reads below.
        NinePatchInfo.CREATOR.createFromParcel(in).writeToParcel(out, 0);
        out.setDataPosition(0);
        Bitmap back = out.readParcelable(Bitmap.class.getClassLoader());
        // Only the width of the 3x2 bitmap is compared, not its pixels.
        assertEquals(3, back.getWidth());
        assertArrayEquals(chunk, out.createByteArray());
    }
}
