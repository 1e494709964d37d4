/*
 * A RecyclerView adapter that shows header cards either for home session entries or for student
 * enrollments, using one of four item layouts. Home data takes precedence: while homeDataList is
 * non-empty, both the item count and the view type come from it and the enrollment list is
 * ignored. Enrollment cards come in expanded, collapsed or single-card form, switched through
 * headerViewType by setExpandedView and setCollapsedView. The selection is tracked by enrollment
 * id in selectedItem. Token and color are shared by every holder, so each setter forces a full
 * rebind.
 */
package com.pelvovio.ced.newipasen.operations.student

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.toAlphaColor
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.commons_android.view.setTextAppearanceStyle
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemCollapsedStudentHeaderBinding
import com.pelvovio.ced.newipasen.databinding.ItemSingleStudentHeaderBinding
import com.pelvovio.ced.newipasen.databinding.ItemStudentHeaderBinding
import com.pelvovio.ced.newipasen.databinding.ItemStudentHeaderOldBinding
import com.pelvovio.ced.newipasen.operations.home.HomeSessionSonViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.utils.FunctionUtils

/**
 * onClickItem is forwarded only by the home holder; the enrollment holders report taps through
 * onClickStudent instead.
 */
class StudentHeaderPagerAdapter(
    var onClickItem: (Any) -> Unit = {}
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Only the collapsed type is public, so callers can compare it against headerViewType.
    companion object {
        private const val TYPE_HOME_HEADER = 0
        private const val TYPE_STUDENT_MENU_HEADER = 1
        const val TYPE_STUDENT_COLLAPSED_MENU_HEADER = 2
        private const val TYPE_SINGLE_STUDENT_MENU_HEADER = 3
    }

    private var homeDataList: List<HomeSessionSonViewEntity> = listOf()
    private var studentMenuDataList: List<EnrollmentViewEntity> = listOf()
    // Holds the idEnrollment of the highlighted card; an empty value means nothing is chosen yet.
    private var selectedItem: String = ""
    // Sent as a Bearer Authorization header on every photo request.
    private var token: String = ""
    // Holds a color resource id, not a resolved color; the holders resolve it with
    // ContextCompat.getColor.
    private var color: Int = R.color.color_white
    // This is the mode the caller asked for, not always the reported item type: getItemViewType
    // turns an expanded mode with one enrollment into the single-card type.
    var headerViewType = TYPE_STUDENT_MENU_HEADER
    var onClickStudent: ((idEnrollment: String) -> Unit)? = null

    fun setHomeData(
        data: List<HomeSessionSonViewEntity>
    ) {
        this.homeDataList = data
        notifyDataSetChanged()
    }

    // Returns the id of the selected enrollment even when the list is unchanged, so callers can
    // read the current selection back.
    fun setStudentMenuData(
        data: List<EnrollmentViewEntity>,
        selectedIndex: Int = -1
    ): String {
        // Lists are compared with equals, so passing an equal list skips both the rebind and any
        // new selectedIndex.
        if (data != studentMenuDataList) {
            this.studentMenuDataList = data
            // With index -1 the current id is kept, or the first id is taken if none is set, or ""
            // if the list is empty. For example, data [A, B] with nothing selected gives A, and
            // index 1 gives B. Any other index must be within data's bounds.
            this.selectedItem = if (selectedIndex == -1) this.selectedItem.ifBlank { data.firstOrNull()?.idEnrollment ?: "" } else data[selectedIndex].idEnrollment
            notifyDataSetChanged()
        }
        return this.selectedItem
    }

    fun setToken(newToken: String) {
        this.token = newToken
        // A full rebind makes every visible photo reload with the new header.
        notifyDataSetChanged()
    }

    fun setColor(newColor: Int) {
        this.color = newColor
        notifyDataSetChanged()
    }

    fun setExpandedView() {
        // The guard avoids a needless full rebind when the mode does not change.
        if (headerViewType != TYPE_STUDENT_MENU_HEADER) {
            headerViewType = TYPE_STUDENT_MENU_HEADER
            notifyDataSetChanged()
        }
    }

    fun setCollapsedView() {
        if (headerViewType != TYPE_STUDENT_COLLAPSED_MENU_HEADER) {
            headerViewType = TYPE_STUDENT_COLLAPSED_MENU_HEADER
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // The home list wins whenever it has entries, matching the first branch of
        // getItemViewType.
        return if (homeDataList.isNotEmpty()) {
            homeDataList.size
        } else if (studentMenuDataList.isNotEmpty()) {
            studentMenuDataList.size
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, one enrollment in expanded mode gives 3, and the same list in collapsed
        // mode gives 2. The home type is also returned when both lists are empty, but the count is
        // then 0.
        return if (homeDataList.isNotEmpty() || studentMenuDataList.isEmpty()) TYPE_HOME_HEADER
        else if (headerViewType != TYPE_STUDENT_COLLAPSED_MENU_HEADER && studentMenuDataList.size == 1) TYPE_SINGLE_STUDENT_MENU_HEADER
        else headerViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The non-home branch re-derives the layout from headerViewType and the list size,
        // mirroring getItemViewType, instead of switching on viewType itself.
        return when (viewType) {
            TYPE_HOME_HEADER -> HomeStudentPagerViewHolder(
                ItemStudentHeaderOldBinding.inflate(parent.buildInflater(), parent, false)
            )

            else -> if (headerViewType == TYPE_STUDENT_COLLAPSED_MENU_HEADER) {
                CollapsedStudentMenuPagerViewHolder(
                    ItemCollapsedStudentHeaderBinding.inflate(parent.buildInflater(), parent, false)
                )
            } else if (studentMenuDataList.size == 1) {
                SingleStudentMenuPagerViewHolder(
                    ItemSingleStudentHeaderBinding.inflate(parent.buildInflater(), parent, false)
                )
            } else {
                StudentMenuPagerViewHolder(
                    ItemStudentHeaderBinding.inflate(parent.buildInflater(), parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder class; each branch indexes the same list that getItemCount
        // counted.
        when (holder) {
            is HomeStudentPagerViewHolder -> holder.bind(homeDataList[position])
            is StudentMenuPagerViewHolder -> holder.bind(studentMenuDataList[position])
            is SingleStudentMenuPagerViewHolder -> holder.bind(studentMenuDataList[position])
            is CollapsedStudentMenuPagerViewHolder -> holder.bind(studentMenuDataList[position])
        }
    }

    // Hands the entry to the root view, along with a callback that forwards to onClickItem and the
    // onClickStudent listener.
    inner class HomeStudentPagerViewHolder(
        private val binding: ItemStudentHeaderOldBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HomeSessionSonViewEntity?) =
            binding.apply {
                // A null entry binds nothing, so a recycled holder keeps whatever it showed
                // before.
                data?.let {
                    binding.root.setHomeData(data) {
                        onClickItem(it)
                    }
                    binding.root.setOnClickStudent(onClickStudent)
                }
            }
    }

    inner class StudentMenuPagerViewHolder(
        private val binding: ItemStudentHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once from the inflated layout so that rebinding a recycled holder can restore
         * the default margins before the edge adjustments.
         */
        private val defaultMarginStart = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).marginStart
        private val defaultMarginEnd = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
        fun bind(data: EnrollmentViewEntity) =
            binding.apply {
                // On a failed load the preview drawable is shown; the image is cropped to a circle
                // in both cases.
                ivPhoto.load(data.url) {
                    addHeader("Authorization", "Bearer $token")
                    error(R.drawable.ic_student_preview)
                    transformations(CircleCropTransformation())
                }
                tvName.text = data.simpleName
                // Visibility is set in both branches because a recycled holder may arrive with the
                // course hidden.
                if (data.unitName.isNullOrEmpty()) tvCourse.visibility = View.GONE else {
                    tvCourse.visibility = View.VISIBLE
                    tvCourse.text = data.unitName
                }
                tvCenter.text = data.nameCenter

                // The card is styled as selected when its enrollment id equals selectedItem.
                if (selectedItem == data.idEnrollment) setSelected()
                else setNotSelected(data.idEnrollment)

                val cardLayoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
                // The margins are reset first, so a holder that was once at an edge does not keep
                // the wider margin at a middle position.
                cardLayoutParams.marginStart = defaultMarginStart
                cardLayoutParams.marginEnd = defaultMarginEnd
                // With three items, position 0 gets the border start margin, position 2 gets the
                // border end margin, and position 1 keeps the defaults. When a single item is both
                // first and last, only the start margin changes.
                if (adapterPosition == 0) {
                    cardLayoutParams.marginStart = root.context.resources.getDimensionPixelSize(
                        R.dimen.student_header_margin_border
                    )
                } else if (adapterPosition == itemCount - 1) {
                    cardLayoutParams.marginEnd = root.context.resources.getDimensionPixelSize(
                        R.dimen.student_header_margin_border
                    )
                }
                root.layoutParams = cardLayoutParams
            }

        /**
         * Enlarges the photo and paints the card with color in dark mode or white in light mode.
         * The text colors are contrasted against that background.
         */
        private fun setSelected() = binding.apply {
            val photoLayoutParams = ivPhoto.layoutParams
            photoLayoutParams.width = root.context.resources.getDimensionPixelSize(
                R.dimen.student_header_selected_photo
            )
            photoLayoutParams.height = root.context.resources.getDimensionPixelSize(
                R.dimen.student_header_selected_photo
            )
            ivPhoto.layoutParams = photoLayoutParams
            val setColor = if (FunctionUtils.isDarkModeEnabled()) {
                color
            } else {
                R.color.color_white
            }
            vAlpha.hide()
            cardView.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(root.context, setColor)
                )
            tvCenter.setTextAppearanceStyle(R.style.TextView_StudentMenu_Description_Selected)
            tvName.setTextColor(root.context.getColorContrasted(setColor))
            tvCourse.setTextColor(root.context.getColorContrasted(setColor))
            tvCenter.setTextColor(root.context.getColorContrasted(setColor))
            // Clearing the listener makes taps on the already selected card do nothing.
            root.setOnClickListener(null)
        }

        /**
         * Shrinks the photo, shows the vAlpha overlay and applies toAlphaColor(80) to the card
         * tint. The color roles swap: gray in dark mode, color in light mode.
         */
        private fun setNotSelected(enrollment: String) = binding.apply {
            val photoLayoutParams = ivPhoto.layoutParams
            photoLayoutParams.width = root.context.resources.getDimensionPixelSize(
                R.dimen.student_header_not_selected_photo
            )
            photoLayoutParams.height = root.context.resources.getDimensionPixelSize(
                R.dimen.student_header_not_selected_photo
            )
            ivPhoto.layoutParams = photoLayoutParams
            val setColor = if (FunctionUtils.isDarkModeEnabled()) {
                R.color.color_gray_600
            } else {
                color
            }
            vAlpha.show()
            cardView.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(root.context, setColor).toAlphaColor(80)
                )
            tvCenter.setTextAppearanceStyle(R.style.TextView_StudentMenu_Description_NotSelected)
            tvName.setTextColor(root.context.getColorContrasted(setColor))
            tvCourse.setTextColor(root.context.getColorContrasted(setColor))
            tvCenter.setTextColor(root.context.getColorContrasted(setColor))
            // On tap, the id is stored before the callback runs, so the listener sees the new
            // selection. The full rebind then restyles both the old and the new selected cards.
            root.setOnClickListener {
                selectedItem = enrollment
                onClickStudent?.invoke(selectedItem)
                notifyDataSetChanged()
            }
        }
    }

    // Used only when exactly one enrollment is shown in expanded mode, so it has no selection
    // styling and no click handling.
    inner class SingleStudentMenuPagerViewHolder(
        private val binding: ItemSingleStudentHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: EnrollmentViewEntity) =
            binding.apply {
                ivPhoto.load(data.url) {
                    addHeader("Authorization", "Bearer $token")
                    error(R.drawable.ic_student_preview)
                    transformations(CircleCropTransformation())
                }
                tvName.text = data.simpleName
                // Unlike the expanded card, an empty unitName is not hidden here.
                tvCourse.text = data.unitName
                tvCenter.text = data.nameCenter
            }
    }

    // Compact cards that show only the photo and name, with the same selection scheme as the
    // expanded card.
    inner class CollapsedStudentMenuPagerViewHolder(
        private val binding: ItemCollapsedStudentHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: EnrollmentViewEntity) =
            binding.apply {
                ivPhoto.load(data.url) {
                    addHeader("Authorization", "Bearer $token")
                    error(R.drawable.ic_student_preview)
                    transformations(CircleCropTransformation())
                }
                tvName.text = data.simpleName

                if (selectedItem == data.idEnrollment) setSelected()
                else setNotSelected(data.idEnrollment)

                val cardLayoutParams = cardView.layoutParams
                // A lone card gets the single-item width; otherwise every card uses the narrower
                // collapsed width.
                cardLayoutParams.width = if (itemCount == 1) {
                    root.context.resources.getDimensionPixelSize(
                        R.dimen.student_header_single_item_width
                    )
                } else {
                    root.context.resources.getDimensionPixelSize(
                        R.dimen.student_header_collapsed_item_width
                    )
                }
                cardView.layoutParams = cardLayoutParams
            }

        /**
         * Same color rule as the expanded selected card, but only the name is restyled and the
         * photo size is left unchanged.
         */
        private fun setSelected() = with(binding) {
            val setColor = if (FunctionUtils.isDarkModeEnabled()) {
                color
            } else {
                R.color.color_white
            }
            vAlpha.hide()
            cardView.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(root.context, setColor)
                )
            tvName.setTextAppearanceStyle(R.style.TextView_StudentMenu_Name_Selected)
            tvName.setTextColor(root.context.getColorContrasted(setColor))
            root.setOnClickListener(null)
        }

        /**
         * Mirrors the expanded unselected state: gray in dark mode, color in light mode, and the
         * same toAlphaColor(80) tint. Taps update selectedItem, call onClickStudent and rebind
         * everything.
         */
        private fun setNotSelected(enrollment: String) = with(binding) {
            val setColor = if (FunctionUtils.isDarkModeEnabled()) {
                R.color.color_gray_600
            } else {
                color
            }
            vAlpha.show()
            cardView.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(root.context, setColor).toAlphaColor(80)
                )
            tvName.setTextAppearanceStyle(R.style.TextView_StudentMenu_Name_NotSelected)
            tvName.setTextColor(root.context.getColorContrasted(setColor))
            root.setOnClickListener {
                selectedItem = enrollment
                onClickStudent?.invoke(selectedItem)
                notifyDataSetChanged()
            }
        }
    }

    // Returns -1 when selectedItem matches no enrollment, for example when it is blank or the list
    // is empty.
    val selectedItemIndex: Int get() {
        return studentMenuDataList.indexOfFirst { it.idEnrollment == selectedItem }
    }
}
