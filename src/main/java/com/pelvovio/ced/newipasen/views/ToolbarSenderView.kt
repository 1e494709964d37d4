/*
 * Toolbar that shows a sender name and an optional back arrow that pops the given fragment's
 * navigation back stack. Its layout is inflated through a view binding attached directly to this
 * view.
 */
package com.pelvovio.ced.newipasen.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.databinding.ToolbarSenderBinding

class ToolbarSenderView(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    private val binding = ToolbarSenderBinding.inflate(buildInflater(), this, true)

    /**
     * Like the other methods here, this returns the binding from apply rather than Unit.
     */
    fun showBackArrow(fragment: Fragment) = binding.apply {
        ivSenderArrow.show()
        ivSenderArrow.setOnClickListener {
            fragment.findNavController().popBackStack()
        }
    }

    fun hideBackArrow() = binding.apply {
        ivSenderArrow.hide()
    }

    fun setInfoSender(name: String) = binding.apply {
        tvSenderName.text = name
    }
}
