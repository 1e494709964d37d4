/*
 * Shows a signed or unsigned tag. setSigned switches the label, background shape and text colour
 * of its single text view together: a green shape with InfoTextColor when signed, and a red shape
 * with InfoErrorTextColor otherwise.
 */
package com.pelvovio.ced.newipasen.operations.student.authorizations.authList

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.SignatureTagViewBinding

class SignatureTagView(
    context: Context,
    attributeSet: AttributeSet,
) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated during construction with attachToRoot set to true, so the tag's views become
     * children of this layout and tvSigned exists before any setSigned call.
     */
    val binding = SignatureTagViewBinding.inflate(buildInflater(), this, true)

    fun setSigned(signed: Boolean) {
        if (signed) signed() else unsigned()
    }

    private fun signed() {
        binding.tvSigned.text = context.getString(R.string.signed)
        binding.tvSigned.background =
            ContextCompat.getDrawable(context, R.drawable.shape_signature_view_green)
        binding.tvSigned.setTextColor(ContextCompat.getColor(context, R.color.InfoTextColor))
    }

    private fun unsigned() {
        binding.tvSigned.text = context.getString(R.string.unsigned)
        binding.tvSigned.background =
            ContextCompat.getDrawable(context, R.drawable.shape_signature_view_red)
        binding.tvSigned.setTextColor(ContextCompat.getColor(context, R.color.InfoErrorTextColor))
    }
}
