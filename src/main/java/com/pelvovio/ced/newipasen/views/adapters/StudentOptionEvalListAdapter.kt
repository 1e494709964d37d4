/*
 * Binds a list of student evaluation entries to rows of one kind and reports a tapped row's
 * position through onClickEval. setData swaps the whole list and redraws every row.
 * EvalViewHolder.bind fills each row. Numeric evaluations show their first character with a
 * visible subtitle. Non-numeric evaluation names are shortened into a title whose subtitle is
 * hidden. Every row gets the same tinted rounded background built from itemColor.
 */
package com.pelvovio.ced.newipasen.views.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelvovio.ced.commons_android.toAlphaColor
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.invisibilize
import com.pelvovio.ced.commons_android.view.setDpRoundedColorBackground
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemStudentOptionEvaluationBinding
import com.pelvovio.ced.newipasen.views.viewEntity.StudentOptionEvalViewEntity

/**
 * The only view type getItemViewType returns, so onCreateViewHolder never needs to check viewType.
 */
private const val EVALUATION_DATA_TYPE = 0

class StudentOptionEvalListAdapter(
    private var dataList: List<StudentOptionEvalViewEntity> = emptyList(),
    private val itemColor: Int,
    private val onClickEval: (Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces the list reference and redraws all rows without diffing, so callers pass the
     * complete list each time.
     */
    fun setData(dataList: List<StudentOptionEvalViewEntity>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return EvalViewHolder(ItemStudentOptionEvaluationBinding.inflate(parent.buildInflater(), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only EvalViewHolder instances are created, so this check always passes for holders from
        // this adapter.
        if (holder is EvalViewHolder)
            holder.bind(dataList[position], position)
    }


    override fun getItemViewType(position: Int): Int {
        return EVALUATION_DATA_TYPE
    }

    inner class EvalViewHolder(private val binding: ItemStudentOptionEvaluationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null entity binds nothing and registers no click listener.
         */
        fun bind(data: StudentOptionEvalViewEntity?, index: Int) = binding.apply {
            data?.let {
                if (it.isNumeric) {
                    // Shows just the first character of the evaluation text, for example "1" from
                    // "1ª Evaluación".
                    binding.tvEvaluationNumber.text = it.evaluation?.first().toString()
                    binding.tvEvaluationSubtitle.show()
                } else {
                    //non numeric evaluation data ("3º Trimestre A", "Ordinaria")
                    it.evaluation?.let { evaluation ->
                        FirebaseCrashlytics.getInstance().log("Evalucion $evaluation")
                        // Splits on single spaces, so "3º Trimestre A" yields ["3º", "Trimestre",
                        // "A"].
                        val value = evaluation.split(" ")
                        // Words longer than three characters are cut to their first three, so
                        // "Ordinaria" becomes "Ord". Shorter words keep at most two, so "3º" stays
                        // "3º".
                        if (value[0].length > 3)
                            binding.tvEvaluationNumber.text =
                                itemView.context.getString(
                                    R.string.student_menu_eval_item_non_numeric_title,
                                    value[0].substring(0..2)
                                )
                        else
                            binding.tvEvaluationNumber.text =
                                itemView.context.getString(
                                    R.string.student_menu_eval_item_non_numeric_title,
                                    value[0].take(2)
                                )
                        // Only the second word becomes the subtitle, so "Trimestre" is kept and
                        // "A" is dropped.
                        if (value.size > 1)
                            binding.tvEvaluationSubtitle.text = value[1]
                    }

                    // Runs after the subtitle text is set, so non-numeric rows keep their
                    // subtitle's space but never show it.
                    binding.tvEvaluationSubtitle.invisibilize()
                }
                // Both branches apply itemColor at alpha 30 with 12dp corners and full opacity, so
                // inProgress currently changes nothing visible.
                if (it.inProgress) {
                    binding.clOptionDataItem.setDpRoundedColorBackground(
                        itemColor.toAlphaColor(30),
                        12f
                    )
                    binding.clOptionDataItem.alpha = 1f
                } else {
                    binding.clOptionDataItem.setDpRoundedColorBackground(
                        itemColor.toAlphaColor(30),
                        12f
                    )
                    binding.clOptionDataItem.alpha = 1f
                }
                // Captures the position given at bind time, which becomes the value passed to
                // onClickEval.
                binding.root.setOnClickListener {
                    onClickEval(index)
                }
            }
        }
    }

}
