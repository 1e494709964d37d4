/*
 * Shows student header cards in a horizontal RecyclerView, with a second RecyclerView as its dots
 * row, both laid out by CenteredLayoutManager. StudentHeaderPagerAdapter holds the data, token,
 * colour, expanded or collapsed mode and the selected index, and DotsIndicatorAdapter mirrors the
 * count and selection. Student clicks pass through doOnClickStudent, which scrolls to the
 * adapter's selected index and syncs the dots before calling the caller's callback.
 * getExpandedHeight and getCollapsedHeight inflate and measure item layouts off-screen to work out
 * the header height for each mode.
 */
package com.pelvovio.ced.newipasen.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.StudentHeaderPagedViewBinding
import com.pelvovio.ced.newipasen.operations.home.HomeSessionSonViewEntity
import com.pelvovio.ced.newipasen.operations.student.StudentHeaderPagerAdapter
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.views.layoutManager.CenteredLayoutManager

class StudentHeaderPagedView constructor(
    context: Context,
    attrs: AttributeSet? = null
): ConstraintLayout(context, attrs) {

    val binding: StudentHeaderPagedViewBinding =
        StudentHeaderPagedViewBinding.inflate(buildInflater(), this, true)

    /**
     * Count and selection are set by hand, only in setStudentOptionsData and doOnClickStudent, so
     * the dots do not follow manual scrolling of the main list.
     */
    private var dotsAdapter: DotsIndicatorAdapter = DotsIndicatorAdapter()
    /**
     * Empty until setOnClickStudent replaces it, and invoked last in doOnClickStudent.
     */
    private var onClickStudent : (String) -> Unit = {}

    private var adapter: StudentHeaderPagerAdapter

    init{

        adapter = StudentHeaderPagerAdapter()

        binding.vp2StudentHeader.layoutManager = CenteredLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.vp2StudentHeader.adapter = adapter

        binding.dotsIndicator.layoutManager = CenteredLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.dotsIndicator.adapter = dotsAdapter

    }

    fun setToken(token: String) {
        adapter.setToken(token)

    }

    fun setColor(color: Int) {
        adapter.setColor(color)
    }

    fun setStudentOptionsData(data: List<EnrollmentViewEntity>, selectedIndex: Int = -1): String {
        // The returned string is whatever the adapter's setStudentMenuData produces; the default
        // -1 goes to both the adapter and the dots.
        val code = adapter.setStudentMenuData(data, selectedIndex)

        // For example, 3 entries with selectedIndex 1 give three dot items with index 1 marked as
        // selected.
        dotsAdapter.setItemCount(data.size)
        dotsAdapter.setSelectedItem(selectedIndex)

        if(data.size <= 1){
            binding.dotsIndicator.hide()
        }else{
            binding.dotsIndicator.show()
        }

        binding.dotsIndicator.contentDescription = context.getString(R.string.student_menu_dots) + ", tiene ${data.size} alumnos"

        return code
    }

    fun updatePhoto(students: List<EnrollmentViewEntity>) {
        // Omits selectedIndex, so the adapter's default applies, and the dots are not updated.
        adapter.setStudentMenuData(students)
    }

    fun setHomeData(data: List<HomeSessionSonViewEntity>) = binding.apply {
        adapter.setHomeData(data)
        dotsIndicator.hide()
    }

    fun setExpandedStudentView() {
        adapter.setExpandedView()
    }

    /**
     * isCollapsed reports the mode by comparing adapter.headerViewType with the collapsed header
     * type constant.
     */
    fun setCollapsedStudentView() {
        adapter.setCollapsedView()
    }

    // 2 es el tipo de vista colapsada del adaptador
    fun isCollapsed(): Boolean = adapter.headerViewType == StudentHeaderPagerAdapter.TYPE_STUDENT_COLLAPSED_MENU_HEADER


    fun setOnClickItem(onClickItem : (Any) -> Unit ) {
        adapter.onClickItem = {
            onClickItem.invoke(it)
        }
    }

    fun setOnClickStudent(onClickStudent: (String)->Unit){
        this.onClickStudent = onClickStudent

        // The adapter gets a wrapper rather than the callback itself, so the scroll and the dots
        // sync run before the caller is notified.
        adapter.onClickStudent = {
            doOnClickStudent(it)
        }
    }

    private fun doOnClickStudent(enrollment: String) {

        // Both the scroll target and the dots selection come from adapter.selectedItemIndex as it
        // stands when the adapter calls back.
        val oldSelectedItem = adapter.selectedItemIndex
        binding.vp2StudentHeader.smoothScrollToPosition(adapter.selectedItemIndex)
        dotsAdapter.setSelectedItem(oldSelectedItem)

        onClickStudent.invoke(enrollment)
    }

    fun getExpandedHeight(): Int {
        // Exactly one item uses the single-card layout with no dot row; any other count, including
        // 0, uses the card layout plus the dot height, for example 100 + 12 + padding 8 + margin 4
        // = 124px.
        val itemHeight = when (adapter.itemCount) {
            1 -> measureLayoutHeight(R.layout.item_single_student_header)
            else -> measureLayoutHeight(R.layout.item_student_header) +
                    resources.getDimensionPixelSize(R.dimen.student_header_dot_height)
        }

        // If the layout params are not MarginLayoutParams, the margin counts as 0.
        val paddings = binding.root.paddingBottom + ((binding.vp2StudentHeader.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)

        return paddings + itemHeight
    }

    fun getCollapsedHeight(): Int {
        // The dot height is added only above one item, matching setStudentOptionsData, which hides
        // the dots for 0 or 1 entries.
        val itemHeight = measureLayoutHeight(R.layout.item_collapsed_student_header) +
                if (adapter.itemCount > 1) resources.getDimensionPixelSize(R.dimen.student_header_dot_height) else 0

        val paddings = binding.root.paddingBottom + ((binding.vp2StudentHeader.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)

        return paddings + itemHeight
    }

    private fun measureLayoutHeight(layoutResId: Int): Int {
        val inflater = LayoutInflater.from(context)
        // Inflating with a null parent drops the root's XML layout params, so WRAP_CONTENT params
        // are set explicitly below; a fresh view is built on every call.
        val view = inflater.inflate(layoutResId, null, false)

        // LayoutParams WRAP_CONTENT para la medición
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Under UNSPECIFIED the size 0 is ignored, so the result is the layout's natural height,
        // not limited by this view's real width.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        view.measure(widthSpec, heightSpec)

        return view.measuredHeight
    }



}
