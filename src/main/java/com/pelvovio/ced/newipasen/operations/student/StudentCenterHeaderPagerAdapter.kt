/*
 * Supplies the header pages of a pager from one of three lists: home sessions, student enrollments
 * or center headers. Item count and view type both come from the first non-empty list in the order
 * home, student menu, center, so only one list is shown even when several are set. Every holder
 * inflates the same header binding and differs only in which setter it calls on the root view.
 * Clicks from home and center pages reach onClickItem, and home pages also get onClickStudent.
 */
package com.pelvovio.ced.newipasen.operations.student

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemCenterStudentHeaderBinding
import com.pelvovio.ced.newipasen.operations.center.CenterHeaderViewEntity
import com.pelvovio.ced.newipasen.operations.home.HomeSessionSonViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity

/**
 * onClickItem receives whatever item the root view's callback hands back; the default ignores it.
 */
class StudentCenterHeaderPagerAdapter(var onClickItem: (Any) -> Unit = {}) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var homeDataList: List<HomeSessionSonViewEntity> = emptyList()
    private var studentMenuDataList: List<EnrollmentViewEntity> = emptyList()
    private var centerDataList: List<CenterHeaderViewEntity> = emptyList()

    // This is read when a home page binds, so set it before binding; a later change reaches only
    // pages bound afterwards.
    var onClickStudent: ((String) -> Unit)? = null

    // A full refresh is needed because filling a list can change both the item count and the view
    // type of every position.
    fun setCenterData(data: List<CenterHeaderViewEntity>) {
        this.centerDataList = data
        notifyDataSetChanged()
    }

    fun setHomeData(data: List<HomeSessionSonViewEntity>) {
        this.homeDataList = data
        notifyDataSetChanged()
    }

    fun setStudentMenuData(data: List<EnrollmentViewEntity>) {
        this.studentMenuDataList = data
        notifyDataSetChanged()
    }

    // Refreshes every entry sharing the url of the given enrollment
    fun reloadSpecificItem(enrollmentViewEntity: EnrollmentViewEntity) {
        // Entries are matched by url. With zero or one match it falls back to indexOf of the given
        // entity, which returns -1 when that entity is not in the list.
        val itemList = studentMenuDataList.filter { it.url == enrollmentViewEntity.url}
        if (itemList.size > 1) {
            itemList.forEach { this.notifyItemChanged(studentMenuDataList.indexOf(it)) }
        } else
            this.notifyItemChanged(studentMenuDataList.indexOf(enrollmentViewEntity))
    }

    // For example, with 3 home items and 5 center items the count is 3 and the center list is
    // ignored until home is emptied.
    override fun getItemCount(): Int {
        return when {
            homeDataList.isNotEmpty() -> homeDataList.size
            studentMenuDataList.isNotEmpty() -> studentMenuDataList.size
            centerDataList.isNotEmpty() -> centerDataList.size
            else -> 0
        }
    }

    // The position is ignored, so every page has the same type. The home fallback only applies
    // when the count is 0, so no holder is then created.
    override fun getItemViewType(position: Int): Int {
        return when {
            (homeDataList.isNotEmpty()) -> TYPE_HOME_HEADER
            (studentMenuDataList.isNotEmpty()) -> TYPE_STUDENT_MENU_HEADER
            (centerDataList.isNotEmpty()) -> TYPE_CENTER_HEADER
            else -> TYPE_HOME_HEADER
        }
    }

    // The view is inflated unattached so the RecyclerView can add it itself.
    // TYPE_STUDENT_MENU_HEADER is handled by the else branch.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HOME_HEADER -> {
                val binding =
                    ItemCenterStudentHeaderBinding.inflate(parent.buildInflater(), parent, false);
                return HomeStudentPagerViewHolder(binding)
            }

            TYPE_CENTER_HEADER -> {
                val binding =
                    ItemCenterStudentHeaderBinding.inflate(parent.buildInflater(), parent, false)
                return CenterPagerViewHolder(binding)
            }

            else -> {
                val binding =
                    ItemCenterStudentHeaderBinding.inflate(parent.buildInflater(), parent, false)
                return StudentMenuPagerViewHolder(binding)
            }
        }
    }


    // The holder type matches the list that getItemViewType picked, which is the same list that
    // sized getItemCount, so the position is in range.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HomeStudentPagerViewHolder -> holder.bind(homeDataList[position])
            is StudentMenuPagerViewHolder -> holder.bind(studentMenuDataList[position])
            is CenterPagerViewHolder -> holder.bind(centerDataList[position])
        }
    }

    inner class HomeStudentPagerViewHolder(private val binding: ItemCenterStudentHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * When data is null the binding is returned unchanged, so a recycled view keeps its
         * previous content.
         */
        fun bind(data: HomeSessionSonViewEntity?): ItemCenterStudentHeaderBinding {
            data?.let {
                binding.root.setHomeData(it) {
                    onClickItem(it)
                }
                binding.root.setOnClickStudent(onClickStudent)
            }
            return binding
        }

    }

    inner class StudentMenuPagerViewHolder(private val binding: ItemCenterStudentHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: EnrollmentViewEntity): ItemCenterStudentHeaderBinding {
            // No click callback is passed, so student menu pages never call onClickItem.
            binding.root.setStudentOptionsData(data)
            return binding
        }
    }

    inner class CenterPagerViewHolder(private val binding: ItemCenterStudentHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CenterHeaderViewEntity): ItemCenterStudentHeaderBinding {
            binding.root.setCenterData(data) {
                onClickItem(it)
            }
            return binding
        }
    }


    companion object {
        private const val TYPE_HOME_HEADER = 0
        private const val TYPE_STUDENT_MENU_HEADER = 1
        private const val TYPE_CENTER_HEADER = 2
    }

}
