/*
 * Toolbar for a student or centre header, with a name, a subtitle, an image with a circle frame, a
 * back arrow and a settings button whose icon can be switched to a filter. Student info is applied
 * only after a token loads through the Koin-injected LoadToken operation. Centre info is applied
 * at once, with a bundled drawable loaded by Coil. The subtitle is kept in tvSubtitleText, so
 * setOnlyDataText can show temporary text and showDataStudent(true) can put the saved text back.
 */
package com.pelvovio.ced.newipasen.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.pelvovio.ced.commons_android.navigateTo
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.invisibilize
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ToolbarStudentBinding
import com.pelvovio.ced.newipasen.operations.center.selectorcenter.CenterViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import org.koin.core.KoinComponent

class ToolbarStudentView(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), KoinComponent {

    private val binding = ToolbarStudentBinding.inflate(buildInflater(), this, true)
    /**
     * Saved subtitle, set by handleSuccessCookie and setOnlyDataText and read back by
     * showDataStudent when modifeSubtitle is true.
     */
    private var tvSubtitleText: String = ""
    /**
     * Resolved lazily from the Koin root scope on first use, so Koin must be started before
     * setInfoStudent runs.
     */
    private val getCookieImage: LoadToken by getKoin().rootScope.inject()

    fun showBackArrow(
        fragment: Fragment,
        popBack: Int? = 0,
        fromNotification: Boolean = false,
        enrollmentViewEntity: EnrollmentViewEntity? = null,
        centerData: CenterViewEntity? = null
    ) = binding.apply {
        ivArrow.show()

        // A popBack of 0, the default, pops the back stack. Any other non-null value is used as a
        // navigation action id: the view navigates with the bundle below and pops up to that same
        // id inclusively. A null popBack builds the bundle but navigates nowhere.
        ivArrow.setOnClickListener {
            if (popBack == 0) {
                fragment.findNavController().popBackStack()
            } else {
                val bundle = Bundle().apply {
                    putParcelable("enrollment", enrollmentViewEntity)
                    putBoolean("fromNotification", fromNotification)
                    putParcelable("centerData", centerData)
                }
                popBack?.let { action ->
                    fragment.navigateTo(
                        navActionResId = action,
                        bundle = bundle,
                        popUpTo = action,
                        inclusive = true
                    )
                }
            }
        }
    }

    fun hideBackArrow() = binding.apply {
        ivArrow.hide()
    }

    fun setInfoStudent(name: String, data: String, photo: String) {
        // Runs through the operation's callback; if the result carries no right value, the toolbar
        // stays unchanged.
        getCookieImage(Unit) { response ->
            response.toRightValueOrNull()?.let { token ->
                handleSuccessCookie(token.token, name, data, photo)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleSuccessCookie(token: String, name: String, data: String, photo: String) = binding.apply {
        tvSubtitle.show()
        tvNameStudent.text = name
        tvSubtitleText = data
        tvSubtitle.text = data
        ivStudenImage.hide()
        ivCircle.invisibilize()
    }

    @SuppressLint("SetTextI18n")
    fun setInfoCenter(name: String) = binding.apply {
        tvNameStudent.text = name
        tvSubtitle.hide()
        btnStudentSettings.hide()
        ivCircle.show()
        ivStudenImage.show()
        val imageView = ivStudenImage
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(R.drawable.ic_school_center)
            .target(imageView)
            .apply {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
            .build()
        imageLoader.enqueue(request)
    }

    @SuppressLint("SetTextI18n")
    fun setOnlyDataText(data: String) = binding.apply {
        // Saves the current subtitle before overwriting it. Calling this twice without
        // showDataStudent(true) in between saves the temporary text instead.
        tvSubtitleText = tvSubtitle.text.toString()
        tvSubtitle.text = data
    }

    fun showDataStudent(modifeSubtitle: Boolean) = binding.apply {
        if (modifeSubtitle)
            tvSubtitle.text = tvSubtitleText
        tvNameStudent.show()
        btnStudentSettings.hide()
        tvSubtitle.show()
    }

    fun showDataCenter() = binding.apply {
        tvNameStudent.show()
        tvSubtitle.hide()
        btnStudentSettings.hide()
    }

    fun setStudentSettingsListener(onClick: () -> Unit) = binding.apply {
        btnStudentSettings.show()
        btnStudentSettings.setOnClickListener {
            onClick.invoke()
        }
    }

    fun btnStudentSettingsHide() = binding.apply {
        btnStudentSettings.hide()
    }

    /**
     * Swaps the settings button drawable for good; nothing here restores the original icon.
     */
    fun changeIconToFilter() = binding.apply {
        btnStudentSettings.setImageResource(R.drawable.ic_filter)
        btnStudentSettings.show()
    }
}
