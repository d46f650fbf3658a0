package com.didichuxing.upgrade.model;

import java.io.File;

/** An available upgrade. */
public class UpgradeInfo {
    /** An earlier downloaded apk of this version, or null. */
    public File oldApkFile;
    /** Label of the button that installs oldApkFile. */
    public String installOption;
}
