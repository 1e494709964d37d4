/*
 * Runs the document scanning flow: on first creation it shows a loading dialog and launches the
 * Google Play services document scanner through an IntentSender obtained asynchronously. The
 * scanner's result comes back to scannerLauncher, which passes the page URIs to the shared
 * ScannerViewModel and sets the scanner navigation graph so its fragments take over. An empty
 * result or a cancel finishes the activity. A failure to get the scan intent shows a single-button
 * dialog whose dismissal finishes the activity. Each emission on requestRestartScanner starts a
 * new scan, and finishWithResult returns the final ScanResult to the caller.
 */
package com.pelvovio.ced.feature_media_manager.documentScanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions.RESULT_FORMAT_JPEG
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions.SCANNER_MODE_FULL
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import com.pelvovio.ced.feature_media_manager.R
import com.pelvovio.ced.feature_media_manager.databinding.ScannerActivityBinding
import com.pelvovio.ced.feature_media_manager.documentScanner.model.ScanResult
import com.pelvovio.ced.newipasen.views.composeCommons.composables.dialog.ComposeLoadingDialogFragment
import com.pelvovio.ced.newipasen.views.composeCommons.composables.dialog.ComposeSingleButtonDialogFragment
import kotlinx.coroutines.launch

class ScannerActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate and never cleared here, so it is null only before onCreate runs.
     */
    var binding: ScannerActivityBinding? = null

    /**
     * Scoped to this activity, so fragments using the activity's ViewModelStore can share the URIs
     * set here; the factory gets the application context, not the activity.
     */
    private val viewModel: ScannerViewModel by viewModels {
        ScannerViewModel.provideFactory(applicationContext)
    }

    /**
     * Registered in a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires; any code other than RESULT_OK is handled as a cancel.
     */
    private val scannerLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->

         if (result.resultCode == RESULT_OK) {

            Log.d("DOCUMENTSCANNER", "scannerLauncher RESULT_OK")

            val scanningResult = GmsDocumentScanningResult.fromActivityResultIntent(result.data)
            // A null parse result or a missing page list both fall back to an empty list, which
            // then takes the finish branch below.
            val uris = scanningResult?.pages?.map { it.imageUri } ?: emptyList()

            Log.d("DOCUMENTSCANNER", "it should hide the loader")
            ComposeLoadingDialogFragment.dismiss(supportFragmentManager)

            if (uris.isNotEmpty()) {   // User scanned at least one image so show navigation fragments

                Log.d("DOCUMENTSCANNER", "uris: $uris")

                // The URIs reach the view model before the graph is set, so the start destination
                // already finds them when it is created.
                viewModel.setUris(uris)
                setupNavGraph()

            } else {   // User didn't scan anything so finish the activity

                Log.d("DOCUMENTSCANNER", "User didn't scan anything")
                this.finish()

            }

        } else {
             Log.d("DOCUMENTSCANNER", "User cancelled")
             this.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ScannerActivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Only on first creation: after recreation savedInstanceState is non-null and the scanner
        // is not relaunched, because the launcher registered again on recreation receives any
        // pending result.
        if (savedInstanceState == null) {
            Log.d("DOCUMENTSCANNER", "show the loader")
            ComposeLoadingDialogFragment.show(supportFragmentManager)
            startGmsScanner()
        }

        // Runs on every creation, including recreations; the collection lives in lifecycleScope
        // and is cancelled when the activity is destroyed.
        initObservers()

    }

    private fun initObservers() {
        lifecycleScope.launch {
            viewModel.requestRestartScanner.collect {
                Log.d("DOCUMENTSCANNER", "restart: show the loader")
                ComposeLoadingDialogFragment.show(supportFragmentManager)
                startGmsScanner()
            }
        }
    }

    private fun setupNavGraph() {
        // The cast throws if the layout has no NavHostFragment under nav_host_fragment; setGraph
        // also navigates to the graph's start destination.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        navController.setGraph(R.navigation.nav_scanner)
    }

    /**
     * Called from onCreate and from the restart observer after the loading dialog is shown; the
     * failure listener dismisses that dialog here, while the success path leaves it to
     * scannerLauncher.
     */
    internal fun startGmsScanner() {

        val options = GmsDocumentScannerOptions.Builder()
            .setScannerMode(SCANNER_MODE_FULL)
            .setResultFormats(RESULT_FORMAT_JPEG)
            .setGalleryImportAllowed(true) // allow users to select from gallery
            .build()

        try {

            val scanner = GmsDocumentScanning.getClient(options)
            val result =  scanner.getStartScanIntent(this)

            result.addOnSuccessListener {

                Log.d("DOCUMENTSCANNER", "startGmsScanner addOnSuccessListener")

                scannerLauncher.launch(
                    IntentSenderRequest.Builder(it).build()
                )

            }

            result.addOnFailureListener {

                Log.d("DOCUMENTSCANNER", "startGmsScanner addOnFailureListener")
                ComposeLoadingDialogFragment.dismiss(supportFragmentManager)
                // Registered before the dialog is shown and keyed by the same request key, so the
                // dialog's result reaches this listener, which finishes the activity.
                supportFragmentManager.setFragmentResultListener("single_button_dialog_result", this@ScannerActivity) { _, _ ->
                    finish()
                }
                ComposeSingleButtonDialogFragment.show(
                    fragmentManager = supportFragmentManager,
                    titleId = R.string.doc_scanner_device_not_supported_dialog_title,
                    messageId = R.string.doc_scanner_device_not_supported_dialog_subtitle,
                    dismissTextId =  R.string.doc_scanner_device_not_supported_dialog_button,
                    requestKey = "single_button_dialog_result"
                )

            }

        } catch (e: Exception) {
            // Synchronous exceptions from getClient or getStartScanIntent are only logged; in that
            // case the loading dialog stays up and the activity keeps running.
            Log.d("DOCUMENTSCANNER", "startGmsScanner Exception (maybe discard still mistakenly throws an exception?) message: ${e.message}")
        }

    }

    /**
     * Returns RESULT_OK with the ScanResult under the scan_result extra, so the caller must read
     * it with that same key; putExtra accepts it, so ScanResult is Parcelable or Serializable.
     */
    fun finishWithResult(finalResult: ScanResult) {

        Log.d("DOCUMENTSCANNER", "finishWithResult finalResult: $finalResult")

        val resultIntent = Intent().apply {
            putExtra("scan_result", finalResult)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

}
