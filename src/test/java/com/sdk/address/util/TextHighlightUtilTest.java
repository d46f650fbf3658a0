/*
 * Checks that trimCityName turns "北京市" into "北京" but keeps "沙市" whole, and gives "" for null. It
 * also checks that highlightMatches puts one ForegroundColorSpan on each occurrence of the search
 * text.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextHighlightUtilTest {

    @Test
    public void trimsCitySuffixAndHighlightsEveryMatch() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("北京", TextHighlightUtil.trimCityName(context, "北京市"));
        assertEquals("沙市", TextHighlightUtil.trimCityName(context, "沙市"));
        assertEquals("", TextHighlightUtil.trimCityName(context, null));
        // "ab" occurs at offsets 0 and 3 of "ab-ab", so two spans are expected; 0xFFFF0000 is
        // opaque red in ARGB.
        SpannableString text = TextHighlightUtil.highlightMatches(0xFFFF0000, "ab-ab", "ab");
        assertEquals(2, text.getSpans(0, text.length(), ForegroundColorSpan.class).length);
    }
}
