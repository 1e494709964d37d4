/*
 * Subclasses supply only ComposeContent. getTheme fixes the dialog style from commons_ui, and
 * onCreateView builds a new ComposeView on every view creation, wrapping the content in the theme
 * with a bare Modifier.
 */
package com.pelvovio.ced.newipasen.views.composeCommons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.pelvovio.ced.commons_ui.R
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme

/**
 * BottomSheetDialogFragment whose content is a composable drawn inside IPasenTheme.
 */
abstract class BaseComposeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * The style comes from the commons_ui module's resources, not this module's R.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    @Composable
    abstract fun ComposeContent(modifier: Modifier)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view is destroyed, so a recreated
            // view composes again from scratch.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                IPasenTheme {
                    ComposeContent(Modifier)
                }
            }
        }
    }
}
