/*
 * Stand-in for XXPermissions' request machinery (library not served by Maven): one round of asking
 * Android, used by IPermissionInterceptor.launchPermissionRequest. Runtime permissions go through
 * the activity's ActivityResultRegistry (RequestMultiplePermissions); MANAGE_EXTERNAL_STORAGE opens
 * the "all files access" settings screen on Android 11+ (and stands for the storage runtime
 * permissions before that). Afterwards the interceptor's granted / denied / finish steps run.
 */
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

final class PermissionRequest {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private PermissionRequest() {
    }

    static void launch(Activity activity, List<String> allPermissions, IPermissionInterceptor interceptor,
                       OnPermissionCallback callback) {
        // A plain Activity is rejected here, unlike XXPermissions, which requests through a
        // fragment it adds to any Activity.
        if (!(activity instanceof ComponentActivity)) {
            throw new IllegalArgumentException("Permissions can only be requested from a ComponentActivity");
        }
        ActivityResultRegistry registry = ((ComponentActivity) activity).getActivityResultRegistry();
        boolean manageStorage = allPermissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && !XXPermissions.isGrantedOne(activity, Permission.MANAGE_EXTERNAL_STORAGE);
        Set<String> runtime = new LinkedHashSet<>();
        for (String permission : allPermissions) {
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    runtime.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    runtime.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            } else if (!XXPermissions.isGrantedOne(activity, permission)) {
                runtime.add(permission);
            }
        }
        Runnable finish = () -> report(activity, allPermissions, interceptor, callback);
        Runnable askRuntime = () -> {
            if (runtime.isEmpty()) {
                finish.run();
                return;
            }
            String key = "XXPermissions#runtime#" + NEXT_KEY.getAndIncrement();
            ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
            holder[0] = registry.register(key, new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                holder[0].unregister();
                finish.run();
            });
            holder[0].launch(runtime.toArray(new String[0]));
        };
        if (manageStorage) {
            String key = "XXPermissions#storage#" + NEXT_KEY.getAndIncrement();
            ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
            holder[0] = registry.register(key, new ActivityResultContracts.StartActivityForResult(), result -> {
                holder[0].unregister();
                askRuntime.run();
            });
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            holder[0].launch(intent);
        } else {
            askRuntime.run();
        }
    }

    /** Sorts the permissions into granted and denied and runs the interceptor's result steps. */
    private static void report(Activity activity, List<String> allPermissions, IPermissionInterceptor interceptor,
                               OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : allPermissions) {
            if (XXPermissions.isGrantedOne(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, allPermissions, granted, true, callback);
        } else {
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                // A runtime permission Android will not show a dialog for any more.
                if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    doNotAskAgain = true;
                }
            }
            interceptor.deniedPermissionRequest(activity, allPermissions, denied, doNotAskAgain, callback);
            if (!granted.isEmpty()) {
                interceptor.grantedPermissionRequest(activity, allPermissions, granted, false, callback);
            }
        }
        interceptor.finishPermissionRequest(activity, allPermissions, false, callback);
    }
}
