/*
 * Builds the default upgrade dialog in code as a vertical stack: message, progress bar, upgrade
 * button and install button. The caller sets a listener with show(listener) and then calls show()
 * to display; both buttons forward their clicks to that listener. updateProgress and
 * updateMessage(done, ...) run the download cycle: the first shows the bar and locks the upgrade
 * button, and a done message hides the bar and unlocks the button again. show(installOption,
 * apkPath) reveals the install button for an apk that is already downloaded.
 */
package com.didichuxing.upgrade.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.didichuxing.upgrade.model.UpgradeInfo;

/** The built-in upgrade dialog: a message, a download progress bar, and upgrade / install buttons. */
public class DefaultUpgradeDialog implements UpgradeDialogView {

    /** Hears the dialog's buttons. */
    public interface DialogListener {
        void onUpgrade();

        void onInstall(String apkPath);
    }

    private final Dialog dialog;
    private final TextView message;
    private final ProgressBar progress;
    private final Button upgrade;
    private final Button install;
    private DialogListener listener;

    public DefaultUpgradeDialog(Context context) {
        message = new TextView(context);
        // Horizontal style, so setProgress draws a filled bar rather than a spinner.
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Progress values are percentages; for example, updateProgress(40) fills 40 of 100.
        progress.setMax(100);
        progress.setVisibility(View.GONE);
        upgrade = new Button(context);
        upgrade.setText(android.R.string.ok);
        // The listener is read at click time, so it may be set or replaced after construction; a
        // click with no listener does nothing.
        upgrade.setOnClickListener(v -> {
            if (listener != null) listener.onUpgrade();
        });
        install = new Button(context);
        install.setVisibility(View.GONE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(message);
        root.addView(progress);
        root.addView(upgrade);
        root.addView(install);
        dialog = new Dialog(context);
        // Must come before setContentView, since a window feature cannot be requested once content
        // is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
    }

    @Override
    public void show(UpgradeInfo upgradeInfo) {
        // Hides any install button left visible by an earlier show(installOption, apkPath).
        install.setVisibility(View.GONE);
    }

    @Override
    public void show(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        dialog.show();
    }

    @Override
    public void show(String installOption, String apkPath) {
        install.setText(installOption);
        install.setVisibility(View.VISIBLE);
        // apkPath is captured by this click handler; a later call replaces the handler and its
        // path.
        install.setOnClickListener(v -> {
            if (listener != null) listener.onInstall(apkPath);
        });
    }

    @Override
    public boolean isShowing() {
        return dialog.isShowing();
    }

    @Override
    public void updateProgress(int value) {
        progress.setVisibility(View.VISIBLE);
        progress.setProgress(value);
        // Disabled while a download runs; only updateMessage with done set to true enables it
        // again.
        upgrade.setEnabled(false);
    }

    @Override
    public void updateMessage(boolean done, String text) {
        message.setText(text);
        // With done false, the bar stays visible and the upgrade button stays disabled.
        if (done) {
            progress.setVisibility(View.GONE);
            upgrade.setEnabled(true);
        }
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }
}
