/*
 * Shows a list of pending actions and lets the caller hide the actions of chosen enrollments.
 * setData stores the full list in both allData and data. filterData toggles one enrollment in
 * hiddenEnrollments and rebuilds data from allData, so after each toggle data holds allData minus
 * the hidden enrollments. getItemViewType returns ROW for every position, so onCreateViewHolder
 * builds row holders; each row picks its icon, title and two detail lines from typeaction and
 * reports taps through showPendingActionsItem.
 */
package com.pelvovio.ced.newipasen.operations.home.pendingActionsSection

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons.text.homeDate
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemHomePendingActionsBinding
import com.pelvovio.ced.newipasen.databinding.ItemHomePendingActionsShowmoreBinding
import com.pelvovio.ced.newipasen.operations.home.HomeActionViewEntity
import com.pelvovio.ced.newipasen.utils.FunctionUtils
import com.pelvovio.ced.newipasen.utils.setColor

/**
 * showPendingActionsItem receives the entity of a tapped row, showAllPendingAction is run by the
 * show-more holder, and context is passed to row holders for icon scaling.
 */
class HomePendingActionsAdapter(
    private var showPendingActionsItem: (HomeActionViewEntity) -> Unit,
    private var showAllPendingAction: () -> Unit,
    private var context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list actually shown; getItemCount and onBindViewHolder index into it by position.
     */
    private var data: List<HomeActionViewEntity> = emptyList()
    /**
     * The unfiltered list; filtering always starts from it, so a hidden enrollment's actions can
     * come back.
     */
    private var allData: List<HomeActionViewEntity> = emptyList()
    /**
     * Enrollment ids whose actions are hidden; setData does not clear it, so earlier choices are
     * applied again on the next filterData call.
     */
    private var hiddenEnrollments: MutableList<String> = mutableListOf()

    companion object {
        const val ROW = 0
        const val SHOW_MORE = 1
        // Matched against typeaction; a value matching none of these leaves the icon and detail
        // lines as the layout or an earlier bind set them.
        const val ABSENCE_ACTION_TYPE = 1
        const val AUTHORIZATION_ACTION_TYPE = 2
        const val TUTORSHIP_ACTION_TYPE = 3
    }

    /**
     * Copies preData into a new list that both data and allData point to, so any filter is dropped
     * until filterData runs again.
     */
    fun setData(preData: List<HomeActionViewEntity>) {
        data = mutableListOf<HomeActionViewEntity>().apply {
            addAll(preData)
        }
        allData = data
    }

    /**
     * Toggles one enrollment: calling with "A" hides A's actions, and calling with "A" again shows
     * them.
     */
    fun filterData(enrollment: String) {
        if (hiddenEnrollments.contains(enrollment)) {
            hiddenEnrollments.remove(enrollment)
        } else {
            hiddenEnrollments.add(enrollment)
        }
        updateFilteredData()
    }

    private fun updateFilteredData() {
        // Keeps the order of allData; for allData [A1, B1, A2] with hidden {A}, data becomes [B1].
        data = allData.filterNot { action ->
            hiddenEnrollments.contains(action.enrollment)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ROW -> (HomePendingActionsItemViewHolder(ItemHomePendingActionsBinding.inflate(parent.buildInflater(), parent, false), showPendingActionsItem, context))
            else -> (HomePendingActionsShowMoreViewHolder(ItemHomePendingActionsShowmoreBinding.inflate(parent.buildInflater(), parent, false), showAllPendingAction))
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HomePendingActionsItemViewHolder -> holder.bind(data.get(position))
            is HomePendingActionsShowMoreViewHolder -> holder.bind()
        }
    }
    override fun getItemCount(): Int = data.size
    override fun getItemViewType(position: Int): Int {
        return ROW
    }
    class HomePendingActionsItemViewHolder(
        private val binding: ItemHomePendingActionsBinding,
        private var showPendingActionsItem: (HomeActionViewEntity) -> Unit,
        private var context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(homeActionViewEntity: HomeActionViewEntity) {
            // Resolves entity.color as a color resource id; the result tints the header in light
            // mode and the icon further down.
            val color = ContextCompat.getColor(this.binding.root.context, homeActionViewEntity.color)
            binding.apply {
                llHeader.setBackgroundColor(if (FunctionUtils.isDarkModeEnabled()) {
                    ContextCompat.getColor(this.root.context, R.color.color_gray_700)
                } else {
                    color
                })
                tvTitleHomePendingActions.text = homeActionViewEntity.motive
                // Only the absence case is handled here, and the other two types are handled by
                // the ifs below; since typeaction has one value, at most one block runs.
                when (homeActionViewEntity.typeaction) {
                    ABSENCE_ACTION_TYPE -> {
                        ivIcon.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_atom_icon_falta))
                        if (homeActionViewEntity.motive.isEmpty()) {
                            binding.tvTitleHomePendingActions.text = root.context.getString(R.string.home_absence)
                        }
                        tvFirst.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar, 0, 0, 0)
                        // Cleared first because holders are recycled and dateabsence may be null,
                        // which would otherwise leave an earlier row's text.
                        tvFirst.text = ""
                        homeActionViewEntity.dateabsence?.apply {
                            // For example, a parsed date and section "2B" give "<homeDate> | 2B".
                            tvFirst.text = "${this.toDate()?.homeDate} | ${homeActionViewEntity.section}"
                        }
                        tvSecond.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_subject, 0, 0, 0)
                        if (homeActionViewEntity.subject.isEmpty()) {
                            tvSecond.hide()
                        } else {
                            tvSecond.text = homeActionViewEntity.subject
                            tvSecond.show()
                        }
                    }
                }
                // Authorization rows keep motive as the title and show only the start date line.
                if (homeActionViewEntity.typeaction == AUTHORIZATION_ACTION_TYPE) {
                    ivIcon.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_atom_icon_gen_autoriza))
                    tvFirst.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar, 0, 0, 0)
                    tvFirst.text = homeActionViewEntity.startDate?.toDate()?.homeDate
                    tvSecond.hide()
                }
                if (homeActionViewEntity.typeaction == TUTORSHIP_ACTION_TYPE) {
                    ivIcon.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_tutorships))
                    // Tutorship rows always use the fixed petition title, whatever motive holds.
                    binding.tvTitleHomePendingActions.text =
                        root.context.getString(R.string.tutorship_detail_title_petition)
                    tvFirst.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_subject, 0, 0, 0)
                    tvFirst.text = homeActionViewEntity.subject

                    tvSecond.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar, 0, 0, 0)
                    // With a date, the second line reads "<homeDate> | <startTime>h"; without one,
                    // it is hidden.
                    homeActionViewEntity.date?.apply {
                        tvSecond.text =
                            "${this.toDate()?.homeDate} | ${homeActionViewEntity.startTime}h"
                        tvSecond.show()
                    } ?: run {
                        tvSecond.hide()
                    }
                }
                tvStudent.text =
                    "${homeActionViewEntity.studentName} (${homeActionViewEntity.unit})"
                tvStudent.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        root.context,
                        homeActionViewEntity.color
                    )
                )
                tvStudent.isSelected = true
                // Only visible body rows get a top margin
                with(llBody) {
                    // This runs after every show and hide call above so it sees the final
                    // visibility, and hidden rows get a top margin of 0.
                    val topMargin = root.resources.getDimensionPixelSize(R.dimen.tinySmallMargin)
                    children.forEach { view ->
                        val margin = if (view.visibility == View.VISIBLE) topMargin else 0
                        val params = view.layoutParams as LinearLayout.LayoutParams
                        params.setMargins(params.leftMargin, margin, params.rightMargin, params.bottomMargin)
                        view.layoutParams = params
                    }
                }
            }
            // This must follow the icon choice: the icon is colored and then replaced by a scaled
            // copy of the drawable picked above.
            binding.ivIcon.setColor(color)
            binding.ivIcon.setImageDrawable(
                AccessibilityHelper().getScaledDrawableFromDrawable(
                    context,
                    binding.ivIcon.drawable)
            )
            // The listener is set again on every bind, so a recycled holder reports its current
            // entity.
            binding.clItemContainer.setOnClickListener {
                showPendingActionsItem(homeActionViewEntity)
            }
        }
    }

    class HomePendingActionsShowMoreViewHolder(
        private val binding: ItemHomePendingActionsShowmoreBinding,
        private var showAllPendingAction: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binding only wires the show-more text to showAllPendingAction.
         */
        fun bind() {
            binding.apply {
                tvHomePendingActionsShowMore.setOnClickListener { showAllPendingAction() }
            }
        }
    }
}
