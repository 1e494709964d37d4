/*
 * Receives the granted or denied outcome of a permission request, keyed by request code.
 */
package com.pelvovio.ced.commons_android.permission

interface PermissionCallback {

    fun onPermissionsGranted(requestCode: Int)

    fun onPermissionsDenied(requestCode: Int)
}
