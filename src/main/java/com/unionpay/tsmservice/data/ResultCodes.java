/*
 * Holds result codes as string constants and turns error codes from two sources into output codes.
 * mapErrorCode handles codes from the CODE_/ERR_ families, and mapThirdPartyCode handles codes
 * from a third-party SDK. Both are static, keep no state and need no call order. In each, null or
 * empty input yields a fixed code and one input yields an empty string. Listed codes get fixed
 * replacements, and anything else keeps its text behind a one-character prefix: "1" in
 * mapErrorCode and "2" in mapThirdPartyCode.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

/**
 * 
 * 响应结果码;
 * 
 */
public class ResultCodes {

    /**
     * The mappers compare with String equality, so CODE_0 ("0") and CODE_0000 ("0000") are never
     * interchangeable.
     */
    public static final String CODE_0 = "0";
    public static final String CODE_1 = "1";
    public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";
    public static final String CODE_4 = "4";

    public static final String CODE_1003 = "1003";

    /**
     * These values equal ERR_10000 to ERR_10004 below, so an equals check cannot tell a CODE_1000x
     * from the ERR_1000x with the same digits.
     */
    public static final String CODE_10000 = "10000";
    public static final String CODE_10001 = "10001";
    public static final String CODE_10002 = "10002";
    public static final String CODE_10003 = "10003";
    public static final String CODE_10004 = "10004";

    /**
     * mapErrorCode turns CODE_0000 into an empty string. An unlisted four-digit code such as
     * "0001" falls through to "10001", the same text as ERR_10001.
     */
    public static final String CODE_0000 = "0000";
    public static final String CODE_0001 = "0001";
    public static final String CODE_0002 = "0002";
    public static final String CODE_0003 = "0003";
    public static final String CODE_0004 = "0004";
    public static final String CODE_0005 = "0005";
    public static final String CODE_0006 = "0006";
    public static final String CODE_0007 = "0007";
    public static final String CODE_0008 = "0008";
    public static final String CODE_0009 = "0009";
    public static final String CODE_0010 = "0010";
    public static final String CODE_0011 = "0011";
    public static final String CODE_0012 = "0012";
    public static final String CODE_0013 = "0013";
    public static final String CODE_0014 = "0014";
    public static final String CODE_0015 = "0015";
    public static final String CODE_0016 = "0016";
    public static final String CODE_0017 = "0017";
    public static final String CODE_0018 = "0018";
    public static final String CODE_0019 = "0019";
    public static final String CODE_0020 = "0020";
    public static final String CODE_0021 = "0021";
    public static final String CODE_0022 = "0022";
    public static final String CODE_0023 = "0023";
    public static final String CODE_0024 = "0024";
    public static final String CODE_0025 = "0025";

    public static final String CODE_0026 = "0026";
    public static final String CODE_0027 = "0027";
    public static final String CODE_0028 = "0028";
    public static final String CODE_0029 = "0029";
    public static final String CODE_0030 = "0030";
    public static final String CODE_0031 = "0031";
    public static final String CODE_0032 = "0032";
    public static final String CODE_0033 = "0033";
    public static final String CODE_0034 = "0034";
    public static final String CODE_0035 = "0035";
    public static final String CODE_0036 = "0036";
    /**
     * The sequence skips 0037 to 0039 and resumes at 0041 after the 1005x group.
     */
    public static final String CODE_0040 = "0040";
    
    /**
     * mapErrorCode checks none of these, so each gets the fallback prefix, e.g. "10053" becomes
     * "110053".
     */
    public static final String CODE_10053 = "10053";
    public static final String CODE_10054 = "10054";
    public static final String CODE_10055 = "10055";
    public static final String CODE_10056 = "10056";
    public static final String CODE_10057 = "10057";
    public static final String CODE_10058 = "10058";
    public static final String CODE_10059 = "10059";
    public static final String CODE_10060 = "10060";
    public static final String CODE_10061 = "10061";

    public static final String CODE_0041 = "0041";
    public static final String CODE_0042 = "0042";
    public static final String CODE_0043 = "0043";
    public static final String CODE_0044 = "0044";
    public static final String CODE_0045 = "0045";
    public static final String CODE_0046 = "0046";
    public static final String CODE_0047 = "0047";
    public static final String CODE_0048 = "0048";
    public static final String CODE_0049 = "0049";
    public static final String CODE_0050 = "0050";
    public static final String CODE_0051 = "0051";
    public static final String CODE_0052 = "0052";
    public static final String CODE_0053 = "0053";
    public static final String CODE_0054 = "0054";
    public static final String CODE_0055 = "0055";
    public static final String CODE_0056 = "0056";

    /**
     * The values skip 10045, 10046 and 10051. mapErrorCode still matches "10046" and "10051" as
     * literals, while "10045" gets the fallback prefix.
     */
    public static final String ERR_10000 = "10000";
    public static final String ERR_10001 = "10001";
    public static final String ERR_10002 = "10002";
    public static final String ERR_10003 = "10003";
    public static final String ERR_10004 = "10004";
    public static final String ERR_10005 = "10005";
    public static final String ERR_10006 = "10006";
    public static final String ERR_10007 = "10007";
    public static final String ERR_10008 = "10008";
    public static final String ERR_10009 = "10009";
    public static final String ERR_10010 = "10010";
    public static final String ERR_10011 = "10011";
    public static final String ERR_10012 = "10012";
    public static final String ERR_10013 = "10013";
    public static final String ERR_10014 = "10014";
    public static final String ERR_10015 = "10015";
    public static final String ERR_10016 = "10016";
    public static final String ERR_10017 = "10017";
    public static final String ERR_10018 = "10018";
    public static final String ERR_10019 = "10019";
    public static final String ERR_10020 = "10020";
    public static final String ERR_10021 = "10021";
    public static final String ERR_10022 = "10022";
    public static final String ERR_10023 = "10023";
    public static final String ERR_10024 = "10024";
    public static final String ERR_10025 = "10025";
    public static final String ERR_10026 = "10026";
    public static final String ERR_10027 = "10027";
    public static final String ERR_10028 = "10028";
    public static final String ERR_10029 = "10029";
    public static final String ERR_10030 = "10030";
    public static final String ERR_10031 = "10031";
    public static final String ERR_10032 = "10032";
    public static final String ERR_10033 = "10033";
    public static final String ERR_10034 = "10034";
    public static final String ERR_10035 = "10035";
    public static final String ERR_10036 = "10036";
    public static final String ERR_10037 = "10037";
    public static final String ERR_10038 = "10038";
    public static final String ERR_10039 = "10039";
    public static final String ERR_10040 = "10040";
    public static final String ERR_10041 = "10041";
    public static final String ERR_10042 = "10042";
    public static final String ERR_10043 = "10043";
    public static final String ERR_10044 = "10044";
    public static final String ERR_10047 = "10047";
    public static final String ERR_10048 = "10048";
    public static final String ERR_10049 = "10049";
    public static final String ERR_10050 = "10050";
    public static final String ERR_10052 = "10052";

    /**
     * 处理第三方sdk的错误码
     */
    public static String mapThirdPartyCode(final String errCode) {
        // TextUtils.isEmpty treats null and "" alike, so both return "20000" before any
        // comparison.
        if (TextUtils.isEmpty(errCode)) {
            return "20000";
        }
        // These checks ignore case, so "third_party_sdk_0001" takes the same branch as the
        // upper-case form. The six-zero input is the only way to get an empty string back.
        if ("000000".equalsIgnoreCase(errCode)) {
            return "";
        }
        // The fixed results do not follow the suffixes: 0001 gives 20001, but 0002 gives 20044 and
        // 0003 gives 20045.
        if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(errCode)) {
            return "20001";
        }
        if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(errCode)) {
            return "20044";
        }
        if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(errCode)) {
            return "20045";
        }

        // Any other code is kept and prefixed, e.g. "1234" gives "21234" and
        // "THIRD_PARTY_SDK_0004" gives "2THIRD_PARTY_SDK_0004". An unlisted "0001" also gives
        // "20001", like THIRD_PARTY_SDK_0001.
        return "2" + errCode;
    }

    /**
     * 处理错误码
     */
    public static String mapErrorCode(final String errCode) {
        // No listed branch and no fallback produces "00000", so it marks null or empty input only.
        if (TextUtils.isEmpty(errCode)) {
            return "00000";
        }
        // Unlike mapThirdPartyCode, every check here is a case-sensitive equals. All tested inputs
        // are distinct, so at most one branch matches and reordering the checks changes no result.
        if (ResultCodes.CODE_0000.equals(errCode)) {
            return "";
        }
        // Each branch returns a fixed value that is not derived from the input digits, e.g.
        // ERR_10017 gives "00004" and ERR_10027 gives "00033".
        if (ResultCodes.ERR_10001.equals(errCode)) {
            return "00001";
        }
        if (ResultCodes.ERR_10017.equals(errCode)) {
            return "00004";
        }
        if (ResultCodes.ERR_10019.equals(errCode)) {
            return "00005";
        }
        if (ResultCodes.ERR_10022.equals(errCode)) {
            return "00006";
        }
        if (ResultCodes.ERR_10023.equals(errCode)) {
            return "00007";
        }
        if (ResultCodes.ERR_10018.equals(errCode)) {
            return "00008";
        }
        if (ResultCodes.ERR_10024.equals(errCode)) {
            return "00009";
        }
        if (ResultCodes.ERR_10021.equals(errCode)) {
            return "00010";
        }
        if (ResultCodes.ERR_10020.equals(errCode)) {
            return "00011";
        }
        if (ResultCodes.ERR_10028.equals(errCode)) {
            return "00012";
        }
        // ERR_10004, ERR_10010 and ERR_10016 collapse onto the same "00001" as ERR_10001, so the
        // result alone cannot say which of the four came in.
        if (ResultCodes.ERR_10004.equals(errCode)) {
            return "00001";
        }
        if (ResultCodes.ERR_10010.equals(errCode)) {
            return "00001";
        }
        if (ResultCodes.ERR_10016.equals(errCode)) {
            return "00001";
        }
        if (ResultCodes.ERR_10027.equals(errCode)) {
            return "00033";
        }
        if (ResultCodes.ERR_10029.equals(errCode)) {
            return "00023";
        }
        if (ResultCodes.ERR_10030.equals(errCode)) {
            return "00024";
        }
        if (ResultCodes.ERR_10031.equals(errCode)) {
            return "00035";
        }
        if (ResultCodes.ERR_10032.equals(errCode)) {
            return "00025";
        }
        if (ResultCodes.ERR_10033.equals(errCode)) {
            return "00034";
        }
        if (ResultCodes.ERR_10034.equals(errCode)) {
            return "00029";
        }
        if (ResultCodes.ERR_10035.equals(errCode)) {
            return "00030";
        }
        if (ResultCodes.ERR_10036.equals(errCode)) {
            return "00032";
        }
        if (ResultCodes.ERR_10037.equals(errCode)) {
            return "00026";
        }
        if (ResultCodes.ERR_10038.equals(errCode)) {
            return "00027";
        }
        if (ResultCodes.ERR_10039.equals(errCode)) {
            return "00028";
        }
        if (ResultCodes.ERR_10040.equals(errCode)) {
            return "00036";
        }
        if (ResultCodes.ERR_10042.equals(errCode)) {
            return "00054";
        }
        // Besides CODE_0000, this is the only four-digit input listed. Its neighbours, such as
        // "0044", fall through to "10044".
        if (ResultCodes.CODE_0045.equals(errCode)) {
            return "00046";
        }
        if (ResultCodes.ERR_10052.equals(errCode)) {
            return "00053";
        }
        if (ResultCodes.ERR_10048.equals(errCode)) {
            return "00048";
        }
        // This is compared as a literal because no constant holds the value.
        if ("10046".equals(errCode)) {
            return "00049";
        }
        if (ResultCodes.ERR_10047.equals(errCode)) {
            return "00047";
        }
        if (ResultCodes.ERR_10049.equals(errCode)) {
            return "00051";
        }
        if (ResultCodes.ERR_10050.equals(errCode)) {
            return "00052";
        }
        if ("10051".equals(errCode)) {
            return "00050";
        }

        // Unlisted input keeps its text behind a "1", e.g. "10002" gives "110002". Every listed
        // result starts with "0", so a fallback value never equals one of them.
        return "1" + errCode;
    }
}
