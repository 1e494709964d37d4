/*
 * StudentHeaderView is a header whose right-hand content is replaced on demand: every set*Data
 * method inflates one content layout into the flStudentHeaderData frame and fills it from a view
 * entity. setCenterData and setSettingData hide the picture, while the student variants call
 * preparePhoto. preparePhoto rounds the picture's corners, then either shows a placeholder or asks
 * the injected LoadToken for a token and loads the URL through Coil with a Bearer header. The home
 * content's root click goes through onClickStudent, which is read when the click happens, so
 * setOnClickStudent may be called before or after setHomeData.
 */
package com.pelvovio.ced.newipasen.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.setRoundedColorBackground
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.CenterHeaderContentBinding
import com.pelvovio.ced.newipasen.databinding.SettingsHeaderContentBinding
import com.pelvovio.ced.newipasen.databinding.StudentHeaderContentHomeBinding
import com.pelvovio.ced.newipasen.databinding.StudentHeaderContentOptionsBinding
import com.pelvovio.ced.newipasen.databinding.StudentHeaderViewBinding
import com.pelvovio.ced.newipasen.databinding.StudentProfileHeaderContentBinding
import com.pelvovio.ced.newipasen.operations.center.CenterHeaderViewEntity
import com.pelvovio.ced.newipasen.operations.home.HomeSessionSonViewEntity
import com.pelvovio.ced.newipasen.operations.student.profile.PersonalDataViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import org.koin.core.KoinComponent
import org.koin.core.inject

class StudentHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), KoinComponent {

    private val binding = StudentHeaderViewBinding.inflate(buildInflater(), this, true)
    private val loadToken by inject<LoadToken>()
    /**
     * Receives the enrollment id when the home content is tapped; while null, those taps do
     * nothing because of the safe call.
     */
    private var onClickStudent: ((String) -> Unit)? = null
    /**
     * Set once the back arrow has been rescaled, so the same arrow's drawable isn't scaled again.
     * Cleared by setSettingData before each freshly inflated arrow is set up.
     */
    private var hasAlreadyCalculatedArrowSize = false

    /**
     * Clears the frame, hides the picture and shows the center layout; tapping anywhere on it
     * hands the same entity back to function.
     */
    fun setCenterData(data: CenterHeaderViewEntity, function: (CenterHeaderViewEntity) -> Unit) {
        // Clearing first keeps only the newly inflated layout in the frame; otherwise each call
        // would stack another content view.
        binding.flStudentHeaderData.removeAllViewsInLayout()
        binding.ivStudentPicture.visibility = View.GONE
        CenterHeaderContentBinding.inflate(
            binding.flStudentHeaderData.buildInflater(),
            binding.flStudentHeaderData,
            true
        ).also {
            it.tvCenterName.text = data.name
            it.studentColorMarkView.setColors(data.colors)
            it.root.setOnClickListener { function(data) }
        }
    }

    /**
     * Starts the photo load before inflating, so the token request is in flight while the text
     * views are filled.
     */
    fun setStudentOptionsData(data: EnrollmentViewEntity) = binding.apply {
        preparePhoto(data.url)
        binding.flStudentHeaderData.removeAllViewsInLayout()
        StudentHeaderContentOptionsBinding.inflate(
            binding.flStudentHeaderData.buildInflater(),
            binding.flStudentHeaderData,
            true
        ).also {
            it.tvStudentName.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            it.tvStudentName.setOnFocusChangeListener { _, _ -> }
            // An empty full name falls back to the short name, e.g. fullName "" and name "Ana"
            // shows "Ana".
            it.tvStudentName.text = data.fullName.ifEmpty { data.name }
            it.tvStudentCourse.text = data.course
            it.vStudentColor.setRoundedColorBackground(data.color)
            it.tvCenterName.text = data.nameCenter
        }
    }

    fun setSettingData(
        name: String,
        usuername: String,
        goBack: () -> Unit
    ) = binding.apply {
        binding.flStudentHeaderData.removeAllViewsInLayout()
        binding.ivStudentPicture.visibility = View.GONE

        SettingsHeaderContentBinding.inflate(
            binding.flStudentHeaderData.buildInflater(),
            binding.flStudentHeaderData,
            true
        ).also {
            it.tvName.text = name
            it.tvUsername.text = usuername

            // Without this reset, only the first settings header would get a scaled arrow, because
            // the flag is still true from the earlier, now discarded arrow.
            hasAlreadyCalculatedArrowSize = false
            setUpAccessibilityForBackArrow(it.ivArrow)

            it.ivArrow.show()
            it.ivArrow.setOnClickListener { goBack() }
        }
    }

    /**
     * Only the first enrollment is shown; with an empty list the method does nothing and the frame
     * keeps its previous content.
     */
    fun setHomeData(data: HomeSessionSonViewEntity, onGoToMarks: (enrollment: EnrollmentViewEntity) -> Unit) = binding.apply {
        data.enrollment.firstOrNull()?.let { enrollment ->
            binding.flStudentHeaderData.removeAllViewsInLayout()
            preparePhoto(enrollment.url)
            val view = StudentHeaderContentHomeBinding.inflate(binding.flStudentHeaderData.buildInflater(), binding.flStudentHeaderData, true)
            view.let {
                it.tvStudentName.text = data.fullName.ifEmpty { data.name }
                it.tvStudentCourse.text = enrollment.course
                it.vStudentColor.setRoundedColorBackground(data.color)
                it.tvStudentCenter.text = enrollment.denomination
                it.btnToMarks.setOnClickListener {
                    // Passes a reduced enrollment carrying the id and names with both URL fields
                    // null, so the receiver cannot rely on image URLs here.
                    onGoToMarks(
                        EnrollmentViewEntity(
                            idEnrollment = enrollment.enrollment,
                            name = data.name,
                            simpleName = data.simpleName,
                            urlPr = null,
                            url_enrol = null
                        )
                    )
                }
                it.root.setOnClickListener{
                    // The callback is looked up at tap time rather than captured at bind time.
                    onClickStudent?.invoke(enrollment.enrollment)
                }
            }
        }
    }
    /**
     * Unlike the other setters, this one inflates into the frame without clearing it first.
     */
    fun setProfileData(data: PersonalDataViewEntity) = binding.apply {
        preparePhoto(data.url)

        StudentProfileHeaderContentBinding.inflate(
            binding.flStudentHeaderData.buildInflater(),
            binding.flStudentHeaderData,
            true
        ).also {
            it.tVStudentName.text = data.name
            it.tVStudentName.isSelected = true
            it.tVStudentCourse.text = data.course
            it.vStudentColor.setRoundedColorBackground(data.color)
            it.tVBirthdate.text = data.birthdate
            it.tVBirthdate.isSelected = true
            it.tVStudentAge.text = data.age
        }
    }

    /**
     * Corner rounding is applied on every call, even when only the placeholder is shown.
     */
    private fun preparePhoto(imageUrl: String?) {
        val containerRadius = resources.getDimension(R.dimen.student_header_background_radius)
        binding.ivStudentPicture.apply {
            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                .setAllCornerSizes(containerRadius)
                .build()

        }
        if(imageUrl == null){
            binding.ivStudentPicture.load(R.drawable.ic_student_preview)
        } else{
            // The token arrives through a callback; if its result holds no right value, no load is
            // started and the picture keeps whatever it showed before.
            loadToken.invoke(Unit) {
                it.toRightValueOrNull()?.let { business ->
                    loadImage(business.token, imageUrl)
                }
            }
        }
    }
    /**
     * The Authorization header is attached to this single Coil request, and a failed request shows
     * the same placeholder used for a null URL.
     */
    private fun loadImage(token: String, imgUrl: String) = binding.apply {
        Log.d("Load","Header")
        ivStudentPicture.load(imgUrl){
            addHeader("Authorization", "Bearer ${token}")
            error(R.drawable.ic_student_preview)
        }
    }


    fun setOnClickStudent(onClickStudent: ((String) -> Unit)?) {
        this.onClickStudent = onClickStudent
    }

    /**
     * Swaps the arrow's drawable for the one AccessibilityHelper scales from it, using the root
     * view's context.
     */
    private fun setUpAccessibilityForBackArrow(arrow : View){
        // Only ImageViews are rescaled, and only once per inflated arrow.
        if (arrow is ImageView && !hasAlreadyCalculatedArrowSize){
            arrow.setImageDrawable(AccessibilityHelper().getScaledDrawableFromDrawable(binding.root.context,arrow.drawable))
            hasAlreadyCalculatedArrowSize = true
        }
    }

}
