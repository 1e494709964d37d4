/*
 * Provides a base bottom sheet dialog fragment whose subclasses supply a view binding and three
 * setup steps, which onViewCreated runs in the order views, listeners, view model. When
 * useFullScreenBottomSheet is true, onCreateDialog opens the sheet expanded and onStart stretches
 * the window and the sheet view to the full screen height; otherwise the sheet opens collapsed. A
 * behavior callback sends each state change to one of two overridable hooks. It also shows and
 * dismisses a loader in the child fragment manager, adds bottom padding below a header, and turns
 * repository failures into error banners.
 */
package com.pelvovio.ced.newipasen.views.legacyCommons.base

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvovio.ced.commons_android.view.DimensionsManager
import com.pelvovio.ced.commons_ui.R
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.views.composeCommons.composables.dialog.ComposeLoadingDialogFragment
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import android.widget.LinearLayout
import androidx.core.view.children

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set only between onCreateView and onDestroyView, so code that runs outside that window sees
     * null here.
     */
    var _binding: ViewBinding? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    protected open val useFullScreenBottomSheet = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The signature allows null, but the !! on the next line throws if getViewBinding returns
        // it, so subclasses must return a binding.
        _binding = getViewBinding(container)
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference once the view is destroyed lets the old view hierarchy be
        // released while the fragment instance may still be kept.
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), this.theme)

        val behaviour = dialog.behavior

        if (useFullScreenBottomSheet) {
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.skipCollapsed = true
            // Being hideable lets the user drag the sheet away, and skipCollapsed above means it
            // goes straight from expanded to hidden.
            behaviour.isHideable = true
        } else {
            behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Any state other than STATE_EXPANDED, including dragging, settling and hidden, goes to
        // manageStateBottomNotExpanded, so that hook can run several times during a single drag.
        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    manageStateBottom()
                } else {
                    manageStateBottomNotExpanded()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

        dialog.behavior.addBottomSheetCallback(bottomSheetCallback)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The dialog window and the design_bottom_sheet view are only looked up here in onStart,
        // so the full-height sizing is applied when the fragment starts rather than in
        // onCreateDialog.
        if (useFullScreenBottomSheet) {
            val bottomSheetDialog = dialog as? BottomSheetDialog

            bottomSheetDialog?.let {
                it.window?.setLayout(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT
                )

                val bottomSheet =
                    it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { view ->
                    val layoutParams = view.layoutParams
                    layoutParams.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT
                    view.layoutParams = layoutParams

                    val behavior = BottomSheetBehavior.from(view)
                    behavior.skipCollapsed = true
                    // The peek height is set to the screen height, so even the collapsed position
                    // shows the whole sheet; for example, a 2400 px tall screen gives a 2400 px
                    // peek.
                    behavior.peekHeight = resources.displayMetrics.heightPixels
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED

                    view.minimumHeight = resources.displayMetrics.heightPixels
                    view.requestLayout()
                }
            }
        }
    }

    abstract fun getViewBinding(
        container: ViewGroup?
    ): ViewBinding?

    protected abstract fun initViews()

    protected abstract fun initListeners()

    protected abstract fun initViewModel()

    fun showLoader() {
        // The tag must match the one passed to dismissLoader, or the dismiss will not find this
        // loader.
        ComposeLoadingDialogFragment.show(
            fragmentManager = childFragmentManager,
            tag = "ComposeLoadingDialogFragment"
        )
    }

    fun dismissLoader() {
        ComposeLoadingDialogFragment.dismiss(
            fragmentManager = childFragmentManager,
            tag = "ComposeLoadingDialogFragment"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initViewModel()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // After the manager has saved its state, committing the show would throw
        // IllegalStateException, so the call is dropped without any error.
        if (!manager.isStateSaved) {
            super.show(manager, tag)
        }
    }

    open fun manageStateBottom() {
        Log.d("Estado","Expand")
    }

    open fun manageStateBottomNotExpanded(){
        Log.d("Estado","Not Expand")
    }

    /**
     * Appends a spacer to lastContainer that is as tall as the header plus the margin; for
     * example, a 200 px header and a margin that dpToPx turns into 32 px give a 232 px spacer.
     */
    fun setWithNestedScroll(
        header: ConstraintLayout,
        lastContainer: ConstraintLayout,
        bottomMarginInDp: Float,
    ){
        header.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener on the first call adds the spacer only once, although
                // adding it triggers another layout pass.
                header.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val bottomMargin =
                    DimensionsManager(requireContext())
                        .dpToPx(bottomMarginInDp).toInt()
                val collapsingHeight = header.height + bottomMargin

                val bottomSpacer = LinearLayout(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        collapsingHeight
                    )
                    id = View.generateViewId()
                }

                // Get the last child view of lastContainer
                val lastChild = lastContainer.children.last()

                lastContainer.addView(bottomSpacer)

                ConstraintSet().apply {
                    clone(lastContainer)
                    connect(bottomSpacer.id, ConstraintSet.START, lastContainer.id, ConstraintSet.START)
                    connect(bottomSpacer.id, ConstraintSet.TOP, lastChild.id, ConstraintSet.BOTTOM)
                    applyTo(lastContainer)
                }
            }
        })
    }

    open fun showErrorDialog(message: String) {
        BannerDialogFragment.showErrorBanner(
            context = requireContext(),
            message = message,
            action = null,
            activity = requireActivity()
        )
    }

    /**
     * Unauthorized shows only its own error text and shows nothing when that text is null, while
     * the other branches always show a banner.
     */
    open fun showError(repositoryFailure: RepositoryFailure, message: String) {
        when (repositoryFailure) {
            is RepositoryFailure.Unauthorized -> {
                repositoryFailure.error?.let { showErrorDialog(it) }
            }
            is RepositoryFailure.NoInternet -> {
                showErrorDialog(getString(R.string.error_no_internet))
            }
            is RepositoryFailure.ServerError -> {
                showErrorDialog(getString(R.string.error_server))
            }
            is RepositoryFailure.RepositoryException -> {
                // A null or empty failure message falls back to the caller's message, so a
                // RepositoryException with message "" shows the message argument.
                val text = repositoryFailure.message?.takeIf { it.isNotEmpty() } ?: message
                showErrorDialog(text)
            }
            else -> {
                showErrorDialog(message)
            }
        }
    }
}
