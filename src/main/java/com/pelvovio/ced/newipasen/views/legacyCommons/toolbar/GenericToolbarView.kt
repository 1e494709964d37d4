package com.pelvovio.ced.newipasen.views.legacyCommons.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_ui.databinding.GenericToolbarViewBinding

/**
 * Each slot keeps its layout-defined visibility until one of the show or hide methods is called.
 */
class GenericToolbarView(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * Attached to this view, so the toolbar's widgets become direct children of this
     * ConstraintLayout.
     */
    private val binding: GenericToolbarViewBinding =
        GenericToolbarViewBinding.inflate(buildInflater(), this, true)

    /**
     * Updates the toolbar title text.
     *
     * @param title New toolbar title.
     */
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * Updates the toolbar subtitle and hides it when empty.
     *
     * @param subtitle Optional subtitle text.
     */
    fun setSubtitle(subtitle: String?) {
        // Null becomes empty text. Blank text such as "  " is still set but hidden.
        binding.tvSubtitle.text = subtitle.orEmpty()
        binding.tvSubtitle.visibility = if (subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /**
     * Shows the back arrow and sets its click handler.
     *
     * @param onClick Callback invoked when the back arrow is tapped.
     */
    fun showBackArrow(onClick: () -> Unit) {
        binding.ivArrow.visibility = View.VISIBLE
        // Replaces any earlier handler, so only the latest callback runs.
        binding.ivArrow.setOnClickListener { onClick() }
    }

    /**
     * Shows the back arrow and pops the current fragment back to the previous destination.
     *
     * @param fragment Owner fragment used to resolve [androidx.navigation.NavController].
     */
    fun showBackArrow(fragment: Fragment) {
        // The NavController is looked up at tap time, not now. findNavController throws if the
        // fragment is not hosted in a navigation graph. The popBackStack result is ignored.
        showBackArrow { fragment.findNavController().popBackStack() }
    }

    /** Hides the back arrow and removes its click handler. */
    fun hideBackArrow() {
        binding.ivArrow.visibility = View.GONE
        // Clearing the handler stops the hidden arrow from keeping the old callback alive.
        binding.ivArrow.setOnClickListener(null)
    }

    /**
     * Shows the primary action icon with a resource id and click handler.
     *
     * @param iconRes Drawable resource for the icon.
     * @param onClick Callback invoked when the icon is tapped.
     */
    fun showPrimaryAction(@DrawableRes iconRes: Int, onClick: () -> Unit) {
        binding.ivIcon.visibility = View.VISIBLE
        // Both overloads share one slot, so whichever call comes last sets the icon and handler.
        binding.ivIcon.setImageResource(iconRes)
        binding.ivIcon.setOnClickListener { onClick() }
    }

    /**
     * Shows the primary action icon with a [Drawable] instance and click handler.
     *
     * @param icon Drawable instance shown in the primary action slot.
     * @param onClick Callback invoked when the icon is tapped.
     */
    fun showPrimaryAction(icon: Drawable, onClick: () -> Unit) {
        binding.ivIcon.visibility = View.VISIBLE
        binding.ivIcon.setImageDrawable(icon)
        binding.ivIcon.setOnClickListener { onClick() }
    }

    /** Hides the primary action icon and removes its click handler. */
    fun hidePrimaryAction() {
        binding.ivIcon.visibility = View.GONE
        binding.ivIcon.setOnClickListener(null)
    }

    /**
     * Shows the secondary action icon with a resource id and click handler.
     *
     * @param iconRes Drawable resource for the icon.
     * @param onClick Callback invoked when the icon is tapped.
     */
    fun showSecondaryAction(@DrawableRes iconRes: Int, onClick: () -> Unit) {
        binding.ivSecondIcon.visibility = View.VISIBLE
        // Same slot rules as the primary action: the last call wins.
        binding.ivSecondIcon.setImageResource(iconRes)
        binding.ivSecondIcon.setOnClickListener { onClick() }
    }

    /**
     * Shows the secondary action icon with a [Drawable] instance and click handler.
     *
     * @param icon Drawable instance shown in the secondary action slot.
     * @param onClick Callback invoked when the icon is tapped.
     */
    fun showSecondaryAction(icon: Drawable, onClick: () -> Unit) {
        binding.ivSecondIcon.visibility = View.VISIBLE
        binding.ivSecondIcon.setImageDrawable(icon)
        binding.ivSecondIcon.setOnClickListener { onClick() }
    }

    /** Hides the secondary action icon and removes its click handler. */
    fun hideSecondaryAction() {
        binding.ivSecondIcon.visibility = View.GONE
        binding.ivSecondIcon.setOnClickListener(null)
    }
}
