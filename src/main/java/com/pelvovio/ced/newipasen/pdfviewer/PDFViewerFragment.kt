/*
 * Shows a downloaded file inside a WebView. PDFs go through the bundled pdf.js viewer page, and
 * other types load directly as file URLs. initViews starts FileManager.previewFile. Its Success
 * callback copies the cached file's name, path and MIME type into fields, then configures the
 * toolbar and WebView and loads the document. The share icon sends that cached file to other apps
 * through a FileProvider URI. The back arrow and each load failure call goBack, which deletes the
 * cached file only after a successful preview and then pops the fragment.
 */
package com.pelvovio.ced.newipasen.pdfviewer

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons_android.FileManager
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.PdfViewerFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.net.URLEncoder

class PDFViewerFragment : BaseFragment<PDFViewerViewState, PDFViewerViewTransition>() {

    companion object {
        /**
         * The keys match those PDFViewerFragmentArgs.fromBundle requires, so navArgs can parse
         * these arguments. For example, uriString is stored under "filePath".
         */
        fun newInstance(uriString: String, name: String, type: String, token: String) = PDFViewerFragment().apply {
            arguments = bundleOf(
                "filePath" to uriString,
                "fileName" to name,
                "mimeType" to type,
                "cookie" to token
            )
        }
    }

    override val viewModel: PDFViewerViewModel by viewModel()

    /**
     * Casts the base class's binding to this layout's type. Kotlin's `as` throws if _binding is
     * null, so this is usable only while the view exists.
     */
    private val binding get() = _binding as PdfViewerFragmentBinding

    private val args: PDFViewerFragmentArgs by navArgs()
    /**
     * These defaults are replaced by the cached file's values on Success. Until then filePath is
     * empty, and File("") does not exist.
     */
    private var fileName: String = ""
    private var filePath: String = ""
    private var mimeType: String = "application/pdf"
    private var originalUriString: String = ""
    lateinit var fileManager : FileManager
    /**
     * Set only on Success, so goBack never deletes anything before a cache file has been produced.
     */
    private var deleteAfterPreview = false

    override fun getViewBinding(container: ViewGroup?): ViewBinding {
        return PdfViewerFragmentBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Prefix of the long toast shown when previewFile reports Failure.
     */
    private val ERROR_AT_LOADING = "Error al descargar"

    /**
     * The loading indicator is shown before the asynchronous preview starts. Only the Success
     * branch dismisses it, while Failure leaves through goBack.
     */
    override fun initViews() {
        hideMenu()
        showLoading()
        setupData()
    }

    private fun setupData() {
        fileManager = FileManager(requireContext())
        // Passes the navigation arguments as given. The result arrives in the callback, not as a
        // return value.
        fileManager.previewFile(args.filePath, args.fileName, args.mimeType, args.cookie) { downloadResult ->
            handleDownloadResult(downloadResult)
        }
    }

    private fun handleDownloadResult(downloadResult: FileManager.PreviewResult) {
        when (downloadResult) {
            is FileManager.PreviewResult.Success -> {
                // From here on the fragment works on the cache file, not on args.filePath.
                fileName = downloadResult.cacheFile.name
                filePath = downloadResult.cacheFile.absolutePath
                mimeType = downloadResult.mimeType
                // Marks the cache file as owned by this screen, so goBack removes it.
                deleteAfterPreview = true

                originalUriString = downloadResult.uriString
                // The view is set up before the loading indicator is dismissed, so the document
                // load has already started when the indicator hides.
                setupView()
                dismissLoading()
            }
            is FileManager.PreviewResult.Failure -> {
                // Uses args.fileName because no cache file name exists on failure.
                Toast.makeText(requireContext(), "$ERROR_AT_LOADING ${args.fileName}: ${downloadResult.reason}", Toast.LENGTH_LONG).show()
                goBack()
            }
        }
    }

    private fun setupView() {
        setupToolbar()
        setupWebView()
        loadDocument()
    }

    private fun setupToolbar() {
        binding.toolbarView.apply {
            // The title shows the cache file's name, which may differ from args.fileName.
            tvTitle.text = fileName
            ivArrow.show()
            ivIcon.show()
            // The share icon's click goes to shareDocument, wired in initListeners.
            ivIcon.setImageResource(R.drawable.ic_share)
            toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    /**
     * These settings apply to both loaders. JavaScript and file-URL access let the pdf.js page,
     * itself a file URL, read the cached PDF named in its query. loadFileGeneric turns these back
     * off.
     */
    private fun setupWebView() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = false
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            builtInZoomControls = true
            displayZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
        }
    }

    private fun loadDocument() {
        // Exact string match: "application/pdf; charset=binary" would take the generic branch.
        if (filePath != null && mimeType == "application/pdf") {
            loadPdf()
        } else if (filePath != null) {
            loadFileGeneric()
        } else {
            Toast.makeText(requireContext(), "Error: Ruta de archivo o tipo MIME no proporcionado", Toast.LENGTH_SHORT).show()
            goBack()
        }
    }

    private fun loadPdf() {
        val file = File(filePath)
        // Trace: a missing file has length 0 but !exists() is true, so it reaches the inner "not
        // found" branch. An existing empty file fails both tests and gets the "empty" toast. A
        // non-empty file loads.
        if (file.length() > 0 || !file.exists()){
            if (file.exists()) {
                try {
                    // The whole file URL is encoded so its colon and slashes survive as one query
                    // value. For example, /data/x.pdf becomes file%3A%2F%2F%2Fdata%2Fx.pdf.
                    val encodedPath = URLEncoder.encode("file://$filePath", "UTF-8")
                    // pdf.js's viewer.html reads the document location from its "file" query
                    // parameter.
                    val url = "file:///android_asset/pdfjs/web/viewer.html?file=$encodedPath"
                    binding.webView.loadUrl(url)
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), "Error al cargar PDF con PDF.js: ${e.message}", Toast.LENGTH_LONG).show()
                    goBack()
                }
            } else {
                Toast.makeText(requireContext(), "Error: Archivo PDF no encontrado en caché", Toast.LENGTH_SHORT).show()
                goBack()
            }
        } else {
            Toast.makeText(requireContext(), "Error: El Archivo PDF se encuentra vacío", Toast.LENGTH_SHORT).show()
            goBack()
        }
    }

    private fun loadFileGeneric() {
        val file = File(filePath)
        if (file.exists()) {
            val url = "file://$filePath"
            // Non-PDF content loads with scripting and cross-file access disabled, overriding what
            // setupWebView enabled.
            binding.webView.settings.apply {
                javaScriptEnabled = false
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
            }
            binding.webView.loadUrl(url)
        } else {
            Toast.makeText(requireContext(), "Error: Archivo no encontrado", Toast.LENGTH_SHORT).show()
            goBack()
        }
    }

    private fun downloadDocument() {
        val file = File(filePath)
        if (!file.exists()) {
            Toast.makeText(requireContext(), "Error: Archivo no encontrado para descargar.", Toast.LENGTH_SHORT).show()
            return
        }
        FileManager(requireContext()).copyFileToDownloads(file, mimeType) { result ->
            when (result) {
                is FileManager.CopyResult.Success -> Toast.makeText(requireContext(), "${result.fileName} descargado en la carpeta de Descargas.", Toast.LENGTH_LONG).show()
                is FileManager.CopyResult.Failure -> Toast.makeText(requireContext(), "Error al descargar: ${result.reason}", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun shareDocument() {
        val file = File(filePath)
        if (!file.exists()) {
            Toast.makeText(requireContext(), "Error: Archivo no encontrado para compartir.", Toast.LENGTH_SHORT).show()
            return
        }
        // The authority must match a FileProvider declared for this package. getUriForFile throws
        // if the file lies outside that provider's configured paths.
        val contentUri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileprovider", file)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(Intent.EXTRA_STREAM, contentUri)
            // Lets the receiving app read the content URI without a storage permission.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            // The chooser lets the user pick a target. A failure to start it is reported as a
            // toast instead of crashing.
            startActivity(Intent.createChooser(shareIntent, "Compartir documento con..."))
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "No hay aplicaciones para compartir este archivo.", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Only deletes files this fragment fetched, and only if they still exist.
     */
    private fun deleteTemporaryFile() {
        if (deleteAfterPreview){
            val file = File(filePath)
            if (file.exists()) {
                file.delete()
            }
        }
    }


    /**
     * Deletion runs before popping, while filePath still names this screen's cache file.
     */
    private fun goBack() {
        deleteTemporaryFile()
        popFragment()
    }

    /**
     * Back and share are the only wired actions.
     */
    override fun initListeners() {
        binding.toolbarView.ivArrow.setOnClickListener {
            goBack()
        }

        binding.toolbarView.ivIcon.setOnClickListener {
            shareDocument()
        }
    }

    /**
     * No states or transitions are handled; the view model defines none itself.
     */
    override fun manageState(state: PDFViewerViewState) = Unit

    override fun manageTransition(transition: PDFViewerViewTransition) = Unit

}
