/*
 * Shows the detail of an evaluable act as a mixed RecyclerView list, where each
 * EvaluableActDetailItemViewEntity picks its row kind through its viewType. getItemViewType
 * returns that integer, onCreateViewHolder maps it to one of the inner holders with its inflated
 * binding, and onBindViewHolder checks the holder's class to fill it from the item at the same
 * position. The list is a plain mutable property, and assigning it calls no notify method, so a
 * refresh has to come from the code that sets it. Attachment rows turn a click into an
 * AttachmentFileBussines passed to the downloadFile callback.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableDetail

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelvovio.ced.commons.text.parsePersonName
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.databinding.ItemEvalDetailAttachedBinding
import com.pelvovio.ced.newipasen.databinding.ItemEvalDetailAttitudeBinding
import com.pelvovio.ced.newipasen.databinding.ItemEvalDetailCheckBinding
import com.pelvovio.ced.newipasen.databinding.ItemEvalDetailCriteriaBinding
import com.pelvovio.ced.newipasen.databinding.ItemEvalDetailCriteriaMarginBinding
import com.pelvovio.ced.newipasen.databinding.ItemEvalDetailLabelBinding
import com.pelvovio.ced.newipasen.databinding.ItemEvalDetailScoreBinding
import com.pelvovio.ced.newipasen.databinding.ItemEvalDetailSeparatorBinding
import com.pelvovio.ced.newipasen.databinding.ItemEvalDetailValueBinding

/**
 * context is used by the value and teacher holders and by SeparatorViewHolder through the outer
 * instance; downloadFile is only invoked from attachment row clicks.
 */
class EvaluableActDetailAdapter(
    val context: Context,
    val downloadFile: (AttachmentFileBussines) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each item's viewType must equal one of these values. ATTITUDE has no branch of its own in
     * onCreateViewHolder and is reached through its else, so any unlisted integer also gets an
     * attitude row.
     */
    companion object {
        const val LABEL = 0
        const val VALUE = 1
        const val ATTACHED = 2
        const val SEPARATOR = 3
        const val CHECK = 4
        const val SCORE = 5
        const val ATTITUDE = 6
        const val CRITERIA = 7
        const val CRITERIA_MARGIN = 8
        const val TEACHER = 9
    }

    /**
     * Starts empty, so getItemCount is 0 until a list is assigned.
     */
    var list : List<EvaluableActDetailItemViewEntity> = emptyList()

    /**
     * position comes from RecyclerView and is expected to lie within list; the stored viewType
     * decides which holder onCreateViewHolder builds.
     */
    override fun getItemViewType(position: Int): Int = list[position].viewType

    /**
     * Every layout is inflated with attachToParent false because RecyclerView attaches the row
     * itself; TEACHER reuses the value layout with a different holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when(viewType) {
            LABEL -> LabelViewHolder(ItemEvalDetailLabelBinding.inflate(parent.buildInflater(), parent, false))
            VALUE -> ValueViewHolder(context, ItemEvalDetailValueBinding.inflate(parent.buildInflater(), parent, false))
            ATTACHED -> AttachedViewHolder(ItemEvalDetailAttachedBinding.inflate(parent.buildInflater(), parent, false))
            SEPARATOR ->  SeparatorViewHolder(ItemEvalDetailSeparatorBinding.inflate(parent.buildInflater(), parent, false))
            CHECK -> CheckViewHolder(ItemEvalDetailCheckBinding.inflate(parent.buildInflater(), parent, false))
            SCORE -> ScoreViewHolder(ItemEvalDetailScoreBinding.inflate(parent.buildInflater(), parent, false))
            CRITERIA -> CriteriaViewHolder(ItemEvalDetailCriteriaBinding.inflate(parent.buildInflater(), parent, false))
            CRITERIA_MARGIN -> CriteriaMarginViewHolder(ItemEvalDetailCriteriaMarginBinding.inflate(parent.buildInflater(), parent, false))
            TEACHER -> TeacherViewHolder(context, ItemEvalDetailValueBinding.inflate(parent.buildInflater(), parent, false))
            else -> AttitudeViewHolder(ItemEvalDetailAttitudeBinding.inflate(parent.buildInflater(), parent, false))
        }

    override fun getItemCount(): Int = list.size

    /**
     * Every holder class that onCreateViewHolder can return has a branch here, so the empty else
     * does nothing in practice.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AttachedViewHolder -> {
                holder.bind(list[position])
                // The listener is set again on every bind and replaces the one from the row's
                // previous item. item.value serves both as the shown text and as attachment_name.
                holder.itemView.setOnClickListener {
                    downloadFile.invoke(AttachmentFileBussines(url = list[position].url,
                        attachment_name = list[position].value))
                }
            }
            is AttitudeViewHolder -> holder.bind(list[position])
            is CheckViewHolder -> holder.bind(list[position])
            is LabelViewHolder -> holder.bind(list[position])
            is ScoreViewHolder -> holder.bind(list[position])
            is ValueViewHolder -> holder.bind(list[position])
            is SeparatorViewHolder -> holder.bind(list[position])
            is CriteriaViewHolder -> holder.bind(list[position])
            is CriteriaMarginViewHolder -> holder.bind(list[position])
            is TeacherViewHolder -> holder.bind(list[position])
            else -> {}
        }
    }


    /**
     * Shows a criterion and its score, coloring the score with the check icon color when
     * scorePassed is true and with the error background color otherwise.
     */
    inner class CriteriaViewHolder(val binding: ItemEvalDetailCriteriaBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EvaluableActDetailItemViewEntity) {
            with(binding) {
                tvCriteria.text = item.value
                tvScore.text = item.score
                tvScore.setTextColor(
                    if (item.scorePassed)
                        ContextCompat.getColor(root.context,R.color.HandleGeneralCheckIconColor)
                    else
                        ContextCompat.getColor(root.context, R.color.ToaskErrorBackgroundColor)
                )
            }
        }
    }
    /**
     * Binds exactly like CriteriaViewHolder; only the inflated layout differs.
     */
    inner class CriteriaMarginViewHolder(val binding: ItemEvalDetailCriteriaMarginBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EvaluableActDetailItemViewEntity) {
            with(binding) {
                tvCriteria.text = item.value
                tvScore.text = item.score
                tvScore.setTextColor(
                    if (item.scorePassed)
                        ContextCompat.getColor(root.context,R.color.HandleGeneralCheckIconColor)
                    else
                        ContextCompat.getColor(root.context, R.color.ToaskErrorBackgroundColor)
                )
            }
        }
    }

    inner class AttachedViewHolder(val binding: ItemEvalDetailAttachedBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EvaluableActDetailItemViewEntity) {
            with(binding) {
                tvAttachText.text = item.value
            }
        }
    }

    /**
     * The happy and bad icons are chosen independently, so an item with both flags, or with
     * neither, shows both enabled or both disabled. Visibility is set in both branches because a
     * recycled row keeps the state left by its previous item.
     */
    inner class AttitudeViewHolder(val binding: ItemEvalDetailAttitudeBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EvaluableActDetailItemViewEntity) {
            with(binding) {
                tvDate.text = item.date
                if (item.isPositive) ivHappy.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_happy_enabled))
                else ivHappy.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_happy_disabled))
                if (item.isNegative) ivBad.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_bad_enabled))
                else ivBad.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_bad_disabled))
                // GONE rather than INVISIBLE, so an empty comment takes no space in the row.
                if (item.comment.isNotEmpty()) {
                    tvComment.visibility = View.VISIBLE
                    tvComment.text = item.comment
                } else tvComment.visibility = View.GONE
            }
        }
    }

    /**
     * Shows a date and, only when present, a comment, hiding the comment view otherwise for the
     * same recycling reason as the attitude row.
     */
    inner class CheckViewHolder(val binding: ItemEvalDetailCheckBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EvaluableActDetailItemViewEntity) {
            with(binding) {
                tvDate.text = item.date
                if (item.comment.isNotEmpty()) {
                    tvComment.visibility = View.VISIBLE
                    tvComment.text = item.comment
                } else tvComment.visibility = View.GONE
            }
        }
    }

    inner class LabelViewHolder(val binding: ItemEvalDetailLabelBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EvaluableActDetailItemViewEntity) {
            // item.label is a string resource id, resolved with the row's own context, so an id
            // that is not a valid resource fails here.
            binding.tvLabel.text = binding.root.context.getString(item.label)
        }
    }

    /**
     * Combines the date, the score colored by scorePassed as in the criteria rows, and the
     * optional comment.
     */
    inner class ScoreViewHolder(val binding: ItemEvalDetailScoreBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EvaluableActDetailItemViewEntity) {
            with(binding) {
                tvDate.text = item.date
                tvScore.text = item.score
                tvScore.setTextColor(
                    if (item.scorePassed)
                        ContextCompat.getColor(root.context,R.color.HandleGeneralCheckIconColor)
                    else
                        ContextCompat.getColor(root.context, R.color.ToaskErrorBackgroundColor)
                )
                if (item.comment.isNotEmpty()) {
                    tvComment.visibility = View.VISIBLE
                    tvComment.text = item.comment
                } else tvComment.visibility = View.GONE
            }
        }
    }

    inner class SeparatorViewHolder(val binding: ItemEvalDetailSeparatorBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EvaluableActDetailItemViewEntity) {
            // item.color is a color resource id, resolved with the adapter's context rather than
            // the row's.
            binding.vSeparator.setBackgroundColor(ContextCompat.getColor(context, item.color))
        }
    }

    inner class ValueViewHolder(val context: Context, val binding: ItemEvalDetailValueBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EvaluableActDetailItemViewEntity) {
            // A new CustomTabsManager is created on every bind and receives the text view together
            // with the raw item.value.
            val customTabsManager = CustomTabsManager()
            customTabsManager.setUpTextViewWithCustomTabs(context, binding.tvValue, item.value)
        }
    }

    inner class TeacherViewHolder(val context: Context, val binding: ItemEvalDetailValueBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EvaluableActDetailItemViewEntity) {
            val customTabsManager = CustomTabsManager()
            // Uses the same value layout and setup as ValueViewHolder, but item.value first goes
            // through parsePersonName.
            customTabsManager.setUpTextViewWithCustomTabs(context, binding.tvValue, item.value.parsePersonName())
        }
    }

}
