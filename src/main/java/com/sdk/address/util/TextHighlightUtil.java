/*
 * Text helpers for showing addresses. One removes a trailing single character when it equals the
 * poi_one_address_city string resource; the other two colour every regex match in a
 * SpannableString using ForegroundColorSpan.
 */
package com.sdk.address.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.sdk.address.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHighlightUtil {

    public static String trimCityName(Context context, CharSequence charSequence) {
        if (!TextUtils.isEmpty(charSequence)) {

            // Takes the last character only; String.equals is true only for a String argument,
            // which subSequence returns for String input.
            CharSequence endChar = charSequence.subSequence(charSequence.length() - 1,
                    charSequence.length());
            // The length check needs three or more characters, so a three-character name ending in
            // the resource character keeps two, while a two-character name is left whole.
            if (context.getResources().getString(R.string.poi_one_address_city).equals(endChar) &&
                    charSequence.length() > 2) {
                charSequence = charSequence.subSequence(0, charSequence.length() - 1);
            }
            return charSequence.toString();
        }
        return "";
    }

    public static SpannableString highlightMatches(int color, String sourceString, String regex) {
        SpannableString result = new SpannableString(sourceString);
        // The argument is compiled as a regular expression, so special characters in it act as
        // regex syntax, and an invalid pattern throws PatternSyntaxException.
        Matcher matcher = Pattern.compile(regex).matcher(result);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Each match gets its own span, and EXCLUSIVE_EXCLUSIVE keeps text later inserted at
            // either edge uncoloured.
            result.setSpan(new ForegroundColorSpan(color), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return result;
    }

    public static SpannableString highlightAllMatches(int color, String sourceString, String... regexs) {
        SpannableString result = new SpannableString(sourceString);
        // Patterns are applied in order, and overlapping matches get stacked spans of the same
        // colour; with no patterns the text is returned uncoloured.
        for (int i = 0; i < regexs.length; i++) {
            Matcher matcher = Pattern.compile(regexs[i]).matcher(result);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                result.setSpan(new ForegroundColorSpan(color), start, end,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }
}
