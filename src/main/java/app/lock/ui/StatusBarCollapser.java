/*
 * Collapses the notification panels over and over by calling StatusBarManager.collapsePanels
 * through reflection from a repeating Handler callback. The Handler is static, so every instance
 * posts to the same one, and removing its callbacks stops all loops at once.
 */
package app.lock.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StatusBarCollapser {

    public Context context;
    public Method collapsePanelsMethod = null;
    /**
     * new Handler() binds to the Looper of the creating thread, so the first construction must
     * happen on a thread that has a Looper, such as the main thread.
     */
    public static Handler handler;

    public StatusBarCollapser(Context context, boolean startOnInitialization) {
        this.context = context;
        // Callers remove the shared handler's callbacks right after constructing, so it must exist here.
        if (handler == null) {
            handler = new Handler();
        }
        if (startOnInitialization) {
            startCollapsing();
        }
    }

    // Repeatedly tries to collapse the status bar panels every 100 ms
    public void startCollapsing() {
        if (handler == null) {
            handler = new Handler();
        }
        // The first attempt runs after 1 ms; later ones follow the 100 ms repost at the end of
        // run.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // statusbar is not a public Context constant, which is why the lint check is
                // suppressed here.
                @SuppressLint("WrongConstant") Object statusBarService = context.getSystemService("statusbar");

                Class<?> statusbarManager = null;

                try {
                    statusbarManager = Class.forName("android.app.StatusBarManager");
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    collapsePanelsMethod = statusbarManager.getMethod("collapsePanels");
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }

                collapsePanelsMethod.setAccessible(true);

                // Invocation failures are only printed, and the repost below still happens, so the
                // loop keeps going.
                try {
                    collapsePanelsMethod.invoke(statusBarService);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }

                // Reposts itself every 100 ms until the shared handler's callbacks are removed.
                handler.postDelayed(this, 100);
            }
        }, 1L);
    }
}
