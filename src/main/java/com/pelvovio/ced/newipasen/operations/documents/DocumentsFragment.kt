/*
 * Shows a screen with a toolbar titled for documents and subtitled with the enrollment's full
 * name, above a tabbed ViewPager2 whose pages come from DocumentsPagerAdapter. The enrollment
 * arrives as a navigation argument. Its id goes to the adapter together with
 * viewModel::onDocumentClick, so document clicks inside the pages reach the view model. When a
 * GoToDocumentDetail transition comes back, the fragment navigates to the detail screen with that
 * transition's document.
 */
package com.pelvovio.ced.newipasen.operations.documents

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.DocumentsFragmentBinding
import com.pelvovio.ced.newipasen.operations.documents.pager.DocumentsPagerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentsFragment: BaseFragment<DocumentsState, DocumentsTransition>() {

    override val viewModel: DocumentsViewModel by viewModel()
    /**
     * Casts the binding held in _binding. The cast throws when _binding is null or holds another
     * binding type.
     */
    private val binding: DocumentsFragmentBinding
        get() = _binding as DocumentsFragmentBinding
    /**
     * Reads the fragment's arguments through DocumentsFragmentArgs.fromBundle on first access, so
     * a missing or null enrollment throws at that point rather than when the fragment is created.
     */
    private val args: DocumentsFragmentArgs by navArgs()

    override fun getViewBinding(container: ViewGroup?) = DocumentsFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        hideMenu()
        with(binding.documentsToolbar) {
            tvTitle.text = getString(R.string.documents_title)
            tvSubtitle.text = args.enrollment.fullName
            tvSubtitle.show()
            toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_bg_surface_navigation_default))
            showGenericToolbarBackArrow(ivArrow)
        }
        initViewPager()
    }

    override fun manageTransition(transition: DocumentsTransition) {
        when (transition) {
            is DocumentsTransition.GoToDocumentDetail -> findNavController().safeNavigate(DocumentsFragmentDirections.actionDocumentsFragmentToDocumentDetailFragment(transition.document))
        }
    }

    private fun initViewPager() {
        val adapter = DocumentsPagerAdapter(this, args.enrollment.idEnrollment, viewModel::onDocumentClick)
        binding.vpDocuments.adapter = adapter
        binding.documentsTabLayout.setWithViewPager2(
            viewPager = binding.vpDocuments,
            categories = DocumentsPagerAdapter.getPageTitles(requireContext()),
            1,
        )

        // Turns off the pager's own saved-state handling, so its state, such as the current page,
        // is neither saved nor restored when the view is recreated.
        binding.vpDocuments.isSaveEnabled = false
    }

    override fun initListeners() = Unit

    override fun manageState(state: DocumentsState) {}
}
