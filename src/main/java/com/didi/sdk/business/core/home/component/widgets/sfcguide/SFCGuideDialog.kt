/*
 * Shows a full-screen guide dialog configured as non-cancelable, whose button notifies an optional
 * listener and then dismisses it. The companion show builds the dialog for the current activity
 * and hands it to DialogManager. onCreateView configures the window, wires the button and returns
 * the pre-inflated root. After layout, the container's top margin is adjusted so it clears the
 * status bar.
 */
package com.didi.sdk.business.core.home.component.widgets.sfcguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeSfcLayoutGuideDialogBinding
import com.didi.sdk.business.view.DialogManager
import com.didi.sdk.tools.utils.WindowUtils
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ktx.getStatusBarHeight
import com.didi.sdk.tools.widgets.dialog.SimpleBaseDialogFragment

/**
 * 引导弹层，点击按钮后回调并关闭
 */
class SFCGuideDialog(private val listener: OnOperateListener? = null) : SimpleBaseDialogFragment() {

    /**
     * Inflated once, when the fragment is constructed, with the application context rather than
     * the inflater given to onCreateView, so every onCreateView call returns this same root view.
     */
    private val binding: HhHomeSfcLayoutGuideDialogBinding =
        HhHomeSfcLayoutGuideDialogBinding.inflate(
            LayoutInflater.from(
                appContext
            )
        )
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initView()
        initListener()
        return binding.root
    }

    private fun initView() {
        WindowUtils.setWindowColor(
            dialog?.window,
            R.color.transparent, true
        )
        setDialogConfig(SimpleBaseDialogFragment.DialogConfig.Builder().apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // The dialog fills the screen.
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            setStyle(DialogFragment.STYLE_NO_FRAME)
        }.build())

        //位置适配：延迟到布局完成后再调整上边距
        adaptTopOffset()
    }

    private fun adaptTopOffset() {
        // Posting defers the measurement until the container has been laid out, so
        // getLocationOnScreen reports its final position rather than zero.
        binding.guideContainer.post {
            val location = IntArray(2)
            binding.guideContainer.getLocationOnScreen(location)

            // location[1] 就是布局相对于屏幕上边缘的 y 坐标
            val topOffset = location.getOrNull(1)

            // Only a container starting above the status bar's bottom is pushed down: with a 60px
            // status bar, y=20 gives a 40px top margin, y=0 gives 60px, and y=60 or more leaves
            // the layout unchanged.
            if (topOffset != null && topOffset < getStatusBarHeight()) {
                binding.guideContainer.layoutParams =
                    (binding.guideContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        topMargin = getStatusBarHeight() - topOffset
                    }
            }
        }
    }

    private fun initListener(){
        binding.btnKnown.setOnClickListener {
            // The listener runs before the dialog is dismissed; a dialog restored by the framework
            // has none.
            listener?.onClickIKnown()
            dismiss()
        }
    }

    interface OnOperateListener{
        fun onClickIKnown()
    }

    companion object{
        fun show(listener: OnOperateListener) {
            // The dialog is attached to whichever activity is current when show is called.
            val act = ActivityService.getInstance().getCurrentActivity()
            val dialog = SFCGuideDialog(listener)
            DialogManager.getInstance().showDialog(act?.supportFragmentManager, dialog, 0)
        }
    }
}
