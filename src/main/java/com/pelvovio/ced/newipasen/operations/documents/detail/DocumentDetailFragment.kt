/*
 * Shows the detail screen for one document, which it takes from the navigation arguments. The
 * toolbar title is the document's description, and a vertical list holds that document as its only
 * row. Tapping the row passes the document to the view model's previewFile. The screen navigates
 * to the PDF viewer only when a GoToPdfPreviewer transition reaches manageTransition, and each
 * state's isLoading flag shows or hides the loading overlay.
 */
package com.pelvovio.ced.newipasen.operations.documents.detail

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.DocumentDetailFragmentBinding
import com.pelvovio.ced.newipasen.operations.documents.DocumentViewEntity
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentDetailFragment: BaseFragment<DocumentDetailState, DocumentDetailTransition>() {

    override val viewModel: DocumentDetailViewModel by viewModel()

    /**
     * The cast runs again on every access, so it fails if _binding is null or holds a different
     * binding type than the one getViewBinding inflates.
     */
    private val binding get() = _binding as DocumentDetailFragmentBinding

    /**
     * The arguments are read lazily from the fragment's arguments on first use. If the document is
     * missing or null, that first access throws, as DocumentDetailFragmentArgs.fromBundle does.
     */
    private val args: DocumentDetailFragmentArgs by navArgs()

    override fun getViewBinding(container: ViewGroup?): ViewBinding {
        return DocumentDetailFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        with(binding.documentToolbar) {
            tvTitle.text = args.document.description
            tvSubtitle.hide()
            toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_bg_surface_navigation_default))
            toolbar.elevation = resources.getDimension(R.dimen.extraTinySmallMargin4dp)
            showGenericToolbarBackArrow(ivArrow)
        }

        with(binding.rvAttachmentList) {
            // The adapter gets a one-element list, so the screen always shows exactly one row, the
            // argument document, and taps on it go to onDocumentClick.
            adapter = DocumentDetailAttachmentAdapter(listOf(args.document), ::onDocumentClick)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun initListeners() {

    }

    /**
     * Every state that arrives sets the loading overlay again, so a later state with isLoading
     * false dismisses an overlay shown earlier.
     */
    override fun manageState(state: DocumentDetailState) {
        if (state.isLoading)
            showLoading()
        else
            dismissLoading()

    }

    override fun manageTransition(transition: DocumentDetailTransition) {
        when (transition) {
            is DocumentDetailTransition.GoToPdfPreviewer -> {
                val navController = findNavController()
                // Fills the PDF viewer's arguments from the transition: description becomes
                // fileName, url becomes filePath, mimeType is always "pdf", and the transition's
                // token is passed as cookie.
                navController.safeNavigate(DocumentDetailFragmentDirections.actionDocumentDetailFragmentToPdfViewerFragment(
                    transition.document.description,
                    transition.document.url,
                    "pdf",
                    transition.token
                ))
            }
        }

    }

    /**
     * The adapter calls this for the single row; it only forwards the tapped document to the view
     * model.
     */
    private fun onDocumentClick(document: DocumentViewEntity) {
        viewModel.previewFile(document)
    }
}
