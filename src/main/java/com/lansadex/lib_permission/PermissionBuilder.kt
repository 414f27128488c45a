/*
 * The permissions are fixed at construction and onGranted sets the block. build does the check
 * and, if needed, the request; a denial runs nothing.
 */
package com.lansadex.lib_permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.core.content.ContextCompat

/** Runs the granted block once every permission is held, asking for the missing ones first. */
class PermissionBuilder(vararg permission: String) {
    private val permissions = arrayOf(*permission)
    private var granted: () -> Unit = {}

    fun onGranted(block: () -> Unit): PermissionBuilder = apply { granted = block }

    fun build(activity: ComponentActivity) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            return granted()
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // A unique key per call; the callback unregisters its own launcher, so each build leaves
        // no registry entry behind.
        launcher = activity.activityResultRegistry.register("perm_${System.nanoTime()}", RequestMultiplePermissions()) { r ->
            launcher?.unregister()
            // A permission missing from the result map counts as denied.
            if (permissions.all { r[it] == true }) granted()
        }
        launcher.launch(permissions)
    }
}
