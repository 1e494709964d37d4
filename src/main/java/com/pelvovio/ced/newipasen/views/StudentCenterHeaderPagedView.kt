/*
 * Shows header cards in a ViewPager2 with a dots indicator, fed with student enrollments, home
 * session items or center items through one StudentCenterHeaderPagerAdapter. The init block sets
 * up paging (page transformer, margin decoration, offscreen limit, adapter) and links the dots to
 * the pager. The setters then pass data and click callbacks to that same adapter instance.
 * setStudentOptionsData also schedules a page jump and sets the dots' visibility and accessibility
 * text from the list size.
 */
package com.pelvovio.ced.newipasen.views

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.pelvovio.ced.commons_android.view.DimensionsManager
import com.pelvovio.ced.commons_android.view.HorizontalMarginItemDecoration
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.StudentCenterHeaderPagedViewBinding
import com.pelvovio.ced.newipasen.operations.center.CenterHeaderViewEntity
import com.pelvovio.ced.newipasen.operations.home.HomeSessionSonViewEntity
import com.pelvovio.ced.newipasen.operations.student.StudentCenterHeaderPagerAdapter
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity

class StudentCenterHeaderPagedView constructor(
    context: Context,
    attrs: AttributeSet? = null
): ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    val binding: StudentCenterHeaderPagedViewBinding =
        StudentCenterHeaderPagedViewBinding.inflate(buildInflater(), this, true)

    /**
     * Assigned in init before any setter can run, and every data and click setter forwards to this
     * single instance.
     */
    private var adapter: StudentCenterHeaderPagerAdapter

    init{

        var translationX = 0f
        val value = TypedValue()
        // Reads the resource value and treats it as dp, which is converted to pixels for the page
        // transformer below.
        context.resources.getValue(R.dimen.student_header_translation, value, true)
        translationX = DimensionsManager(context).dpToPx(value.float)


        // Position is 0 for the centred page and ±1 for its neighbours, so with translationX 20px
        // the page at 1 moves -20px and the page at -1 moves +20px, pulling both neighbours toward
        // the centre.
        binding.vp2StudentHeader.setPageTransformer { page, position ->
            page.translationX = -translationX * position
        }
        val itemDecoration = HorizontalMarginItemDecoration(
            R.dimen.tinySmallMargin6dp
        )
        binding.vp2StudentHeader.addItemDecoration(itemDecoration)
        // Keeps two pages on each side laid out, so the shifted neighbours already exist while the
        // transformer pulls them into view.
        binding.vp2StudentHeader.offscreenPageLimit = 2

        adapter = StudentCenterHeaderPagerAdapter()
        binding.vp2StudentHeader.adapter = adapter
        // The pager does not save or restore its own position; only setStudentOptionsData and
        // setCenter choose the page.
        binding.vp2StudentHeader.isSaveEnabled = false


        binding.vp2StudentHeader.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Runs on every scroll frame, so the focus action and the event repeat throughout a
            // drag.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Mueve el foco de accesibilidad al pager al desplazarse
                binding.vp2StudentHeader.performAccessibilityAction(
                    AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                    null
                )
                binding.vp2StudentHeader.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }


        })

        binding.dotsIndicator.setViewPager2(binding.vp2StudentHeader)


    }

    fun setStudentOptionsData(data: List<EnrollmentViewEntity>, selectedIndex: Int = 0) = binding.apply {
        adapter.setStudentMenuData(data)

        // Handler() binds to the calling thread's looper, so the jump runs in a later message
        // after the adapter has received the new list.
        Handler().post {
            vp2StudentHeader.setCurrentItem(selectedIndex, true)
        }

        // Zero or one entry hides the dots.
        if(data.size <= 1){
            dotsIndicator.hide()
        } else {
            dotsIndicator.visibility = View.VISIBLE
        }

        // With 3 entries the description ends with ", tiene 3 alumnos".
        binding.dotsIndicator.contentDescription = context.getString(R.string.student_menu_dots) + ", tiene ${data.size} alumnos"
    }

    /**
     * Same adapter call as setStudentOptionsData, but with no page jump and no change to the dots.
     */
    fun updatePhoto(students: List<EnrollmentViewEntity>) {
        adapter.setStudentMenuData(students)
    }

    fun setHomeData(data: List<HomeSessionSonViewEntity>) = binding.apply {
        adapter.setHomeData(data)
        // The dots are hidden whatever the list size.
        dotsIndicator.hide()
    }

    fun setOnPageSelectedListener(onPageSelected: (Int) -> Unit) = binding.apply{
        // Each call adds another callback and never removes earlier ones, so two calls make every
        // page selection invoke two lambdas.
        vp2StudentHeader.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onPageSelected.invoke(position)
            }
        })
    }

    fun setOnClickItem(onClickItem : (Any) -> Unit ) {
        adapter.onClickItem = {
            onClickItem.invoke(it)
        }
    }

    fun setCenterData(data: List<CenterHeaderViewEntity>) {
        adapter.setCenterData(data)
    }

    fun setOnClickStudent(onClickStudent: (String?)->Unit){
        // Stored directly, unlike onClickItem, which gets a forwarding wrapper.
        adapter.onClickStudent = onClickStudent
    }

    fun setCenter(index: Int) {
        binding.vp2StudentHeader.setCurrentItem(index, true)
    }

}
