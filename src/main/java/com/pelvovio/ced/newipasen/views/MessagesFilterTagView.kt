/*
 * Provides a filter tag that tints its background and shows a delete icon while selected, and
 * drops the tint and hides the icon otherwise. Selection is kept in a private flag. Tapping the
 * tag always selects it and tapping the delete icon always deselects it, and each tap then passes
 * the new value to the callback. setTagSelected changes the look without invoking the callback.
 * Label, tint colour and initial state come from XML attributes.
 */
package com.pelvovio.ced.newipasen.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemMessagesFilterTagBinding

class MessagesFilterTagView(private val context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val binding = ItemMessagesFilterTagBinding.inflate(buildInflater(), this, true)
    private var callback: (Boolean) -> Unit = { }
    /**
     * Stays 0 when the view is created without attributes, and the selected background tint is
     * then built from that 0.
     */
    private var color = 0
    private var isSelected = false

    init {

        attrs?.let {
            binding.run {
                val typedArray = context.obtainStyledAttributes(it, R.styleable.MessagesFilterTagView)
                // Styleable indices: 2 is the label, 0 the tint colour and 1 the initial
                // selection; a resource id of 0 means the attribute is absent.
                val textId = typedArray.getResourceId(2, 0)
                if (textId != 0) {
                    tvTag.text = context.getString(textId)
                }
                val colorId = typedArray.getResourceId(0, 0)
                color = if (colorId != 0) {
                    ContextCompat.getColor(context, colorId)
                } else {
                    ContextCompat.getColor(context, R.color.ToggleActiveBackgroundColor)
                }
                isSelected = typedArray.getBoolean(1, false)
                updateLayout()
                typedArray.recycle()
            }
        }

        binding.run {
            root.setOnClickListener {
                // This is not a toggle: tapping a tag that is already selected keeps it selected
                // and reports true again.
                isSelected = true
                updateLayout()
                callback(isSelected)
            }
            // These defaults overwrite the text and icon colours that updateLayout applied while
            // the attributes were read.
            tvTag.setTextColor(ContextCompat.getColor(root.context, R.color.ToggleTextIconColor))
            ivDelete.setColorFilter(ContextCompat.getColor(root.context, R.color.NavvarTextColor), android.graphics.PorterDuff.Mode.SRC_IN)
            // Reapplies the state-dependent colours that the two lines above overwrote; without
            // attributes, those defaults stay until the selection first changes.
            if (attrs != null) updateLayout()
            ivDelete.setOnClickListener {
                isSelected = false
                // This has the same effect as updateLayout, because the flag was just cleared.
                setNotSelected()
                callback(isSelected)
            }
        }
    }

    fun isTagSelected() = isSelected

    fun setTagSelected(isSelected: Boolean) {
        this.isSelected = isSelected
        updateLayout()
    }

    private fun updateLayout() {
        if (isSelected) {
            setSelected()
        } else {
            setNotSelected()
        }

    }

    private fun setSelected() {
        binding.run {
            root.backgroundTintList = ColorStateList.valueOf(color)
            tvTag.setTextColor(ContextCompat.getColor(root.context, R.color.color_gray_700))
            ivDelete.setColorFilter(
                ContextCompat.getColor(root.context, R.color.color_gray_700),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            ivDelete.show()
        }
    }

    private fun setNotSelected() {
        binding.run {
            // Removing the tint lets the background drawable show its own colour.
            root.backgroundTintList = null
            tvTag.setTextColor(ContextCompat.getColor(root.context, R.color.NavvarTextColor))
            ivDelete.hide()
        }
    }

    fun setCallback(action: (Boolean) -> Unit) {
        callback = action
    }
}
