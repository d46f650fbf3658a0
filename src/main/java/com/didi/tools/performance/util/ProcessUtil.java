/*
 * Finds the current process name by trying three sources in order: Application.getProcessName on
 * Android P and above, a reflective call to ActivityThread.currentProcessName, and a search of the
 * running-process list for this pid. getProcessName stores the result in a static field and
 * returns it directly once it is non-empty; a null or empty result is not kept, so the next call
 * repeats the search.
 */
package com.didi.tools.performance.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.peltelin.driver.util.IpBytesUtil;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtil {
    private static String cachedProcessName;

    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        // 使用 Application.getProcessName() 获取当前进程名（Android P及以上）
        cachedProcessName = getProcessNameFromApplication();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        // 使用反射获取当前进程名
        cachedProcessName = getProcessNameFromReflection();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        // 使用 ActivityManager 获取运行中进程列表并匹配当前进程
        cachedProcessName = getProcessNameFromActivityManager(context);
        return cachedProcessName;

    }

    public static String getProcessNameFromApplication() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }

        return null;
    }

    public static String getProcessNameFromReflection() {
        String processName = null;

        try {
            // 获取当前进程名
            Class<?> activityThread = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());

            Method currentProcessName = activityThread.getDeclaredMethod("currentProcessName");
            currentProcessName.setAccessible(true);
            Object result = currentProcessName.invoke(null);
            // A non-String result, including null, leaves processName null.
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return processName;
    }

    public static String getProcessNameFromActivityManager(Context context) {
        try {
            int pid = Process.myPid();
            ActivityManager am = (ActivityManager) IpBytesUtil.getSystemService(context, Context.ACTIVITY_SERVICE);

            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();

                if (runningAppProcesses != null) {
                    for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                        // Returns the first entry whose pid matches Process.myPid(); the method
                        // returns null if none does or if the service or list is unavailable.
                        if (processInfo.pid == pid) {
                            return processInfo.processName;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
