/*
 * Shows a vertical list of subject titles and evaluable activity rows, and shows a single
 * empty-state row when there is no data. setData replaces the whole list and triggers a full
 * rebind. getItemCount and getItemViewType both read the same dataList, so an empty list produces
 * exactly one row of type EMPTY_STATE. onCreateViewHolder picks a holder by the entity's type, and
 * onBindViewHolder dispatches on the holder's class, so each holder reads only the field it needs.
 * Tapping an activity row passes its id and color to the onClickAct callback given by the caller.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.invisibilize
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.commons_android.view.setRoundedColorBackground
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.GenericEmptyStateViewBinding
import com.pelvovio.ced.newipasen.databinding.ItemEvaluableActBinding
import com.pelvovio.ced.newipasen.databinding.ItemTitleBinding
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsActivityViewEntity
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsItemViewEntity

class EvaluableActsAdapter(
    private val onClickAct: ((Int, Int) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the empty-state row appears until setData is first called.
     */
    private var dataList: List<EvaluableActsItemViewEntity> = emptyList()

    fun setData(data: List<EvaluableActsItemViewEntity>) {
        this.dataList = data
        notifyDataSetChanged()
    }

    /**
     * Reports one row for an empty list so the empty-state row has a slot. For example, 0 items
     * gives 1 row and 5 items give 5 rows.
     */
    override fun getItemCount(): Int = if (dataList.isNotEmpty()) dataList.size else 1

    override fun getItemViewType(position: Int): Int {
        // The empty check must come first: getItemCount counts one placeholder row, and
        // dataList[0] would throw on an empty list.
        return if (dataList.isEmpty()) EvaluableActsItemViewEntity.EMPTY_STATE else dataList[position].type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            // Any viewType other than TYPE_TITLE or TYPE_ACTIVITY, including EMPTY_STATE, falls
            // through to the empty-state holder.
            EvaluableActsItemViewEntity.TYPE_TITLE -> TitleViewHolder(
                ItemTitleBinding.inflate(
                    parent.buildInflater(),
                    parent,
                    false
                )
            )
            EvaluableActsItemViewEntity.TYPE_ACTIVITY -> ActivityViewHolder(
                ItemEvaluableActBinding.inflate(
                    parent.buildInflater(),
                    parent,
                    false
                )
            )
            else -> EmptyStateViewHolder(
                GenericEmptyStateViewBinding.inflate(
                    parent.buildInflater(),
                    parent,
                    false
                )
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TitleViewHolder) {
            holder.bind(dataList[position].subject)
        } else if (holder is ActivityViewHolder) {
            // Rows whose activity is null skip bind entirely.
            dataList[position].activity?.let { holder.bind(it) }
        } else if (holder is EmptyStateViewHolder) {
            holder.bind()
        }
    }

    inner class TitleViewHolder(
        private val binding: ItemTitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String) {
            binding.tvTitle.setText(title)
        }
    }

    inner class EmptyStateViewHolder(
        private val binding: GenericEmptyStateViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The empty state always uses the same drawable and text, whatever the data is.
         */
        fun bind() = binding.apply {
            ivEmptyState.apply {
                setImageResource(R.drawable.ic_absences_empty_state)
            }
            tvText.apply {
                setText(R.string.evaluable_activities_empty_eval)
            }
        }
    }

    inner class ActivityViewHolder(
        private val binding: ItemEvaluableActBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: EvaluableActsActivityViewEntity) = binding.apply {
            tvActivityDescription.apply {
                setText(data.description_activity)
                // The spoken description puts a localized label before the visible description
                // text.
                contentDescription =
                    binding.root.context.getString(R.string.observation_detail_subject_label) + " " + data.description_activity
            }
            tvActivityProfessor.setText(data.professor)
            // A null or empty type text makes the type label invisible. Otherwise the label is
            // shown with the text and a spoken "type" prefix.
            if (data.description_catacteva.isNullOrEmpty()) {
                tvActivityType.invisibilize()
            } else {
                tvActivityType.show()
                tvActivityType.apply {
                    setText(data.description_catacteva)
                    contentDescription =
                        binding.root.context.getString(R.string.type) + " " + data.description_catacteva
                }
            }
            // The date parts are passed even when date is null, so setDate then receives three
            // nulls.
            clActivityDate.setDate(
                data.date?.dayOfWeek,
                data.date?.dayOfMonth,
                data.date?.month
            )
            // The accessibility date prefix is added only when a date exists.
            data.date?.let {

                val accessibilityHelper = AccessibilityHelper()

                accessibilityHelper.addPrefixResourceToContentDescription(
                    clActivityDate,
                    R.string.accessibility_eval_acts_date_text,
                    binding.root.context.getString(
                        R.string.contrary_behaviors_date,
                        it.dayOfWeek,
                        it.dayOfMonth,
                        it.month
                    )
                )
            }
            // The same data.color drives both the background and the text color of the date block.
            clActivityDate.apply {
                setBgColor(data.color)
                setTextColor(data.color)
            }
            // This whole block runs only for a non-null score. Without one, the mark text,
            // padding, check icon and background are not touched here.
            data.score?.let { score ->
                tvActivityMark.apply {
                    setText(score.score)
                    contentDescription =
                        binding.root.context.getString(R.string.score) + " " + score.score
                    isSelected = true
                }

                // Horizontal padding depends on the score text length. For example, "10.00/10" (8
                // chars) gets smallPadding, "9.5/10" (6) gets tinySmallPadding, and "8.50" (4)
                // gets 0.
                val paddingInt = when {
                    score.score?.length!! > 6 ->
                        itemView.context.resources.getDimension(R.dimen.smallPadding).toInt()
                    score.score?.length!! > 4 ->
                        itemView.context.resources.getDimension(R.dimen.tinySmallPadding)
                            .toInt()
                    else -> 0
                }
                tvActivityMark.setPadding(paddingInt, 0, paddingInt, 0)

                // The check icon's visibility is set on both branches, so a recycled row does not
                // keep the previous row's state.
                if (score.showCheck) {
                    ivActivityCheckSymbol.show()
                } else {
                    ivActivityCheckSymbol.hide()
                }
                tvActivityMark.apply {
                    // score.color is resolved as a color resource and painted as a rounded
                    // background with mark_radius corners.
                    setRoundedColorBackground(
                        ContextCompat.getColor(
                            itemView.context,
                            score.color
                        ), itemView.context.resources.getDimension(R.dimen.mark_radius)
                    )
                }
            }
            root.setOnClickListener {
                // The click sends the activity id and its color to the callback the caller
                // supplied.
                onClickAct(data.id, data.color)
            }
        }
    }
}
