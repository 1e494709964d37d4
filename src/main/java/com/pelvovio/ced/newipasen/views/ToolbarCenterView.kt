/*
 * Toolbar block that inflates a layout with a centre photo, a name label, a back arrow and a
 * filter icon. Callers fill in the name and photo and switch on the arrow and the filter, each
 * with a click handler. The arrow pops the given fragment's navigation back stack, and the filter
 * runs a callback the caller supplies.
 */
package com.pelvovio.ced.newipasen.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.pelvovio.ced.newipasen.R

class ToolbarCenterView(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * This block must stay above the view fields. Kotlin runs initializers in declaration order,
     * so the layout has to be inflated before the findViewById lookups below, or they return null
     * and the !! throws.
     */
    init {
        inflate(context, R.layout.toolbar_center, this)
    }

    private val centerImage: ImageView = findViewById(R.id.ivCenterImage)!!
    private val nameCenter = findViewById<TextView>(R.id.tvNameCenter)!!
    private val arrow = findViewById<ImageView>(R.id.ivArrow)!!
    private val filter = findViewById<ImageView>(R.id.ivCenterFilter)!!

    fun showBackArrow(fragment: Fragment) {
        arrow.visibility = View.VISIBLE
        arrow.setOnClickListener {
            fragment.findNavController().popBackStack()
        }
    }

    fun showFilterButton(onClickItem : () -> Unit) {
        filter.visibility = View.VISIBLE
        filter.setOnClickListener {
            onClickItem()
        }
    }

    /**
     * Only hides the arrow; the click listener set earlier stays attached.
     */
    fun hideBackArrow() {
        arrow.visibility = View.GONE
    }

    fun setInfoCenter(name: String, photo: String) {
        nameCenter.text = name
        val imageLoader = Coil.imageLoader(this.centerImage.context)
            val request = ImageRequest.Builder(centerImage.context)
                .data(photo)
                .target(centerImage)
                .apply {
                    crossfade(true)
                    placeholder(R.drawable.ic_student_fill)
                    transformations(CircleCropTransformation())
                }
                .build()
            imageLoader.enqueue(request)

    }
}
