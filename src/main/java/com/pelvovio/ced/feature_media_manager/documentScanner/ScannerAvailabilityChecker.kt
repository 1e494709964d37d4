/*
 * Answers two questions about the Google Play services document scanner before it is launched:
 * whether the device can run it at all, which is checked synchronously, and whether its module is
 * already downloaded, which is reported asynchronously through a callback.
 */
package com.pelvovio.ced.feature_media_manager.documentScanner

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning

object ScannerAvailabilityChecker {

    /**
     * Method that allows you to check if it is compatible.
     */
    fun isScannerAvailable(context: Context): Boolean {

        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val result = googleApiAvailability.isGooglePlayServicesAvailable(context)
        val playServicesOk = result == ConnectionResult.SUCCESS

        // Check scanner client (will throw exception if device/emulator doesn't support it)
        var scannerOk = false
        // getClient is called only to see whether it throws; any exception leaves scannerOk false,
        // and the created client is discarded.
        try {
            val options = GmsDocumentScannerOptions.Builder().build()
            GmsDocumentScanning.getClient(options) // create client
            scannerOk = true
        } catch (_: Exception) {

        }

        // Both checks must pass, so any Play services status other than SUCCESS gives false even
        // when the client was created.
        return (playServicesOk && scannerOk)

    }

    // This method returns whether the scanner module has been downloaded
    fun isScannerModuleDownloaded(context: Context, onResult: (Boolean) -> Unit) {

        val moduleInstallClient = ModuleInstall.getClient(context)
        val options = GmsDocumentScannerOptions.Builder().build()
        val scannerFactory = GmsDocumentScanning.getClient(options)

        // onResult is called once, when the task completes; it also receives false when the query
        // fails, so false does not tell a missing module apart from a failed check.
        moduleInstallClient
            .areModulesAvailable(scannerFactory)
            .addOnSuccessListener { response ->
                onResult(response.areModulesAvailable())
            }
            .addOnFailureListener {
                onResult(false)
            }

    }

}
