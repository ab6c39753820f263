// Stand-in for XXPermissions (com.hjq.permissions): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions are the granted ones; allGranted tells whether every requested one was. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** permissions are the denied ones; doNotAskAgain tells whether the system will not ask again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
