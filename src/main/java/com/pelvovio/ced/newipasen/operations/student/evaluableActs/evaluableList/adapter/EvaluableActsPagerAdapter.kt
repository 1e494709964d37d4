/*
 * Builds pages of evaluable-activity lists, one page per evaluation entity, and each page hosts
 * its own vertical RecyclerView driven by an EvaluableActsAdapter. setData swaps the whole page
 * list and rebinds every page. Each page holder creates its inner adapter and layout manager once
 * and reuses them across binds. Activity clicks and the list's at-top state go back out through
 * the callbacks given to this adapter.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.hasReachedTop
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemPageEvaluableActsListBinding
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsEvalutationViewEntity

class EvaluableActsPagerAdapter(
    private var dataList: List<EvaluableActsEvalutationViewEntity> = emptyList(),
    private val onClickAct: (Int, Int) -> Unit,
    val onReachedTopScroll: (Boolean) -> Unit
) : RecyclerView.Adapter<EvaluableActsPagerAdapter.EvaluationPagerViewHolder>() {

    fun setData(data: List<EvaluableActsEvalutationViewEntity>) {
        this.dataList = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EvaluationPagerViewHolder {
        val itemBinding = ItemPageEvaluableActsListBinding.inflate(
            parent.buildInflater(),
            parent,
            false
        )
        return EvaluationPagerViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: EvaluationPagerViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    inner class EvaluationPagerViewHolder(
        private val binding: ItemPageEvaluableActsListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per page holder, so rebinding to another evaluation only swaps rows through
         * setData and does not build a new adapter.
         */
        private val adapter = EvaluableActsAdapter(onClickAct)
        private val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)

        fun bind(data: EvaluableActsEvalutationViewEntity) = binding.apply {
            // The layout manager and adapter are reassigned on each bind, and they are the same
            // instances every time.
            rvPageMarkList.layoutManager = layoutManager
            rvPageMarkList.adapter = adapter
            adapter.setData(data.items)
            // Registered on every bind; the Boolean reported by hasReachedTop is passed on to
            // onReachedTopScroll.
            rvPageMarkList.hasReachedTop {
                onReachedTopScroll.invoke(it)
            }
        }
    }
}
