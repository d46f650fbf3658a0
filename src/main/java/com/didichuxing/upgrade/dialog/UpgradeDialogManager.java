/*
 * Keeps one upgrade prompt dialog and one separate "request" dialog as state on a single shared
 * manager. showUpgradeDialog first dismisses both old dialogs, then checks the input and context.
 * It then shows a custom dialog view from DialogFactory, or the built-in DefaultUpgradeDialog if
 * none is set or the custom one throws. Later calls to updateProgress, updateMessage and isShowing
 * act on whichever dialog was last stored, and only while it is still showing.
 */
package com.didichuxing.upgrade.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.didichuxing.upgrade.R;
import com.didichuxing.upgrade.log.UpgradeLogger;
import com.didichuxing.upgrade.config.DialogFactory;
import com.didichuxing.upgrade.model.UpgradeInfo;

public class UpgradeDialogManager {

    /**
     * Set by both show paths; release clears it only while the dialog is showing, so a dialog
     * dismissed by other means stays referenced until the next show replaces it.
     */
    private UpgradeDialogView currentDialog = null;
    private Dialog requestDialog = null;
    private static final String TAG = "UpgradeSDK_Dialog";

    /**
     * The nested holder creates the instance on the first getInstance call, and JVM class
     * initialization guarantees only one is built.
     */
    private static class ManagerHolder {
        private static UpgradeDialogManager instance = new UpgradeDialogManager();
    }

    public static UpgradeDialogManager getInstance() {
        return ManagerHolder.instance;
    }

    public void showUpgradeDialog(Context context, UpgradeInfo upgradeInfo,
                           DefaultUpgradeDialog.DialogListener listener) {
        // Both old dialogs are cleared before the checks below, so even a rejected call removes
        // any earlier dialog.
        dismissRequestDialog();
        release();
        if (upgradeInfo == null) {
            return;
        }
        // A finishing activity can no longer host a new dialog window.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // An Application context has no window token, so a dialog shown on it would fail.
        if (context instanceof Application) {
            UpgradeLogger.i(TAG, "context is application, can not show a upgradeDialog");
            return;
        }
        // The built-in dialog is used when no custom one is set or the custom one fails.
        if (DialogFactory.customDialogFactory != null) {
            if (!showCustomDialog(upgradeInfo, listener)) {
                showDefaultDialog(context, upgradeInfo, listener);
            }
        } else {
            showDefaultDialog(context, upgradeInfo, listener);
        }
    }

    /**
     * Returns true only if every call on the custom view completes without throwing. On false,
     * currentDialog still points at the custom view until showDefaultDialog replaces it.
     */
    private boolean showCustomDialog(UpgradeInfo upgradeInfo, DefaultUpgradeDialog.DialogListener listener) {
        UpgradeLogger.d(TAG, "showCustomDialog");
        try {
            currentDialog = DialogFactory.customDialogFactory;
            currentDialog.show(upgradeInfo);
            currentDialog.show(listener);
            currentDialog.show();
            // When an earlier downloaded APK is present, the dialog is also given the install
            // option and the file path, after it is shown.
            if (upgradeInfo.oldApkFile != null) {
                UpgradeLogger.d(TAG, "old apk exists, show install btn.");
                currentDialog.show(upgradeInfo.installOption, upgradeInfo.oldApkFile.getAbsolutePath());
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            UpgradeLogger.d(TAG, "showCustomDialog failed :" + e.getMessage());
            return false;
        }
    }

    /**
     * Unlike the custom path, a failure here is only logged, and currentDialog may be left holding
     * a partly set up dialog.
     */
    private void showDefaultDialog(Context context, UpgradeInfo upgradeInfo, DefaultUpgradeDialog.DialogListener listener) {
        UpgradeLogger.d(TAG, "showDefaultDialog");
        try {
            currentDialog = new DefaultUpgradeDialog(context);
            currentDialog.show(upgradeInfo);
            currentDialog.show(listener);
            currentDialog.show();
            if (upgradeInfo.oldApkFile != null) {
                UpgradeLogger.d(TAG, "old apk exists, show install btn.");
                currentDialog.show(upgradeInfo.installOption, upgradeInfo.oldApkFile.getAbsolutePath());
            }
        } catch (Exception e) {
            UpgradeLogger.d(TAG, "showDefaultDialog failed :" + e.getMessage());
        }
    }

    /**
     * Updates are silently dropped when no dialog is showing.
     */
    public void updateProgress(int progress) {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.updateProgress(progress);
        }
    }

    public void updateMessage(boolean done, String message) {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.updateMessage(done, message);
        }
    }


    public void release() {
        if (currentDialog != null && currentDialog.isShowing()) {
            try {
                currentDialog.dismiss();
                currentDialog = null;
                UpgradeLogger.i(TAG, "remove dialog");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any previous request dialog is dismissed first, so only one is held at a time. This path
     * does not check whether the context can host a window.
     */
    public void showRequestDialog(Context context) {
        dismissRequestDialog();
        if (DialogFactory.requestDialogFactory != null) {
            requestDialog = DialogFactory.requestDialogFactory.create();
            requestDialog.show();
        } else {
            // Fallback built from the bundled layout, with the title bar removed before the
            // content is set.
            requestDialog = new Dialog(context);
            requestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            requestDialog.setContentView(R.layout.layout_mas_request_dialog);
            requestDialog.show();
        }
    }

    /**
     * Exceptions from dismiss are printed and swallowed, and the reference is kept if the dialog
     * was not showing.
     */
    public void dismissRequestDialog() {
        try {
            if (requestDialog != null && requestDialog.isShowing()) {
                requestDialog.dismiss();
                requestDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isShowing() {
        return currentDialog != null && currentDialog.isShowing();
    }
}
