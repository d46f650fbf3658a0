/*
 * Maps public integer codes to fixed private values and exposes the ends of the range, 30 and 120.
 * Callers pass one of the public code constants to getZoomForCode.
 */
package com.didi.sdk.map.common.base.util;

public class ZoomLevels {

    /**
     * Codes 1 to 10, 15 and 16 are the only ones getZoomForCode recognises; 11 to 14 have no
     * constant.
     */
    public static final int zoomCode1 = 1;
    public static final int zoomCode2 = 2;
    public static final int zoomCode3 = 3;
    public static final int zoomCode4 = 4;
    public static final int zoomCode5 = 5;
    public static final int zoomCode6 = 6;
    public static final int zoomCode7 = 7;
    public static final int zoomCode8 = 8;
    public static final int zoomCode9 = 9;
    public static final int zoomCode10 = 10;
    public static final int zoomCode15 = 15;
    public static final int zoomCode16 = 16;

    private static final int zoomCode30 = 30;
    private static final int zoomCode60 = 60;
    private static final int zoomCode65 = 65;
    private static final int zoomCode68 = 68;
    private static final int zoomCode70 = 70;
    private static final int zoomCode73 = 73;
    private static final int zoomCode75 = 75;
    private static final int zoomCode74 = 74;
    private static final int zoomCode85 = 85;
    private static final int zoomCode90 = 90;
    private static final int zoomCode100 = 100;
    private static final int zoomCode120 = 120;
    /**
     * Both names hold 95, so codes 4 and 5 map to the same value.
     */
    private static final int zoomCodeA95 = 95;
    private static final int zoomCodeB95 = 95;

    /**
     * Lowest value of the range; every value getZoomForCode returns for a known code lies between
     * this and getMaxZoom, from 60 to 100.
     */
    public static int getMinZoom() {
        return zoomCode30;
    }

    public static int getMaxZoom() {
        return zoomCode120;
    }

    /**
     * Looks up code in the switch. Any unknown code leaves zoom at 0, which is below getMinZoom,
     * so 0 signals no match; for example, code 9 gives 73 and code 11 gives 0.
     */
    public static int getZoomForCode(int code) {
        int zoom = 0;
        switch (code) {
            case zoomCode1:
                zoom = zoomCode85;
                break;
            case zoomCode2:
                zoom = zoomCode90;
                break;
            case zoomCode3:
                zoom = zoomCode100;
                break;
            case zoomCode4:
                zoom = zoomCodeA95;
                break;
            case zoomCode5:
                zoom = zoomCodeB95;
                break;
            case zoomCode6:
                zoom = zoomCode75;
                break;
            case zoomCode7:
                zoom = zoomCode70;
                break;
            case zoomCode8:
                zoom = zoomCode65;
                break;
            case zoomCode9:
                zoom = zoomCode73;
                break;
            case zoomCode10:
                zoom = zoomCode74;
                break;
            case zoomCode15:
                zoom = zoomCode60;
                break;
            case zoomCode16:
                zoom = zoomCode68;
                break;
        }
        return zoom;
    }
}
