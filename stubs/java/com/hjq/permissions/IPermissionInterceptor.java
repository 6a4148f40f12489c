/*
 * Stand-in for XXPermissions' IPermissionInterceptor (com.hjq.permissions), which the registry here
 * does not serve: a caller may put its own step (an explanation) before the system request, which
 * the default method makes.
 */
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionFragment.request(activity, allPermissions, callback);
    }
}
