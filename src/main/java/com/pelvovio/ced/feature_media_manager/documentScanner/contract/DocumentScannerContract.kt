package com.pelvovio.ced.feature_media_manager.documentScanner.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.pelvovio.ced.feature_media_manager.documentScanner.ScannerActivity
import com.pelvovio.ced.feature_media_manager.documentScanner.model.ScanResult

/**
 * Opens ScannerActivity and returns the PDF it built, or null when the scan was cancelled.
 */
class DocumentScannerContract : ActivityResultContract<Unit, ScanResult?>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, ScannerActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): ScanResult? {
        if (resultCode != Activity.RESULT_OK) return null
        @Suppress("DEPRECATION")
        return intent?.getSerializableExtra(SCAN_RESULT_KEY) as? ScanResult
    }

    companion object {
        // Key ScannerActivity.finishWithResult writes the result under
        const val SCAN_RESULT_KEY = "scan_result"
    }
}
