/*
 * Shows one paged list of documents, picked by a document state and an enrollment held in the
 * fragment arguments. initViews builds the adapter and a load-state listener that drives the
 * spinner, the empty view and an error banner. It then asks the view model for a flow of paging
 * data and hands each emission to the adapter while the view is started. The view model's own
 * state also toggles the spinner, so the spinner and the load-state listener can override each
 * other.
 */
package com.pelvovio.ced.newipasen.operations.documents.pager

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.domain.operations.documents.DocumentState
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.DocumentsPagerFragmentBinding
import com.pelvovio.ced.newipasen.operations.documents.DocumentViewEntity
import com.pelvovio.ced.newipasen.operations.documents.DocumentsState
import com.pelvovio.ced.newipasen.operations.documents.DocumentsTransition
import com.pelvovio.ced.newipasen.operations.documents.DocumentsViewModel
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentsPagerFragment :
    BaseFragment<DocumentsState, DocumentsTransition>() {

    companion object {
        private const val ARG_DOCUMENT_STATE = "arg_document_state"
        private const val ARG_ENROLLMENT = "arg_enrollment"

        fun newInstance(
            documentState: DocumentState,
            enrollment: String,
            onDocumentClick: (DocumentViewEntity) -> Unit
        ) =
            DocumentsPagerFragment().apply {
                // The state and enrollment go in the arguments, which a re-created page keeps.
                // The click callback can't; a re-created page has none.
                arguments = Bundle().apply {
                    // Stored by enum name and read back with valueOf, so an unknown name throws
                    // when documentState is read.
                    putString(ARG_DOCUMENT_STATE, documentState.name)
                    putString(ARG_ENROLLMENT, enrollment)
                }
                this.onDocumentClick = onDocumentClick
            }
    }

    /**
     * The cast throws if _binding is null or holds another binding type.
     */
    private val binding get() = _binding as DocumentsPagerFragmentBinding

    override val viewModel: DocumentsViewModel by viewModel()

    /**
     * Read from the arguments on every access; it throws if the fragment was built without
     * newInstance.
     */
    val documentState: DocumentState
        get() = DocumentState.valueOf(requireArguments().getString(ARG_DOCUMENT_STATE)!!)

    val enrollment: String
        get() = requireArguments().getString(ARG_ENROLLMENT)!!

    private var adapter: DocumentsAdapter? = null

    var onDocumentClick: ((DocumentViewEntity) -> Unit)? = null

    override fun getViewBinding(parent: ViewGroup?): ViewBinding =
        DocumentsPagerFragmentBinding.inflate(layoutInflater, parent, false)

    override fun initViews() {
        // The lambda reads onDocumentClick at click time, so a callback set later still applies;
        // while it is null, clicks do nothing.
        adapter = DocumentsAdapter { onDocumentClick?.invoke(it) }
        adapter?.let { docAdapter ->
            binding.rvDocuments.adapter = docAdapter
            binding.rvDocuments.layoutManager = LinearLayoutManager(requireActivity())

            // Only the refresh state is handled; append and prepend loads never show the spinner
            // or a banner here.
            docAdapter.addLoadStateListener { loadState ->
                when (loadState.refresh) {
                    is LoadState.Loading -> showLoading()
                    is LoadState.Error -> {
                        dismissLoading()
                        // Falls back to false without an adapter, which keeps the list visible.
                        showEmptyState(adapter?.snapshot()?.isEmpty() ?: false)
                        // Uses the server error string when the exception has no message.
                        val message = (loadState.refresh as LoadState.Error).error.message ?: getString(R.string.error_server)
                        BannerDialogFragment.showErrorBanner(
                            requireContext(),
                            message,
                            activity = requireActivity()
                        )
                    }
                    is LoadState.NotLoading -> {
                        dismissLoading()
                        showEmptyState(adapter?.snapshot()?.isEmpty() ?: false)
                    }
                }
            }
        }

        val documentsFlow = viewModel
            .getDocuments(documentState, enrollment)

        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it is started
            // again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                documentsFlow.collect { pager ->
                    adapter?.submitData(pager)
                }
            }
        }
    }

    override fun initListeners() {

    }

    override fun manageState(state: DocumentsState) {
        // Whichever of this and the load-state listener runs last decides whether the spinner
        // shows.
        if (state.isLoading) showLoading() else dismissLoading()
    }

    override fun manageTransition(transition: DocumentsTransition) {

    }

    /**
     * Shows either the empty view or the list, never both.
     */
    private fun showEmptyState(show: Boolean = true) {
        binding.emptyStateView.visibility = if (show) View.VISIBLE else View.GONE
        binding.rvDocuments.visibility = if (show) View.GONE else View.VISIBLE
    }
}
