/*
 * Short names for the camera and external-storage write permission strings.
 */
package com.pelvovio.ced.commons_android.permission

import android.Manifest

object PermissionFactory {

    const val camera = Manifest.permission.CAMERA

    const val storage = Manifest.permission.WRITE_EXTERNAL_STORAGE
}
