/*
 * Shows an image above a message, plus a reload button. Image and text come from XML attributes at
 * inflation and can later be replaced by showGenericEmptyState or showEmptyState. In every path
 * the message is also used as the image's content description. The reload button gets its icon at
 * inflation, but only setOnReload installs a handler and shows the button.
 */
package com.pelvovio.ced.newipasen.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import coil.decode.SvgDecoder
import coil.load
import com.google.android.material.button.MaterialButton
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.GenericEmptyStateViewBinding

/**
 * Based on the id received, displays an image and a text
 */
@Suppress("unused")
class GenericEmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyle
) {
    private val binding = GenericEmptyStateViewBinding.inflate(buildInflater(), this, true)

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.GenericEmptyStateView)

            // In the GenericEmptyStateView styleable, index 1 is the text and index 0 the image;
            // -1 means the attribute was not given.
            val textId = typedArray.getResourceId(1, -1)
            if (textId != -1) {
                val text = context.getString(textId)
                binding.tvText.text = text
                binding.ivEmptyState.contentDescription = text
            }

            val imageId = typedArray.getResourceId(0, -1)
            if (imageId != -1) {
                binding.ivEmptyState.apply {
                    // Loaded through Coil with an SVG decoder; the later setters assign the
                    // resource directly instead.
                    load(imageId) {
                        decoder(SvgDecoder(context))
                    }
                }
            }

            // The button icon is only configured when the view is inflated with attributes.
            binding.btnReload.apply {
                icon = AccessibilityHelper().getScaledDrawableFromDrawableResId(context, R.drawable.ic_reload)
                iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            }
            typedArray.recycle()
        }
    }

    fun showGenericEmptyState() {
        binding.tvText.text = context.getString(R.string.empty_state_content_description)
        binding.ivEmptyState.contentDescription = context.getString(R.string.empty_state_content_description)
        binding.ivEmptyState.setImageResource(R.drawable.ic_generic_empty_state)
    }

    /**
     * The defaults match showGenericEmptyState, so calling this with no arguments gives the same
     * result.
     */
    fun showEmptyState(@StringRes textId: Int = R.string.empty_state_content_description, @DrawableRes drawableId: Int = R.drawable.ic_generic_empty_state) {
        binding.tvText.text = context.getString(textId)
        binding.ivEmptyState.contentDescription = context.getString(textId)
        binding.ivEmptyState.setImageResource(drawableId)
    }

    fun setOnReload(onReload: () -> Unit) {
        binding.btnReload.setOnClickListener {
            onReload()
        }
        // This is the only place the button is shown; nothing in this class hides it again.
        binding.btnReload.show()
    }
}
