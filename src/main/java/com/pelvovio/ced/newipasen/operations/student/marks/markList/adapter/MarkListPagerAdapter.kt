/*
 * Shows one MarkListEvaluationViewEntity per item, each as its own vertical RecyclerView of mark
 * rows. A holder creates a MarkListAdapter and a LinearLayoutManager once and reuses them on every
 * bind, feeding the entity's itemList into the inner adapter. Taps on subject rows and
 * top-of-scroll changes from the inner list are forwarded to the callbacks given to this adapter.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markList.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.hasReachedTop
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemPageMarkListBinding
import com.pelvovio.ced.newipasen.operations.student.marks.markList.MarkListEvaluationViewEntity
import com.pelvovio.ced.newipasen.operations.student.marks.markList.SubjectViewEntity

class MarkListPagerAdapter(
    private var dataList: List<MarkListEvaluationViewEntity> = emptyList(),
    private val onClickMark: (SubjectViewEntity) -> Unit,
    val onReachedTopScroll : (Boolean) -> Unit
) : RecyclerView.Adapter<MarkListPagerAdapter.StudentPagerViewHolder>() {

    fun setData(data: List<MarkListEvaluationViewEntity>) {
        dataList = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudentPagerViewHolder =
        ItemPageMarkListBinding.inflate(parent.buildInflater(), parent, false ).let {
            StudentPagerViewHolder(it)
        }

    override fun onBindViewHolder(holder: StudentPagerViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    inner class StudentPagerViewHolder(private val binding: ItemPageMarkListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder needs its own layout manager, since one LayoutManager can serve only one
         * RecyclerView at a time.
         */
        private val adapter = MarkListAdapter(onClickMark)
        private val layoutManager = LinearLayoutManager(
            itemView.context,
            RecyclerView.VERTICAL,
            false
        )

        fun bind(data: MarkListEvaluationViewEntity) = binding.apply {
            rvPageMarkList.layoutManager = layoutManager
            rvPageMarkList.adapter = adapter
            adapter.setData(data.itemList)
            // The Boolean that hasReachedTop reports for this inner list is forwarded unchanged to
            // onReachedTopScroll.
            rvPageMarkList.hasReachedTop{
                onReachedTopScroll(it)
            }
        }
    }
}
