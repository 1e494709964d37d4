package com.pelvovio.ced.newipasen.operations.student

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemPagerStudentOptionListBinding
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.views.viewEntity.StudentOptionEvalViewEntity
import com.pelvovio.ced.newipasen.views.viewEntity.StudentOptionScheduleViewEntity

/**
 * Always shows a single page, with the menu and schedule both drawn in that page's inner list.
 */
class StudentOptionsPagerAdapter(
    private var studentList: List<EnrollmentViewEntity> = emptyList(),
    private var optionList: List<StudentMenuViewEntity> = emptyList(),
    private val onClickOption: (StudentMenuViewEntity) -> Unit,
    private val onClickEval: (Int) -> Unit,
    private val onClickSchedule: (Int) -> Unit
) :
    RecyclerView.Adapter<StudentOptionsPagerAdapter.OptionsPagerViewHolder>() {

    /**
     * Read only when a holder is created, where it goes to that holder's menu adapter.
     */
    private var studentColor: Int = Color.GRAY
    private var evalListData: List<StudentOptionEvalViewEntity>? = null
    private var scheduleListData: List<StudentOptionScheduleViewEntity>? = null

    /**
     * Devuelve la posición del alumno con la matrícula indicada, o -1 si no está
     */
    private fun List<EnrollmentViewEntity>.getStudentIndex(
        enrollment: String
    ): Int {
        // Gives the first match when several entries share the enrollment.
        var index = 0;
        for (student in this) {
            if (student.idEnrollment == enrollment) {
                return index
            }
            index++
        }
        return -1
    }

    /**
     * Se indica que el alumno ha cambiado y que hay que actualizar las listas
     * @param color, nuevo color asignado
     */
    @SuppressLint("NotifyDataSetChanged")
    fun changedStudent(color: Int) {
        this.studentColor = color

        // Limpiamos las listas
        this.evalListData = null
        // Null rather than empty; the next bind hands null to the menu adapter until
        // updateSchedule supplies data.
        this.scheduleListData = null

        // Full refresh, since the one page shows all of this data.
        notifyDataSetChanged()
    }

    /**
     * Actualizar el listado de evaluaciones
     * @param data
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateEvaluations(data: List<StudentOptionEvalViewEntity>) {
        this.evalListData = data
        notifyDataSetChanged()
    }

    /**
     * Actualizar el horario
     * @param data
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSchedule(data: List<StudentOptionScheduleViewEntity>) {
        this.scheduleListData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsPagerViewHolder {
        val mBinding = ItemPagerStudentOptionListBinding.inflate(parent.buildInflater(), parent, false)
        return OptionsPagerViewHolder(mBinding)
    }

    /**
     * An empty optionList keeps the previous bind's options, but the schedule is always replaced,
     * even with null.
     */
    override fun onBindViewHolder(holder: OptionsPagerViewHolder, position: Int) {
        // Carga de opciones del menú
        if (optionList.isNotEmpty()) {
            holder.bindOptions(optionList)
        }
        // Carga del horario
        holder.bindSchedule(scheduleListData)
    }

    override fun getItemCount(): Int {
        return 1
    }

    // The color is the view type, so a new color gets a new holder and menu adapter.
    override fun getItemViewType(position: Int): Int {
        return studentColor
    }


    /**
     * Pager view holder
     */
    inner class OptionsPagerViewHolder(private val binding: ItemPagerStudentOptionListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Adaptador y row manager de la lista general
        private val layoutManager = LinearLayoutManager(itemView.context)
        /**
         * Created once per holder, so its color stays whatever studentColor held when the holder
         * was made.
         */
        private val optionsAdapter = StudentMenuAdapter(
            emptyList(),
            studentColor,
            onClickOption,
            onClickSchedule,
            itemView.context)

        private fun initRecycler(data: List<StudentMenuViewEntity>): ItemPagerStudentOptionListBinding {
            return binding.apply {
                // Reassigned on every bind; options go into the same adapter instance each time.
                rvOptions.layoutManager = layoutManager
                rvOptions.adapter = optionsAdapter
                optionsAdapter.updateOptions(data)
            }
        }

        /**
         * Bind options
         *
         * @param data
         */
        fun bindOptions(
            data: List<StudentMenuViewEntity>
        ) {
            initRecycler(
                data
            )

        }

        /**
         * Bind schedule
         *
         * @param scheduleData
         */
        fun bindSchedule(
            scheduleData: List<StudentOptionScheduleViewEntity>?
        ) {
            // Actualizamos el horario en el adaptador
            this.optionsAdapter.updateSchedule(scheduleData)
        }



    }
}
