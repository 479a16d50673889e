package com.hjq.permissions;

import java.util.List;

/** Stand-in for the permissions library's callback, which no registry here serves. */
public interface OnPermissionCallback {
    /**
     * Only onGranted is declared here, while the permissions library's callback also has a default
     * onDenied for refused permissions.
     */
    void onGranted(List<String> permissions, boolean all);
}
