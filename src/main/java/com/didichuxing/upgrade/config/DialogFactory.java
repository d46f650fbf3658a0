/*
 * Static holders for dialog factories the host may set. Either field may be null, and neither is
 * ever set inside this class.
 */
package com.didichuxing.upgrade.config;

import com.didi.sdk.business.api.upgrade.ILoadingDialogFactory;
import com.didichuxing.upgrade.dialog.UpgradeDialogView;

/** Dialogs the host app supplies in place of the built-in ones; null means built-in. */
public final class DialogFactory {
    public static UpgradeDialogView customDialogFactory;
    public static ILoadingDialogFactory requestDialogFactory;

    /**
     * Private, so the class only carries static fields.
     */
    private DialogFactory() {
    }
}
