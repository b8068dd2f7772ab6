// Stand-in for the permission library com.lx.permission (not served here): called once permissions are granted.
package com.lx.permission;

public interface IPermissionCallback {
    void onGranted();
}
