/*
 * Tests UpgradeDialogManager's dialog flow inside an activity. A non-cancelable request dialog is
 * replaced by the default upgrade dialog. A custom dialog comes from DialogFactory, falling back
 * to the default when its show throws. Progress reaches a dialog only while one is showing, and an
 * application context shows no dialog. The manager is a shared singleton, so tearDown releases it
 * and clears the custom factory to keep the tests independent.
 */
package com.didichuxing.upgrade.dialog

import android.app.Dialog
import androidx.test.core.app.ApplicationProvider
import com.didi.sdk.business.api.UpgradeRegistry
import com.didichuxing.upgrade.config.DialogFactory
import com.didichuxing.upgrade.model.UpgradeInfo
import com.peltelin.driver.app.MainActivity
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpgradeDialogTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val manager = UpgradeDialogManager.getInstance()
    /**
     * Records the custom dialog's calls in order, so one list check covers call order.
     */
    private val calls = mutableListOf<String>()

    /**
     * A custom dialog that logs each call; with fail set, its plain show throws to exercise the
     * fallback.
     */
    private inner class Custom(private val fail: Boolean) : UpgradeDialogView {
        var showing = false
        override fun show(upgradeInfo: UpgradeInfo) { calls += "info" }
        override fun show(listener: DefaultUpgradeDialog.DialogListener?) { calls += "listener" }
        override fun show() { if (fail) throw IllegalStateException("no window"); showing = true; calls += "show" }
        override fun show(installOption: String, apkPath: String) { calls += "install:$installOption:$apkPath" }
        override fun isShowing() = showing
        override fun updateProgress(progress: Int) { calls += "progress:$progress" }
        override fun updateMessage(done: Boolean, message: String) = Unit
        override fun dismiss() { showing = false; calls += "dismiss" }
    }

    @After
    fun tearDown() {
        manager.release()
        DialogFactory.customDialogFactory = null
    }

    // The app registers the upgrade config; the request dialog is its loading dialog, replaced by the upgrade dialog
    @Test
    fun requestDialogThenDefaultUpgradeDialog() {
        // The app's upgrade init has registered a config whose host is the app's API host.
        assertEquals(UpgradeInitHelper.API_HOST, UpgradeRegistry.instance().getConfig()!!.getHost())
        manager.showRequestDialog(activity)
        val request = ShadowDialog.getLatestDialog()
        assertTrue(request.isShowing)
        // The request dialog is shown as not cancelable.
        assertFalse(shadowOf(request).isCancelable)

        manager.showUpgradeDialog(activity, UpgradeInfo(), null)
        // Showing the upgrade dialog dismisses the request dialog and opens a new one.
        assertFalse(request.isShowing)
        val upgrade: Dialog = ShadowDialog.getLatestDialog()
        assertNotSame(request, upgrade)
        assertTrue(upgrade.isShowing && manager.isShowing)
        manager.release()
        assertFalse(upgrade.isShowing || manager.isShowing)
    }

    @Test
    fun failingCustomDialogFallsBackToDefault() {
        DialogFactory.customDialogFactory = Custom(fail = true)
        manager.showUpgradeDialog(activity, UpgradeInfo(), null)
        // The custom dialog received the info and the listener before its show threw; the manager
        // then showed the default dialog instead.
        assertEquals(listOf("info", "listener"), calls)
        assertTrue(manager.isShowing && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun customDialogShowsInstallOptionForOldApk_updatesWhileShowing() {
        val custom = Custom(fail = false)
        DialogFactory.customDialogFactory = custom
        // Progress sent before any dialog is showing is dropped, and so is progress sent after
        // release.
        manager.updateProgress(1)
        manager.showUpgradeDialog(activity, UpgradeInfo().apply { oldApkFile = File("/a.apk"); installOption = "Install" }, null)
        manager.updateProgress(50)
        manager.release()
        manager.updateProgress(60)
        // With an old APK file set, the install option and path are shown after the plain show,
        // and only the progress sent while showing arrives.
        assertEquals(listOf("info", "listener", "show", "install:Install:/a.apk", "progress:50", "dismiss"), calls)
    }

    @Test
    fun applicationContextShowsNoDialog() {
        manager.showUpgradeDialog(ApplicationProvider.getApplicationContext(), UpgradeInfo(), null)
        // An application context is not an activity, and no dialog is shown for it.
        assertFalse(manager.isShowing)
    }
}
