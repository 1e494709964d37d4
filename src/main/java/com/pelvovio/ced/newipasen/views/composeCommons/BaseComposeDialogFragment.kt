package com.pelvovio.ced.newipasen.views.composeCommons

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment

import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme

/**
 * DialogFragment whose content is a composable drawn inside IPasenTheme. The window background is
 * transparent, so the composable draws its own card.
 */
abstract class BaseComposeDialogFragment : DialogFragment() {

    /**
     * Read once in onCreate; false blocks back and outside taps.
     */
    open fun isDialogCancelable(): Boolean = true

    /**
     * True stretches the window to the whole screen (the content then draws its own scrim).
     */
    open val useMatchParentSize: Boolean = false

    @Composable
    abstract fun ComposeContent(modifier: Modifier)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = isDialogCancelable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                IPasenTheme {
                    ComposeContent(Modifier)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (useMatchParentSize) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }
}
