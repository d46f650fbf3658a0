/*
 * Shows short or long toasts from a string resource id or a string, in info, confirm or plain-text
 * styles that differ only by icon. Every public method ends in buildToast: the int overloads first
 * look up the string in the application's resources, and the string overloads drop empty text.
 * buildToast returns either the system text toast or an inflated custom layout in a SafeToast, as
 * ToastConfig.useCustomToast decides. On API 25, SafeToast tries, through the reflection helpers,
 * to wrap the toast's internal handler callback or show runnable so that exceptions thrown there
 * are swallowed.
 */
package com.peltelin.driver.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.peltelin.driver.R;
import com.peltelin.driver.app.DriverApplication;
import com.peltelin.driver.app.ToastConfig;

import java.lang.reflect.Field;

public final class ToastUtil {

    /**
     * Line cap that makeToast passes on; only showInfoLines chooses another value.
     */
    private static final int defaultMaxLines = 2;

    public static void showInfo(int id) {
        // Ids of zero or less are skipped without a lookup, and a failed lookup, such as an id
        // with no string, is printed and shows no toast.
        if (id > 0) {
            try {
                showInfo(DriverApplication.getApplication().getResources().getString(id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showLongInfo(int id) {
        if (id > 0) {
            try {
                showLongInfo(DriverApplication.getApplication().getResources().getString(id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showInfo(String text) {
        // Text for which StringUtils.isEmpty is true shows nothing, so callers need no check of
        // their own.
        if (StringUtils.isEmpty(text)) {
            return;
        }
        makeToast(text, R.drawable.hh_main_driver_sdk_icon_toast_info, Toast.LENGTH_SHORT).show();
    }

    public static void showLongInfo(String text) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        makeToast(text, R.drawable.hh_main_driver_sdk_icon_toast_info, Toast.LENGTH_LONG).show();
    }

    /**
     * lines replaces the two-line cap; zero or a negative value leaves the layout's own limit, and
     * the value has no effect while the custom toast is off.
     */
    public static void showInfoLines(String text, int lines) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        buildToast(text, R.drawable.hh_main_driver_sdk_icon_toast_info, Toast.LENGTH_SHORT, lines).show();
    }

    public static void showConfirm(int id) {
        if (id > 0) {
            try {
                showConfirm(DriverApplication.getApplication().getResources().getString(id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showLongConfirm(int id) {
        if (id > 0) {
            try {
                showLongConfirm(DriverApplication.getApplication().getResources()
                        .getString(id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showConfirm(String text) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        makeToast(text, R.drawable.hh_main_driver_sdk_icon_toast_confirm, Toast.LENGTH_SHORT)
                .show();
    }

    public static void showLongConfirm(String text) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        makeToast(text, R.drawable.hh_main_driver_sdk_icon_toast_confirm , Toast.LENGTH_LONG)
                .show();
    }

    public static void showText(int id) {
        if (id > 0) {
            try {
                showText(DriverApplication.getApplication().getResources().getString(id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showLongText(int id) {
        if (id > 0) {
            try {
                showLongText(DriverApplication.getApplication().getResources().getString(id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showText(String text) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        // Passing -1 tells buildToast to hide the icon container, so the toast shows text only.
        makeToast(text, -1, Toast.LENGTH_SHORT).show();
    }

    public static void showLongText(String text) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        makeToast(text, -1, Toast.LENGTH_LONG).show();
    }

    private static Toast makeToast(String text, int iconId, int duration) {
        return buildToast(text, iconId, duration, defaultMaxLines);
    }

    private static Toast buildToast(String text, int iconId, int duration, int maxLines) {
        // With custom toasts off, the system text toast is used and iconId and maxLines are
        // ignored.
        if (!ToastConfig.useCustomToast()) {
            return SafeToast.makeText(DriverApplication.getApplication(), text, duration);
        }
        Application context = DriverApplication.getApplication();
        View v = LayoutInflater.from(context).inflate(R.layout.hh_main_driver_sdk_common_toast, null);
        // Any id of zero or more is set as the drawable; -1, as passed by showText, hides the
        // whole icon container instead of leaving an empty image.
        if (iconId > -1) {
            ((ImageView) v.findViewById(R.id.iv_icon)).setImageResource(iconId);
        } else {
            v.findViewById(R.id.ll_icon_root).setVisibility(View.GONE);
        }
        TextView tvMsg = v.findViewById(R.id.tv_msg);
        tvMsg.getPaint().setFakeBoldText(true);
        tvMsg.setText(text);
        if (maxLines > 0) {
            tvMsg.setMaxLines(maxLines);
        }
        // Repeating the text as the content description lets accessibility services announce the
        // message.
        tvMsg.setContentDescription(text);
        // A SafeToast rather than a plain Toast, so that show goes through SafeToast's override.
        Toast toast = new SafeToast(context);
        toast.setDuration(duration);
        toast.setView(v);
        // Gravity is set only below API level 30; from that level on it is left to the system.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {  // 30
            toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        return toast;
    }

    private ToastUtil() {
        // lint: this is an all static methods class
    }

    /**
     * getDeclaredField finds only fields declared by the instance's own runtime class, not
     * inherited ones. Any Throwable yields null, so null means the field is missing or unreadable,
     * or it holds null.
     */
    private static Object getField(Object instance, String name) {
        try {
            Field f = instance.getClass().getDeclaredField(name);
            if (f != null) {
                f.setAccessible(true);
                return f.get(instance);
            }
        } catch (Throwable throwable) {
            // IGNORE
        }

        return null;
    }

    /**
     * Finds the field the same way getField does; returns true only when the write completes and
     * false on any Throwable.
     */
    private static boolean setField(Object instance, String name, Object value) {
        try {
            Field f = instance.getClass().getDeclaredField(name);
            if (f != null) {
                f.setAccessible(true);
                f.set(instance, value);
                return true;
            }
        } catch (Throwable throwable) {
            // IGNORE
        }

        return false;
    }

    /**
     * 防止toast崩溃:在 API 25 上通过反射包装TN的Handler回调或mShow,吞掉其异常<br/>
     */
    private final static class SafeToast extends Toast{

        public SafeToast(Context context) {
            super(context);
        }

        @Override
        public void show() {
            try {
                // On any other API level the try returns at once, but the finally block runs
                // super.show on every path, so the toast is shown whether or not wrapping
                // happened.
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
                    return;
                }

                Object tn = getField(this, "mTN");
                if (tn == null) {
                    return;
                }

                // -- Case 1: 包装TN的Handler
                Object handler = getField(tn, "mHandler");
                // Replacing mCallback makes Handler.dispatchMessage send messages without their
                // own callback through SafeHandlerCallback; when that write succeeds, the mShow
                // fallback is skipped.
                if (handler != null && (handler instanceof Handler)) {
                    if (setField(handler, "mCallback", new SafeHandlerCallback((Handler)handler))) {
                        return;
                    }
                }

                // -- Case 2: 包装TN的mShow
                Object mShow = getField(tn, "mShow");
                // Reached only when the handler could not be wrapped; the show runnable is then
                // replaced by a SafeRunnable around it.
                if (mShow != null && (mShow instanceof Runnable)) {
                    if (setField(tn, "mShow", new SafeRunnable((Runnable)mShow))) {
                        return;
                    }
                }
            } finally {
                super.show();
            }

        }
    }

    /**
     * 吞掉Handler处理消息时的异常
     */
    private final static class SafeHandlerCallback implements Handler.Callback {
        final Handler handler;

        SafeHandlerCallback(Handler handler) {
            this.handler = handler;
        }

        @Override
        public boolean handleMessage(Message msg) {
            try {
                handler.handleMessage(msg);
            } catch (Throwable e) {
                // IGNORE
            }
            // Returning true stops dispatchMessage from calling handler.handleMessage a second
            // time, even when the call above threw.
            return true;
        }
    }

    private final static class SafeRunnable implements Runnable {
        final Runnable task;

        SafeRunnable(Runnable r) {
            task = r;
        }

        @Override
        public void run() {
            try {
                // Any Throwable, Errors included, is dropped so the thread running the task keeps
                // going.
                task.run();
            } catch (Throwable throwable) {
                // IGNORE
            }
        }
    }
}
