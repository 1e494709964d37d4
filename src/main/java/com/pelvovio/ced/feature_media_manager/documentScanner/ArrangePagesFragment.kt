/*
 * Shows the scanned pages as a two-column grid in a full-screen bottom sheet, where the user can
 * reorder pages by dragging and drop pages through the adapter's remove callback. The grid is
 * driven by the activity-scoped ScannerViewModel: each scannedUris emission is copied and
 * submitted to ScannedPagesAdapter, while drags and removals go back through reorder and
 * removePage. Closing asks for confirmation through a result-keyed dialog unless the list is known
 * to be empty. The adapter must be created in setupRecyclerView before the observer in
 * initViewModel fires, or the lateinit access throws.
 */
package com.pelvovio.ced.feature_media_manager.documentScanner

import android.util.Log
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.feature_media_manager.R
import com.pelvovio.ced.feature_media_manager.databinding.ScannerFragmentArrangePagesBinding
import com.pelvovio.ced.newipasen.views.composeCommons.composables.dialog.ComposeWarningQuestionDialogFragment
import com.pelvovio.ced.newipasen.views.legacyCommons.base.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.views.legacyCommons.popBackStack

class ArrangePagesFragment : BaseBottomSheetDialogFragment() {
    /**
     * Scoped to the activity, so other scanner screens in the same activity share this instance
     * and its pages.
     */
    private val viewModel: ScannerViewModel by activityViewModels()
    override val useFullScreenBottomSheet: Boolean = true

    /**
     * Casts the base class's binding to this screen's type, which getViewBinding produced.
     */
    private val binding get() = _binding as ScannerFragmentArrangePagesBinding
    private lateinit var adapter: ScannedPagesAdapter
    override fun getViewBinding(container: ViewGroup?): ViewBinding =
        ScannerFragmentArrangePagesBinding.inflate(layoutInflater, container, false)

    private var isLargeDevice: Boolean = false

    override fun initViews() {
        // Listen for exit-dialog results
        parentFragmentManager.setFragmentResultListener(EXIT_DIALOG_REQUEST_KEY, viewLifecycleOwner) { _, bundle ->
            when (bundle.getString("action")) {
                "confirm" -> {
                    Log.d("DOCUMENTSCANNER", "ArrangePagesFragment: Exit")
                    popBackStack()
                }
                "dismiss" -> Log.d("DOCUMENTSCANNER", "ArrangePagesFragment: Cancel Exit")
            }
        }

        setupRecyclerView()

        binding.toolbarViewScannerArrange.let { toolbarBinding ->
            toolbarBinding.ivArrow.let {
                it.show()
                it.setImageResource(R.drawable.ic_close_x)
                it.setOnClickListener {
                    // A null list makes this comparison false, so the dialog still appears; only a
                    // list known to be empty closes without asking.
                    if (viewModel.scannedUris.value?.isEmpty() == true) {
                        popBackStack()
                    } else {
                        showExitDialog()
                    }
                }
            }

            toolbarBinding.tvTitle.text = ContextCompat.getString(requireContext(), R.string.doc_scanner_arrange_page_toolbar_text)
        }
    }

    private fun showExitDialog() {
        // Passes EXIT_DIALOG_REQUEST_KEY so the result reaches the listener registered in
        // initViews.
        ComposeWarningQuestionDialogFragment.show(
            parentFragmentManager,
            getString(R.string.doc_scanner_close_arrange_screen_dialog_title),
            getString(R.string.doc_scanner_close_arrange_screen_dialog_subtitle),
            getString(R.string.doc_scanner_close_arrange_screen_dialog_action_button),
            getString(R.string.doc_scanner_close_arrange_screen_dialog_cancel_button),
            EXIT_DIALOG_REQUEST_KEY,
            EXIT_DIALOG_TAG
        )
    }

    private fun setupRecyclerView() {
        // Removes the page in the view model, then rebinds every cell; the observer also submits
        // the shortened list.
        adapter = ScannedPagesAdapter { uri ->
            viewModel.removePage(uri)
            adapter.notifyDataSetChanged()
        }

        binding.rvArrangePages.layoutManager = GridLayoutManager(binding.rvArrangePages.context, 2)
        binding.rvArrangePages.adapter = adapter
        Log.d("DOCUMENTSCANNER", "RV adapter attached: ${binding.rvArrangePages.adapter}")

        // All four drag directions are allowed because items move across columns as well as rows;
        // swipe flags of 0 turn swiping off, so onSwiped is never used.
        val itemTouchHelper = ItemTouchHelper(object:
            ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                0
            ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Positions are read from the adapter binding, and the move is sent to the view
                // model. The adapter is not told about the move here; the grid catches up through
                // the observer and the refresh in clearView.
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                viewModel.reorder(from, to)
                // Returning true tells ItemTouchHelper that the move took place, so the drag
                // carries on from the new position.
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    // The held cell stays at half opacity until clearView sets it back to 1.
                    viewHolder?.itemView?.alpha = 0.5f // Fade drag item
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1f
                // Rebinds all cells once the drop ends so every cell matches the view model's
                // final order.
                adapter.notifyDataSetChanged() // Refresh after drop
            }
        })
        itemTouchHelper.attachToRecyclerView(binding.rvArrangePages)
    }


    override fun initViewModel() {
        viewModel.scannedUris.observe(viewLifecycleOwner) { uris->
            // An empty list is submitted too, so removing the last page empties the grid.
            Log.d("DOCUMENTSCANNER", "Submitting list size=${uris.size} to adapter=${adapter}")
            // Copies the list so the adapter keeps its own snapshot, separate from later changes
            // to the view model's list.
            adapter.submitList(uris.toList())
            Log.d("DOCUMENTSCANNER", "Adapter item count after submit: ${adapter.itemCount}")
        }
    }

    override fun initListeners() {
        binding.btnScannerArrangeCreateDocument.setOnClickListener {
            Log.d("DOCUMENTSCANNER", "btnScannerArrangeCreateDocument.setOnClickListener")
            // Same action id that ArrangePagesFragmentDirections wraps.
            findNavController().navigate(R.id.action_arrange_pages_fragment_to_pdf_naming_fragment)
        }

        binding.btnScannerArrangeRestart.setOnClickListener {
            Log.d("DOCUMENTSCANNER", "btnScannerArrangeRestart.setOnClickListener")
            viewModel.restartScanner()
        }
    }

    private companion object {
        /**
         * Shared by the dialog call and the result listener; both must use the same value.
         */
        const val EXIT_DIALOG_REQUEST_KEY = "arrange_pages_exit_dialog_request"

        const val EXIT_DIALOG_TAG = "arrange_pages_exit_dialog"

    }


}
