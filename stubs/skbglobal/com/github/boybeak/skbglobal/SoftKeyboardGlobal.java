// Stand-in for skbglobal's SoftKeyboardGlobal (library not served by Maven; a Kotlin object there,
// so Java callers use SoftKeyboardGlobal.INSTANCE): watches the soft keyboard of the app's
// activities and tells every registered callback when it opens, closes or changes height.
// The application and the current activity come from utilcode (Utils / ActivityUtils).
package com.github.boybeak.skbglobal;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class SoftKeyboardGlobal {
    public static final SoftKeyboardGlobal INSTANCE = new SoftKeyboardGlobal();

    public interface SoftKeyboardCallback {
        void onOpen(int height);

        void onClose();

        void onHeightChanged(int height);
    }

    private final List<SoftKeyboardCallback> callbacks = new ArrayList<>();
    /** Decor views of the windows already watched. */
    private final Set<View> watched = Collections.newSetFromMap(new WeakHashMap<>());
    private boolean installed;
    private int keyboardHeight;

    private SoftKeyboardGlobal() {
    }

    public void addSoftKeyboardCallback(SoftKeyboardCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        install();
    }

    public void removeSoftKeyboardCallback(SoftKeyboardCallback callback) {
        callbacks.remove(callback);
    }

    private void install() {
        if (!installed) {
            installed = true;
            Application application = Utils.getApp();
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    watch(activity);
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                }
            });
        }
        watch(ActivityUtils.getTopActivity());
    }

    /** Listens to the layout of the activity's window, once per window. */
    private void watch(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        if (!watched.add(decor)) {
            return;
        }
        decor.getViewTreeObserver().addOnGlobalLayoutListener(() -> onLayout(decor));
    }

    private void onLayout(View decor) {
        int height = measureKeyboard(decor);
        if (height == keyboardHeight) {
            return;
        }
        int old = keyboardHeight;
        keyboardHeight = height;
        for (SoftKeyboardCallback callback : new ArrayList<>(callbacks)) {
            if (old == 0) {
                callback.onOpen(height);
            }
            callback.onHeightChanged(height);
            if (height == 0) {
                callback.onClose();
            }
        }
    }

    /** Height of the keyboard above the navigation bar, 0 when it is hidden. */
    private static int measureKeyboard(View decor) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
        if (insets != null) {
            if (!insets.isVisible(WindowInsetsCompat.Type.ime())) {
                return 0;
            }
            Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            return Math.max(0, ime.bottom - bars.bottom);
        }
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int covered = decor.getRootView().getHeight() - visible.bottom;
        // Less than a sixth of the screen is a navigation bar, not a keyboard.
        return covered > decor.getRootView().getHeight() / 6 ? covered : 0;
    }
}
