/*
 * Shows a full-width popup menu pinned to the bottom of the screen, with two option rows and a
 * cancel control. The constructor picks one of two layouts from fromDriver, labels the option rows
 * from the options array, wires every click and builds the popup. show() and dismiss() open and
 * close it with paired slide animations. Tapping an option closes the menu and then reports index
 * 0 or 1 to the option listener. Tapping the root view or the cancel text closes it and then
 * notifies the cancel listener. Either listener may be left unset, and its callback is then
 * skipped.
 */
package com.didi.sdk.keyreport.media.bottommenu;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.didi.sdk.keyreport.R;

public class BottomListMenu implements View.OnClickListener {

    private View contentView;

    private TextView cancelText;

    private PopupWindow popupWindow;

    private View anchorView;

    private Activity activity;

    private OnCancelListener cancelListener;

    private OnOptionClickListener optionListener;

    private boolean driverLayout = false;

    public BottomListMenu(Activity activity, View anchor, String[] options, boolean fromDriver) {
        driverLayout = fromDriver;
        this.activity = activity;
        this.anchorView = anchor;
        // Both layouts must contain the ids cancel_text, select_gallery, tack_pic, root and
        // bottom, because each is looked up and used without a null check.
        contentView = View.inflate(activity, fromDriver ? R.layout.driver_report_v_bottom_list_menu : R.layout.report_v_bottom_list_menu, null);
        cancelText = contentView.findViewById(R.id.cancel_text);
        contentView.findViewById(R.id.select_gallery).setOnClickListener(this);
        contentView.findViewById(R.id.tack_pic).setOnClickListener(this);


        // A null or empty array leaves the layout's own text and visibility. With {"Camera"}, only
        // tack_pic is relabeled and made visible, and entries past the second are ignored.
        if (options != null) {
            if (options.length >= 1) {
                ((TextView) contentView.findViewById(R.id.tack_pic)).setText(options[0]);
                contentView.findViewById(R.id.tack_pic).setVisibility(View.VISIBLE);
            }
            if (options.length >= 2) {
                ((TextView) contentView.findViewById(R.id.select_gallery)).setText(options[1]);
                contentView.findViewById(R.id.select_gallery).setVisibility(View.VISIBLE);
            }
        }

        // One listener is shared by the root view and the cancel text, so tapping anywhere on root
        // that is not consumed by a child also counts as a cancel.
        View.OnClickListener cancelClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClicked();
            }
        };
        contentView.findViewById(R.id.root).setOnClickListener(cancelClick);
        cancelText.setOnClickListener(cancelClick);
        popupWindow = createPopupWindow(contentView);
    }

    @Override
    public void onClick(View v) {
        // The indices follow the options array: tack_pic, labeled from options[0], reports 0, and
        // select_gallery, labeled from options[1], reports 1.
        if (v.getId() == R.id.select_gallery) {
            // The menu is dismissed before the callback, so a listener that opens something new
            // does not find this popup still showing.
            dismiss();
            if (null != optionListener) {
                optionListener.onOptionClick(1);
            }
        } else if (v.getId() == R.id.tack_pic) {
            dismiss();
            if (null != optionListener) {
                optionListener.onOptionClick(0);
            }
        }
    }

    private PopupWindow createPopupWindow(View view) {

        final Resources resources = view.getContext().getApplicationContext().getResources();
        final DisplayMetrics dm = resources.getDisplayMetrics();
        // The width comes from the application's display metrics, so the popup spans the full
        // screen width; the last argument makes it focusable.
        PopupWindow popupWindow = new PopupWindow(view, dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // A non-null background together with outside-touchable lets a touch outside the popup
        // close it. That close goes straight through PopupWindow, so neither animateOut nor the
        // cancel listener runs.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        return popupWindow;
    }

    public void dismiss() {
        // The isShowing check turns repeated dismiss calls into no-ops, so the out animation never
        // plays twice.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            animateOut(null);
        }
    }

    public void show() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            // The anchor only supplies the window to attach to. Gravity.BOTTOM with zero offsets
            // places the panel at the screen's bottom edge.
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            animateIn(null);
        }
    }

    /**
     * The caller's listener is attached only to the footer animation on the bottom view, so its
     * callbacks track the panel's slide while root runs its own animation alongside.
     */
    public void animateIn(Animation.AnimationListener animationListener) {
        Animation bgAnimation = AnimationUtils.loadAnimation(contentView.getContext(), R.anim.report_tone_share_bg_slide_in);
        Animation footerAnimation = AnimationUtils.loadAnimation(contentView.getContext(), R.anim.report_tone_share_footer_slide_in);
        footerAnimation.setAnimationListener(animationListener);
        contentView.findViewById(R.id.bottom).startAnimation(footerAnimation);
        contentView.findViewById(R.id.root).startAnimation(bgAnimation);
    }

    public void animateOut(Animation.AnimationListener animationListener) {
        Animation bgAnimation = AnimationUtils.loadAnimation(contentView.getContext(), R.anim.report_tone_share_bg_slide_out);
        Animation footerAnimation = AnimationUtils.loadAnimation(contentView.getContext(), R.anim.report_tone_share_footer_slide_out);
        footerAnimation.setAnimationListener(animationListener);
        contentView.findViewById(R.id.bottom).startAnimation(footerAnimation);
        contentView.findViewById(R.id.root).startAnimation(bgAnimation);
    }

    public void setOnOptionClickListener(OnOptionClickListener optionListener) {
        this.optionListener = optionListener;
    }

    /**
     * This is public, so code outside the menu can trigger the same dismiss-then-notify path as
     * tapping cancel.
     */
    public void onCancelClicked() {
        dismiss();
        if (cancelListener != null)
            cancelListener.onCancel();
    }

    public void setOnCancelListener(OnCancelListener listener) {
        cancelListener = listener;
    }

    public interface OnCancelListener {
        public void onCancel();
    }

    public interface OnOptionClickListener {
        public void onOptionClick(int optionType);
    }

}
