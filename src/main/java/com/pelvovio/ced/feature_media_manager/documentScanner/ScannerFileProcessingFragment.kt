/*
 * Shows a full-screen bottom sheet where the user names a scanned document and then builds the PDF
 * from it. It shares the activity-scoped ScannerViewModel, seeding the name field and its preview
 * label from viewModel.fileName. As the user types, the label is updated, and it is the label, not
 * the input field, that the create button reads. On click the name is stored back in the view
 * model and PDF generation starts. Its callback wraps the file, page count, name and size in a
 * ScanResult and passes it to the host ScannerActivity.
 */
package com.pelvovio.ced.feature_media_manager.documentScanner

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.feature_media_manager.R
import com.pelvovio.ced.feature_media_manager.databinding.ScannerFragmentCreateFileBinding
import com.pelvovio.ced.feature_media_manager.documentScanner.model.ScanResult
import com.pelvovio.ced.newipasen.views.legacyCommons.base.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.views.legacyCommons.popBackStack
import java.io.File

class ScannerFileProcessingFragment: BaseBottomSheetDialogFragment() {
    /**
     * Scoped to the host activity, so the name, URI list and resolution set on other scanner
     * screens are the same instance read here.
     */
    private val viewModel: ScannerViewModel by activityViewModels()
    override val useFullScreenBottomSheet: Boolean
        get() = true

    /**
     * Casts the base class's generic _binding to this layout's binding type so the views can be
     * reached by name.
     */
    private val binding get() = _binding as ScannerFragmentCreateFileBinding

    private var isLargeDevice = false

    override fun getViewBinding(container: ViewGroup?): ViewBinding {
        return ScannerFragmentCreateFileBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        // The label is set directly as well, so it holds a name even if the field is never edited
        // and the watcher never fires.
        binding.tieScannerFileName.setText(viewModel.fileName)
        binding.tvScannerCreateFileLabel.text = viewModel.fileName

        binding.toolbarViewScannerCreateFile.apply {
            ivArrow.show()
            tvTitle.text = ContextCompat.getString(requireContext(), R.string.doc_scanner_create_file_toolbar_text)
        }
    }

    override fun initViewModel() {}

    private fun adaptUiToCallOrigin(calledFromClipboard: Boolean) {
        Log.d("DOCUMENTSCANNER", "adaptUiToCallOrigin: calledFromClipboard = $calledFromClipboard")
    }

    override fun initListeners() {
        binding.apply {
            toolbarViewScannerCreateFile
                .apply {
                    ivArrow.setOnClickListener {
                        popBackStack()
                    }
                }

            // Mirrors the typed name into the label, appending the ".pdf" extension when missing
            tieScannerFileName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    // Example: "  scan " becomes "scan.pdf", while "Scan.PDF" is kept as is
                    // because the check ignores case; blank input leaves an empty label, which the
                    // create button rejects.
                    var text = editable?.toString()?.trim().orEmpty()

                    if (text.isNotEmpty() && !text.endsWith(
                            ".pdf",
                            ignoreCase = true
                        )
                    ) {
                        text += ".pdf"
                    }

                    binding.tvScannerCreateFileLabel.text = text
                }
            })

            btnScannerArrangeCreateDocument.setOnClickListener {
                // Reads the label rather than the field, so the name used already carries the
                // ".pdf" extension.
                val fileNameText = (tvScannerCreateFileLabel.text.toString())

                // Only an empty or all-whitespace field can reach this branch, since any other
                // text gets ".pdf" appended.
                if (fileNameText.isBlank()) {
                    tieScannerFileName.error = ContextCompat.getString(
                        requireContext(),
                        R.string.doc_scanner_create_file_edit_text_error
                    )
                    return@setOnClickListener
                }

                viewModel.fileName = fileNameText
                // Taken into a local so the callback reports the name chosen at this click, even
                // if viewModel.fileName changes while the PDF is being built.
                val fileName = viewModel.fileName

                // The view model reads fileName when its coroutine runs, so the name has to be
                // stored before this call.
                viewModel.generatePdfFromUris { result ->
                    generateResultAndFinish(
                        file = result.file,
                        pageCount = result.pageCount,
                        fileName = fileName,
                        fileSize = result.sizeBytes
                    )
                }
            }
        }
    }

    private fun generateResultAndFinish(
        file: File,
        pageCount: Int,
        fileName: String,
        fileSize: Long
    ) {
        val result = ScanResult(
            file = file,
            pageCount = pageCount,
            fileName = fileName,
            size = fileSize
        )
        (activity as? ScannerActivity)?.finishWithResult(result)
    }
}
