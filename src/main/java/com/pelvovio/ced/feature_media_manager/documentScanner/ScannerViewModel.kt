/*
 * Keeps the state of a scan session, which is the ordered page URIs, the output file name and the
 * PDF resolution, and turns that state into a PDF file. Pages arrive through setUris; reordering
 * and removal each copy the current list, change the copy and publish it as a new LiveData value.
 * Generation runs on the injected dispatcher and reads the list, name and resolution as they are
 * when the coroutine starts. It then calls the injected PdfFileGenerator and passes the file, its
 * byte length and the page count to the caller's callback. A separate shared flow lets observers
 * be told to restart the scanner.
 */
package com.pelvovio.ced.feature_media_manager.documentScanner

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import com.pelvovio.ced.feature_media_manager.documentScanner.generator.PdfFileGenerator
import com.pelvovio.ced.feature_media_manager.documentScanner.generator.PdfGenerator
import com.pelvovio.ced.feature_media_manager.documentScanner.generator.PdfResolution
import com.pelvovio.ced.feature_media_manager.documentScanner.model.ScannedPage
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ScannerViewModel constructor(
    val dispatcher: CoroutineDispatcher,
    private val fileManager: PdfFileGenerator,
) : ViewModel() {

    val pages = MutableLiveData<List<ScannedPage>>(emptyList())
    private val _scannedUris = MutableLiveData<List<Uri>>(emptyList())
    val scannedUris: LiveData<List<Uri>> get() = _scannedUris

    /**
     * No replay and no buffer: an emit while nobody is collecting is dropped, not queued.
     */
    private val _requestRestartScanner = MutableSharedFlow<Unit>()
    val requestRestartScanner: SharedFlow<Unit> = _requestRestartScanner.asSharedFlow()

    fun setUris(uris: List<Uri>) {
        Log.d("DOCUMENTSCANNER", "setUris uris: $uris")
        // LiveData.setValue must be called on the main thread.
        _scannedUris.value = uris
    }

    // Moves the page at fromIndex to toIndex by successive adjacent swaps
    fun reorder(fromIndex: Int, toIndex: Int) {
        // Works on a copy so observers receive a new list instance rather than a mutated one.
        val currentList = _scannedUris.value?.toMutableList()
        if (currentList != null) {
            // Example with [A,B,C,D]: moving 0 to 2 swaps (0,1) then (1,2), giving [B,C,A,D].
            // Moving 3 to 1 swaps (3,2) then (2,1), giving [A,D,B,C]. Equal indices run no swaps.
            // An index outside the list makes Collections.swap throw.
            if (fromIndex < toIndex) {
                for (i in fromIndex until toIndex) {
                    Collections.swap(currentList, i, i + 1)
                }
            } else {
                for (i in fromIndex downTo toIndex + 1) {
                    Collections.swap(currentList, i, i - 1)
                }
            }
            _scannedUris.value = currentList
        }
    }

    fun removePage(uri: Uri) {
        val currentList = _scannedUris.value?.toMutableList()

        if (currentList != null) {
            Log.d("DOCUMENTSCANNER", "currentList: $currentList")
            // Removes only the first equal URI; a URI that is absent leaves the list unchanged,
            // but it is still republished.
            currentList.remove(uri)
            _scannedUris.value = currentList
        }
    }

    fun generatePdfFromUris(
        onResult: (PdfGenerationResult) -> Unit
    ) {
        // onResult is also invoked on this dispatcher, which is Dispatchers.IO when the factory
        // default is used.
        viewModelScope.launch(dispatcher) {
            val uris = scannedUris.value.orEmpty()
            // A null list is treated as empty, which gives a page count of 0.
            val pageCount = uris.size

            val file = fileManager.generatePdfFromUris(uris, fileName, pdfResolution)
            // File.length() returns 0 when the file does not exist.
            val size = file.length()

            onResult(
                PdfGenerationResult(
                    file = file,
                    sizeBytes = size,
                    pageCount = pageCount
                )
            )
        }
    }

    fun restartScanner() {
        // Runs on viewModelScope's default main dispatcher, not on the injected one.
        viewModelScope.launch {
            _requestRestartScanner.emit(Unit)
        }
    }

    /**
     * The timestamp is fixed when the view model is created, so every screen shares one default
     * name until it is overwritten.
     */
    var fileName: String = "document_${System.currentTimeMillis()}.pdf"

    var pdfResolution: PdfResolution = PdfResolution.MEDIUM

    companion object {
        fun provideFactory(
            context: Context,
            dispatcher: CoroutineDispatcher = Dispatchers.IO,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Also true when modelClass is a supertype of ScannerViewModel; any other
                    // class throws below.
                    if (modelClass.isAssignableFrom(
                            ScannerViewModel::class.java
                        )
                    ) {
                        return ScannerViewModel(
                            dispatcher = dispatcher,
                            fileManager = PdfGenerator(context.applicationContext),
                        ) as T
                    }
                    throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
                }
            }
    }
}
