/*
 * Contract for an upgrade dialog. Set the info and listener, show it, feed it download progress
 * and messages, optionally offer install of a saved apk, and dismiss it.
 */
package com.didichuxing.upgrade.dialog;

import com.didichuxing.upgrade.model.UpgradeInfo;

/** An upgrade dialog: set its info and listener, then show it; it reports download progress. */
public interface UpgradeDialogView {
    void show(UpgradeInfo upgradeInfo);

    /**
     * The listener receives the upgrade and install button clicks.
     */
    void show(DefaultUpgradeDialog.DialogListener listener);

    void show();

    /** Shows the button that installs the already downloaded apk at apkPath. */
    void show(String installOption, String apkPath);

    boolean isShowing();

    /**
     * DefaultUpgradeDialog treats this as a 0 to 100 percentage.
     */
    void updateProgress(int progress);

    /** Shows message; done ends the download, hiding the progress bar. */
    void updateMessage(boolean done, String message);

    void dismiss();
}
