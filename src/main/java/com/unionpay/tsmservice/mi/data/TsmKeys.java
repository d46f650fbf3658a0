/*
 * Gathers, in one place, the fixed string and integer values that other classes of the package use
 * by name instead of writing literals: key names, two-character status flags, dotted version
 * strings, numeric codes and one shared UTF-8 charset. Everything is static, so no instance is
 * ever needed and no state is kept apart from these values. Apart from the charset, every field is
 * a compile-time constant, which the Java compiler copies into each class that reads it. After a
 * value changes, the classes that use it must be recompiled as well, or they keep the old value.
 * The charset is set up once, when the class is first loaded.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

/**
 * Holds only static members, and its single constructor is private, so code outside the class can
 * neither create an instance nor extend it; reach each value as TsmKeys.name.
 */
public class TsmKeys {
    /**
     * The string keys from here on are compared with String.equals, which is case-sensitive, so a
     * key only matches text with exactly the same letters and capitals; for example
     * "ConfirmBtnHeight" would not match confirmBtnHeight. Many of these keys hold their own field
     * name as text, but the text is what gets compared, so go by the value, not the name, when
     * looking one up.
     */
    public static final String confirmBtnHeight = "confirmBtnHeight";
    public static final String startX = "startX";
    public static final String startY = "startY";
    public static final String isDefaultPosition = "isDefaultPosition";
    public static final String numSize = "numSize";
    public static final String isAudio = "isAudio";
    public static final String isVibrate = "isVibrate";
    public static final String enableOKBtn = "enableOKBtn";
    public static final String doneRight = "doneRight";
    public static final String secureWidth = "secureWidth";
    public static final String secureHeight = "secureHeight";
    public static final String titleDrawablePadding = "titleDrawablePadding";
    public static final String titleColor = "titleColor";
    public static final String titleSize = "titleSize";
    public static final String numberKeyColor = "numberKeyColor";
    public static final String titleFont = "titleFont";
    public static final String enableLightStatusBar = "enableLightStatusBar";
    public static final String enableDismissOnOutsideTouch = "enableDismissOnOutsideTouch";
    public static final String enableDismissOnConfirmClick = "enableDismissOnConfirmClick";
    public static final String keyboardBgBitmap = "keyboardBgBitmap";
    public static final String titleBgBitmap = "titleBgBitmap";
    public static final String titleIconBitmap = "titleIconBitmap";
    public static final String titleDropBitmap = "titleDropBitmap";
    public static final String doneForeBitmap = "doneForeBitmap";
    public static final String doneBgBitmap = "doneBgBitmap";
    public static final String delForeBitmap = "delForeBitmap";
    public static final String sessionKey = "sessionKey";
    public static final String mpan = "mpan";
    public static final String cardType = "cardType";
    public static final String opStatus = "opStatus";
    public static final String quota = "quota";
    public static final String callCenterNumber = "callCenterNumber";
    public static final String email = "email";
    public static final String website = "website";
    public static final String apkIcon = "apkIcon";
    public static final String apkName = "apkName";
    public static final String apkPackageName = "apkPackageName";
    public static final String apkDownloadUrl = "apkDownloadUrl";
    public static final String apkSign = "apkSign";
    public static final String cardCapability = "cardCapability";
    public static final String tokenId = "tokenId";
    public static final String tag = "tag";
    public static final String vendorPayName = "vendorPayName";
    public static final String vendorPayAliasType = "vendorPayAliasType";
    public static final String vendorPayStatus = "vendorPayStatus";
    public static final String vendorPayStatusForBankApp = "vendorPayStatusForBankApp";
    public static final String cardNumber = "cardNumber";
    public static final String cardNumberFromVendor = "cardNumberFromVendor";
    public static final String accountStatus = "accountStatus";
    public static final String unsupportedDesc = "unsupportedDesc";
    public static final String guideType = "guideType";
    public static final String nfcStatus = "nfcStatus";
    public static final String getCardInfoChannels = "getCardInfoChannels";
    public static final String delBgBitmap = "delBgBitmap";
    public static final String numBgBitmap = "numBgBitmap";
    public static final String numForeBitmaps = "numForeBitmaps";
    public static final String keyboardBgColor = "keyboardBgColor";
    public static final String titleBgColor = "titleBgColor";
    public static final String doneBgColor = "doneBgColor";
    public static final String delBgColor = "delBgColor";
    public static final String numBgColor = "numBgColor";
    public static final String keyboardBgNinePatch = "keyboardBgNinePatch";
    public static final String delBgNinePatch = "delBgNinePatch";
    public static final String doneBgNinePatch = "doneBgNinePatch";
    public static final String numBgNinePatch = "numBgNinePatch";
    public static final String titleBgNinePatch = "titleBgNinePatch";
    public static final String seId = "seId";
    /**
     * Unlike their field names, these two values begin with an underscore, so "_cardListStatus"
     * and "cardListStatus" are different strings and never equal each other.
     */
    public static final String cardListStatus = "_cardListStatus";
    public static final String cardListStatusNew = "_cardListStatusNew";
    public static final String encryptData = "encryptData";
    public static final String appAid = "appAid";
    public static final String isQRCard = "isQRCard";
    public static final String appVersion = "appVersion";
    public static final String appName = "appName";
    public static final String appIcon = "appIcon";
    public static final String lastDigits = "lastDigits";
    public static final String mpanStatus = "mpanStatus";
    public static final String mpanId = "mpanId";
    public static final String issuerName = "issuerName";
    /**
     * Also prefixed with an underscore: the text is "_keyboard", so a plain "keyboard" does not
     * match it.
     */
    public static final String keyboard = "_keyboard";
    /**
     * Status flags are two-character strings, not numbers, so compare them with equals:
     * "01".equals(statusOn) is true, while "1" does not match. statusOnAlt further down holds the
     * same "01", so either name yields an equal string.
     */
    public static final String statusOn = "01";
    public static final String statusOff = "00";
    public static final String interfaceId = "interfaceId";
    public static final String transId = "transId";
    public static final String transType = "transType";
    public static final String transDate = "transDate";
    public static final String amount = "amount";
    public static final String orderNo = "orderNo";
    public static final String messageId = "messageId";
    public static final String messageDate = "messageDate";
    public static final String expirationDate = "expirationDate";
    public static final String messagePriority = "messagePriority";
    public static final String windowSize = "windowSize";
    public static final String content = "content";
    public static final String token = "token";
    public static final String queryId = "queryId";
    public static final String label = "label";
    public static final String value = "value";
    public static final String available = "available";
    /**
     * These two values use an underscore and lower case, "rel_value" and "discount_value", rather
     * than the camel case of their field names; lookups must use that exact text.
     */
    public static final String relValue = "rel_value";
    public static final String discountValue = "discount_value";
    public static final String promotionId = "promotionId";
    public static final String params = "params";
    public static final String otpExpirationDate = "otpExpirationDate";
    public static final String userName = "userName";
    /**
     * merchantIdAlt and merchantId hold the same text "merchantId", so they are interchangeable as
     * keys, but changing the value of one does not change the other.
     */
    public static final String merchantIdAlt = "merchantId";
    public static final String loginStatus = "loginStatus";
    public static final String passwordForPayStatus = "passwordForPayStatus";
    public static final String payWithNFCStatus = "payWithNFCStatus";
    public static final String orderNumber = "orderNumber";
    public static final String merchantName = "merchantName";
    public static final String merchantId = "merchantId";
    public static final String orderAmount = "orderAmount";
    public static final String discountAmount = "discountAmount";
    public static final String payAmount = "payAmount";
    public static final String signedData = "signedData";
    public static final String signKeyIndex = "signKeyIndex";
    public static final String currencyCode = "currencyCode";
    public static final String mac = "mac";
    public static final String macKeyIndex = "macKeyIndex";
    public static final String iccData = "iccData";
    public static final String verifyMethod = "verifyMethod";
    public static final String secretKey = "secretKey";
    public static final String extraInfo = "extraInfo";
    public static final String supportCardAttr = "supportCardAttr";
    public static final String issuerId = "issuerId";
    public static final String cardStatus = "cardStatus";
    public static final String dpan = "dpan";
    public static final String fpan = "fpan";
    public static final String deviceType = "deviceType";
    public static final String cardInfo = "cardInfo";
    public static final String isStartInForeground = "isStartInForeground";
    public static final String callback = "callback";
    /**
     * Integer codes are also compile-time constants, so they may serve as case labels in a switch.
     * Several names here share a value, for example code1000, code1000Alt and code1000Beta are all
     * 1000, and a single switch cannot have two case labels with the same value, so only one name
     * from each such group can label a case in the same switch.
     */
    public static final int code20 = 20;
    /**
     * Short literal texts; because equals is case-sensitive, "ok".equals(okText) is false and only
     * "OK" matches.
     */
    public static final String okText = "OK";
    public static final String delText = "Del";
    /**
     * modeZero to modeThree run from 0 to 3 in steps of one; the same run recurs below under other
     * names, such as typeZero to typeTwo, indexZero to indexTwo and stateZero to stateFour.
     * Constants with equal values compare equal with ==, so a name taken from the wrong group
     * still compiles and still matches.
     */
    public static final int modeZero = 0;
    public static final int modeOne = 1;
    public static final int modeTwo = 2;
    public static final int modeThree = 3;
    public static final String statusOnAlt = "01";
    public static final int typeZero = 0;
    public static final int typeOne = 1;
    public static final int typeTwo = 2;
    /**
     * Includes the leading dot, so "core.jar".endsWith(jarSuffix) is true while
     * "corejar".endsWith(jarSuffix) is false.
     */
    public static final String jarSuffix = ".jar";
    public static final String xiaomiName = "Xiaomi";
    public static final int code2000 = 2000;
    public static final int code2001 = 2001;
    public static final int code2002 = 2002;
    public static final int codeMinusOneBeta = -1;
    public static final String startActivityAction = "startActivity";
    public static final int flagOne = 1;
    public static final String activityPath = "activityPath";
    public static final String activityPackageName = "activityPackageName";
    public static final String startActivityFlag = "startActivityFlag";
    /**
     * Version strings use two-digit, zero-padded parts, so String.compareTo orders them as the
     * numbers would: "01.00.19".compareTo("01.00.31") is negative because, at the first differing
     * character, '1' sorts before '3'. That holds only while every part keeps exactly two digits;
     * "01.00.100" would sort before "01.00.19" because '0' sorts before '9'.
     */
    public static final String versionOne = "01.00.02";
    public static final String versionTwo = "01.00.19";
    public static final String versionThree = "01.00.31";
    public static final String versionFour = "01.00.38";
    public static final String walletPhoneNo = "walletPhoneNo";
    public static final String simNum = "simNum";
    public static final String simNo = "simNo";
    public static final String simNo2 = "simNo2";
    public static final String rootFlag = "rootFlag";
    public static final String sessionId = "sessionId";
    public static final String scene = "scene";
    public static final String userRealName = "userRealName";
    public static final String userIdCard = "userIDCard";
    public static final String actionType = "actionType";
    public static final int indexZero = 0;
    public static final int indexOne = 1;
    public static final int indexTwo = 2;
    /**
     * flagStringZero and flagStringZeroAlt are both "0", and flagStringOne and flagStringOneAlt
     * are both "1"; as strings, they are reliably compared with text read at run time through
     * equals, not ==.
     */
    public static final String flagStringZero = "0";
    public static final String flagStringOne = "1";
    public static final String flagStringOneAlt = "1";
    public static final String flagStringZeroAlt = "0";
    /**
     * Ends with an underscore, so appending a suffix keeps a separator: "passwordKeyBoard_" + "2"
     * gives "passwordKeyBoard_2". The capital B in Board is part of the text and must match
     * exactly.
     */
    public static final String passwordKeyBoardPrefix = "passwordKeyBoard_";
    public static final int code1000Beta = 1000;
    public static final int code1001Beta = 1001;
    public static final int size245 = 245;
    public static final int code3Alt = 3;
    public static final int code12Beta = 12;
    public static final int code6Beta = 6;
    public static final int code3Beta = 3;
    public static final int code10Beta = 10;
    public static final String callbackFlag = "callbackFlag";
    /**
     * Exactly 22 '0' characters; count them before editing, since a missing or extra zero changes
     * the length of anything built from this value.
     */
    public static final String zeroPadding22 = "0000000000000000000000";
    public static final String miuiClientPackage = "com.miui.tsmclient";
    public static final String rsaEncryptSeId = "rsaEncryptSeId";
    public static final String sm2EncryptSeId = "sm2EncryptSeId";
    /**
     * Same dotted, two-digit format as the versions above, so "01.00.40" sorts after "01.00.38",
     * the highest of those.
     */
    public static final String versionFourty = "01.00.40";
    public static final int code47 = 47;
    public static final String accountNormal = "accountNormal";
    public static final String accountAbnormalNeedGuide = "accountAbnormalNeedGuide";
    public static final String accountAbnormalOtherReason = "accountAbnormalOtherReason";
    public static final int code12 = 12;
    public static final int code16 = 16;
    /**
     * The Key suffix on these names is not part of the text: verifyStatusKey holds "verifyStatus".
     * interfaceIdKey holds the same "interfaceId" as interfaceId, resultKeyAlt the same "result"
     * as resultKey, and phoneNumberKeyAlt the same text as phoneNumberKey.
     */
    public static final String verifyStatusKey = "verifyStatus";
    public static final String phoneNumberKey = "phoneNumber";
    public static final int code1000 = 1000;
    public static final int code11 = 11;
    public static final String interfaceIdKey = "interfaceId";
    /**
     * The codes in this block include negatives from -1 to -8, small positives, and the values
     * 1000 to 1004. Elsewhere, codeMinusOne, codeMinusOneAlt and codeMinusOneBeta are all -1, so
     * any of them matches the same int.
     */
    public static final int codeMinusFive = -5;
    public static final int codeOne = 1;
    public static final String resultKey = "result";
    public static final int codeTwo = 2;
    public static final int codeMinusSix = -6;
    public static final int code9 = 9;
    public static final int code8 = 8;
    public static final int code6 = 6;
    public static final String resultKeyAlt = "result";
    public static final int code19 = 19;
    public static final int code7 = 7;
    public static final String hostHashKey = "hostHash";
    public static final int code10 = 10;
    public static final String hostPackageNameKey = "hostPackageName";
    public static final int codeMinusTwo = -2;
    public static final String verifyMsgKey = "verifyMsg";
    public static final int codeMinusFour = -4;
    public static final int code17 = 17;
    public static final int code4 = 4;
    public static final int code1002 = 1002;
    public static final int codeMinusOne = -1;
    public static final int code14 = 14;
    public static final int codeMinusThree = -3;
    public static final int codeMinusSeven = -7;
    public static final int code18 = 18;
    public static final int code13 = 13;
    public static final String errorDescKey = "errorDesc";
    public static final String errorCodeKey = "errorCode";
    public static final int codeZero = 0;
    public static final int code1004 = 1004;
    public static final int code1000Alt = 1000;
    public static final String srcPackageNameKey = "srcPackageName";
    public static final int code111 = 111;
    public static final String phoneNumberKeyAlt = "phoneNumber";
    public static final int code1003 = 1003;
    public static final int codeMinusEight = -8;
    public static final int code1001 = 1001;
    public static final int codeMinusOneAlt = -1;
    public static final int code15 = 15;
    public static final int codeZeroAlt = 0;
    public static final int code5 = 5;
    public static final int code3 = 3;
    /**
     * These are plain value strings for equality tests. setupIncomplete holds "setupInComplete",
     * with a capital C, and because equals is case-sensitive only that exact spelling matches it.
     */
    public static final String guideTypeNone = "guideTypeNone";
    public static final String guideTypeUnionPay = "guideTypeUnionPay";
    public static final String guideTypeVendorPay = "guideTypeVendorPay";
    public static final String nfcWithSE = "nfcWithSE";
    public static final String nfcWithoutSE = "nfcWithoutSE";
    public static final String noNfc = "noNfc";
    public static final String loggedIn = "loggedIn";
    public static final String notLoggedIn = "notLoggedIn";
    public static final String setupComplete = "setupComplete";
    public static final String setupIncomplete = "setupInComplete";
    public static final String enabled = "enabled";
    public static final String disabled = "disabled";
    public static final int code1 = 1;
    public static final int code2 = 2;
    public static final int stateZero = 0;
    public static final int stateOne = 1;
    public static final int stateTwo = 2;
    public static final int stateThree = 3;
    public static final int stateFour = 4;
    /**
     * The card type values are upper case, so "credit".equals(creditType) is false; a match needs
     * the exact text or equalsIgnoreCase.
     */
    public static final String creditType = "CREDIT";
    public static final String debitType = "DEBIT";
    public static final String progressCallbackFlag = "progressCallbackFlag";
    public static final String innerInterfaceFlag = "innerInterfaceFlag";
    public static final String info = "info";
    public static final String signature = "signature";
    public static final String packageName = "packageName";
    public static final String jarVersionCode = "jarVersionCode";
    public static final String title = "title";
    public static final String width = "width";
    public static final String height = "height";
    public static final String titleHeight = "titleHeight";
    public static final String row = "row";
    public static final String col = "col";
    public static final String outPaddingLeft = "outPaddingLeft";
    public static final String outPaddingTop = "outPaddingTop";
    public static final String outPaddingRight = "outPaddingRight";
    public static final String outPaddingBottom = "outPaddingBottom";
    public static final String innerPaddingLeft = "innerPaddingLeft";
    public static final String innerPaddingTop = "innerPaadingTop";
    public static final String innerPaddingRight = "innerPaddingRight";
    public static final String innerPaddingBottom = "innerPaddingBottom";
    public static final String confirmBtnOutPaddingRight = "confirmBtnOutPaddingRight";
    public static final String confirmBtnWidth = "confirmBtnWidth";
    /**
     * Charset.forName looks names up case-insensitively, so "utf-8" resolves to the UTF-8 charset.
     * Every Java platform must support UTF-8, so this lookup does not throw while the class loads.
     * Unlike the fields above, this is not a compile-time constant: every reader shares this one
     * Charset object rather than a copied value.
     */
    public static final Charset utf8Charset = Charset.forName("utf-8");

    /**
     * Empty and private, it stops instances from being made; nothing inside the class calls it.
     */
    private TsmKeys() {}
}
