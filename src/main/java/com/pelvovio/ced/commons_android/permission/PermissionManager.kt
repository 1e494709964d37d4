package com.pelvovio.ced.commons_android.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * The fragment's permission result must be passed to manageResult, or the callback never fires
 * after a real request.
 */
class PermissionManager(
    private val fragment: Fragment,
    private val callback: PermissionCallback
) {

    fun request(requestCode: Int, permission: String) =
        request(requestCode, listOf(permission))

    fun request(requestCode: Int, permissions: List<String>) {

        // While the fragment has no context, nothing is requested and no callback fires.
        fragment.context?.also { context ->

            val notRequestedPermissions = permissions.filter {
                isNotGranted(it, context)
            }

            if (notRequestedPermissions.isEmpty()) {
                //If all the permissions are granted, skip requesting the permissions.
                callback.onPermissionsGranted(requestCode)
            } else fragment.requestPermissions(notRequestedPermissions.toTypedArray(), requestCode)
        }
    }

    fun manageResult(requestCode: Int, grantResults: IntArray) {

        // One denial denies the whole request. An empty result array, from an interrupted
        // request, counts as denied.
        val hasDenies = grantResults.isEmpty() || grantResults
            .any { it != PackageManager.PERMISSION_GRANTED }

        if (hasDenies) {
            // Some permission has deny
            callback.onPermissionsDenied(requestCode)
        } else {
            // All permission has accept
            callback.onPermissionsGranted(requestCode)
        }
    }

    private fun isGranted(permission: String, context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED


    private fun isNotGranted(permission: String, context: Context): Boolean =
        !isGranted(permission, context)
}
