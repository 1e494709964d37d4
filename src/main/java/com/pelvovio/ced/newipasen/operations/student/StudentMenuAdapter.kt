/*
 * Shows a student's menu in a RecyclerView, turning a flat list of StudentMenuViewEntity rows into
 * five kinds of row: section titles, plain options, paired half-width options, and two data rows
 * that embed absences or schedule lists. getItemViewType picks the kind from each entity's fields,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder routes each row to its
 * holder by class. The option list, the tint color and the absences and schedule data are adapter
 * state that the inner view holders read when they bind. Because of that, a data or color update
 * only has to tell RecyclerView which rows to redraw. Row taps go to onClickOption, and taps
 * inside the schedule list go to onClickSchedule with an Int.
 */
package com.pelvovio.ced.newipasen.operations.student

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.StudentOptionsEnum
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemStudentDataOptionBinding
import com.pelvovio.ced.newipasen.databinding.ItemStudentOptionBinding
import com.pelvovio.ced.newipasen.databinding.ItemStudentOptionDoubleBinding
import com.pelvovio.ced.newipasen.databinding.ItemTitleBinding
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedAbsencesViewEntity
import com.pelvovio.ced.newipasen.utils.setColor
import com.pelvovio.ced.newipasen.views.viewEntity.StudentOptionScheduleViewEntity

/**
 * The Context is used only to scale option icons through AccessibilityHelper. The layout inflater
 * comes from each parent view.
 */
class StudentMenuAdapter(
    private var optionList: List<StudentMenuViewEntity> = listOf(),
    private var studentColor: Int = Color.GRAY,
    private val onClickOption: (StudentMenuViewEntity) -> Unit,
    val onClickSchedule: (Int) -> Unit,

    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These constants only need to be distinct. onCreateViewHolder turns any value it does not
     * list into a plain OptionViewHolder.
     */
    companion object {
        private const val TITLE_VIEW_TYPE = 0
        private const val OPTION_ABSENCES_VIEW_TYPE = 1
        private const val OPTION_SCHEDULE_VIEW_TYPE = 2
        private const val OPTION_VIEW_TYPE = 3
        const val DOUBLE_OPTION_VIEW_TYPE = 5
    }

    /**
     * Stays null until updateAbsences runs. It is passed to the absences row as it is, so that row
     * must cope with null.
     */
    private var absenceListData: List<ReceivedAbsencesViewEntity>? = null
    private var scheduleListData: List<StudentOptionScheduleViewEntity>? = null

    /**
     * Linear scan that returns the first index whose id matches. It returns -1 when no option has
     * that id, including when the list is empty or id is null.
     */
    private fun getOptionIndexById(options: List<StudentMenuViewEntity>, id: Int?): Int {
        for ((index, studentOption) in options.withIndex()) {
            if (studentOption.id == id) return index
        }
        return -1
    }

    /**
     * Every row kind is tinted with studentColor, so the whole list is rebound rather than a
     * single row.
     */
    fun updateColor(color: Int) {
        this.studentColor = color
        notifyDataSetChanged()
    }

    /**
     * Data is taken only while optionList is empty, so later calls are ignored. If the first call
     * brings an empty list, the next call is still accepted.
     */
    fun updateOptions(data: List<StudentMenuViewEntity>) {
        if (optionList.isEmpty()) {
            optionList = data
            notifyDataSetChanged()
        }
    }

    /**
     * Only the absences row is redrawn. If this runs before the options arrive, the stored data is
     * still used once that row is first bound.
     */
    fun updateAbsences(data: List<ReceivedAbsencesViewEntity>?) {
        absenceListData = data
        notifyItemChanged(getOptionIndexById(optionList, StudentOptionsEnum.ABSENCES.id))
    }

    /**
     * Same pattern as updateAbsences, but for the row whose id is SCHEDULE.id.
     */
    fun updateSchedule(data: List<StudentOptionScheduleViewEntity>?) {
        this.scheduleListData = data
        notifyItemChanged(getOptionIndexById(optionList, StudentOptionsEnum.SCHEDULE.id))
    }

    /**
     * The order of the checks sets the priority. A null drawable makes a title even when
     * isDataType or isDouble is set, and a data row beats isDouble. Any data row whose id is not
     * ABSENCES.id gets the schedule type.
     */
    override fun getItemViewType(position: Int): Int {
        val element = optionList[position]
        return when {
            element.drawable == null -> {
                TITLE_VIEW_TYPE
            }

            element.isDataType -> {
                when (element.id) {
                    StudentOptionsEnum.ABSENCES.id -> OPTION_ABSENCES_VIEW_TYPE
                    else -> OPTION_SCHEDULE_VIEW_TYPE
                }
            }

            element.isDouble -> DOUBLE_OPTION_VIEW_TYPE
            else -> OPTION_VIEW_TYPE
        }
    }

    override fun getItemCount(): Int {
        return optionList.size
    }

    /**
     * Both data kinds inflate the same ItemStudentDataOptionBinding. Only the holder class
     * differs, and it decides which data list is attached.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE_VIEW_TYPE -> {
                TitleViewHolder(
                    ItemTitleBinding.inflate(
                        parent.buildInflater(),
                        parent,
                        false
                    )
                )
            }

            OPTION_VIEW_TYPE -> {
                OptionViewHolder(
                    ItemStudentOptionBinding.inflate(
                        parent.buildInflater(),
                        parent,
                        false
                    )
                )
            }

            OPTION_ABSENCES_VIEW_TYPE -> {
                OptionDataAbsencesViewHolder(
                    ItemStudentDataOptionBinding.inflate(
                        parent.buildInflater(),
                        parent,
                        false
                    )
                )
            }

            OPTION_SCHEDULE_VIEW_TYPE -> {
                OptionDataScheduleViewHolder(
                    ItemStudentDataOptionBinding.inflate(
                        parent.buildInflater(),
                        parent,
                        false
                    )
                )
            }

            DOUBLE_OPTION_VIEW_TYPE -> {
                DoubleOptionViewHolder(
                    ItemStudentOptionDoubleBinding.inflate(
                        parent.buildInflater(),
                        parent,
                        false
                    )
                )
            }

            else -> OptionViewHolder(
                ItemStudentOptionBinding.inflate(
                    parent.buildInflater(),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The holder class, not the view type, picks the bind call. A title holder gets only the
     * entity's options text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = optionList[position]
        when (holder) {
            is TitleViewHolder -> {
                holder.bind(option.options)
            }

            is OptionViewHolder -> {
                holder.bind(option)
            }

            is DoubleOptionViewHolder -> {
                holder.bind(option)
            }
            is OptionDataAbsencesViewHolder -> {
                holder.bind(option)
            }

            is OptionDataScheduleViewHolder -> {
                holder.bind(option)
            }
        }
    }

    /**
     * The margins are set again on every bind, so any margin the layout file gives is replaced.
     */
    inner class TitleViewHolder(private val binding: ItemTitleBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String?): ItemTitleBinding {
            binding.tvTitle.text = title
            // String interpolation turns a null title into the text "null" here, while the visible
            // text is left empty.
            binding.tvTitle.contentDescription = "Seccion de $title"

            // The cast requires tvTitle to sit in a ConstraintLayout. Otherwise it throws
            // ClassCastException.
            val layoutParams = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = binding.root.context.resources.getDimensionPixelSize(R.dimen.constraintLayout_mediumMargin)
            layoutParams.marginEnd = binding.root.context.resources.getDimensionPixelSize(R.dimen.constraintLayout_mediumMargin)

            binding.tvTitle.layoutParams = layoutParams
            return binding
        }
    }

    /**
     * Binds a full-width option. Every view is set on every bind because recycled holders keep
     * what the previous row left.
     */
    inner class OptionViewHolder(private val binding: ItemStudentOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(optionViewEntity: StudentMenuViewEntity): ItemStudentOptionBinding {
            with(binding){
                tvOption.text = optionViewEntity.options

                // Both branches are needed. Without hide(), a recycled row would keep showing the
                // subtitle of the row it last showed.
                if(optionViewEntity.subtitle != null){
                    tvSubtitle.text = optionViewEntity.subtitle
                    tvSubtitle.show()
                }else {
                    tvSubtitle.hide()
                }

                // The icon is first scaled through AccessibilityHelper and then tinted with the
                // current student color, using the unscaled drawable as the tint source.
                ciivIcon.setImage(AccessibilityHelper().getScaledDrawableFromDrawable(context, optionViewEntity.drawable))
                ciivIcon.setColor(studentColor, optionViewEntity.drawable)
                ciivIcon.contentDescription = optionViewEntity.options

                // Clearing the image stops a recycled holder from showing the end icon of a
                // different option.
                if (optionViewEntity.endDrawable == null) ivSecondIcon.setImageDrawable(null)
                optionViewEntity.endDrawable?.let {drawable ->
                    ivSecondIcon.setImageDrawable(drawable)
                    ivSecondIcon.setColor(studentColor)
                }
                // The listener is replaced on each bind, so a tap reports the entity currently
                // shown and not an earlier one.
                btnStudentOption.setOnClickListener {
                    onClickOption.invoke(optionViewEntity)
                }

            }
            return binding
        }
    }

   /**
    * Binds the same views as OptionViewHolder. It also chooses left or right margins so that
    * consecutive double options form two columns.
    */
   inner class DoubleOptionViewHolder(private val binding: ItemStudentOptionDoubleBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StudentMenuViewEntity): ItemStudentOptionDoubleBinding {
            with(binding){
                tvOption.text = item.options

                if(item.subtitle != null){
                    tvSubtitle.text = item.subtitle
                    tvSubtitle.show()
                }else {
                    tvSubtitle.hide()
                }

                ciivIcon.setImage(AccessibilityHelper().getScaledDrawableFromDrawable(context, item.drawable))
                ciivIcon.setColor(studentColor, item.drawable)
                ciivIcon.contentDescription = item.options

                if (item.endDrawable == null) ivSecondIcon.setImageDrawable(null)
                item.endDrawable?.let { drawable ->
                    ivSecondIcon.setImageDrawable(drawable)
                    ivSecondIcon.setColor(studentColor)
                }
                btnStudentOption.setOnClickListener {
                    onClickOption.invoke(item)
                }

                val layoutParams = binding.btnStudentOption.layoutParams as ConstraintLayout.LayoutParams

                // Counts the double options that come before this row in the whole list, titles
                // included in the scan. Example: in [title, A, B, title, C] where A, B and C are
                // double, A counts 0 and goes to the start, B counts 1 and goes to the end, and C
                // counts 2 and goes to the start again.
                var iterator = 0
                for (i in 0 until adapterPosition) {
                    if (optionList[i].isDouble) {
                        iterator++
                    }
                }

                // An even count puts the item in the start column, with a wide start margin and a
                // narrow end margin. An odd count mirrors this.
                if (iterator % 2 == 0) {
                    // StudentMenuViewEntity is in the start, so we need more marginStart
                    layoutParams.marginStart = binding.root.context.resources.getDimensionPixelSize(R.dimen.constraintLayout_mediumMargin)
                    layoutParams.marginEnd = binding.root.context.resources.getDimensionPixelSize(R.dimen.extraTinySmallMargin4dp)
                } else {
                    // StudentMenuViewEntity is in the end, so we need more marginEnd
                    layoutParams.marginStart = binding.root.context.resources.getDimensionPixelSize(R.dimen.extraTinySmallMargin4dp)
                    layoutParams.marginEnd = binding.root.context.resources.getDimensionPixelSize(R.dimen.constraintLayout_mediumMargin)
                }

                // Assigning the params back makes the view re-layout with the new margins.
                binding.btnStudentOption.layoutParams = layoutParams
            }
            return binding
        }
    }

    /**
     * The absences list can be null and is handed to optionListView without any check. A tap
     * anywhere on the row reports the whole option.
     */
    inner class OptionDataAbsencesViewHolder(private val binding: ItemStudentDataOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(optionViewEntity: StudentMenuViewEntity): ItemStudentDataOptionBinding {
            binding.optionListView.setOption(optionViewEntity, studentColor)
            binding.optionListView.setAbsencesDataList(absenceListData)
            binding.root.setOnClickListener {
                onClickOption.invoke(optionViewEntity)
            }
            return binding
        }
    }

    /**
     * The row has two click paths. Items inside the schedule list send their Int to
     * onClickSchedule, and a tap on the row itself goes to onClickOption.
     */
    inner class OptionDataScheduleViewHolder(private val binding: ItemStudentDataOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(optionViewEntity: StudentMenuViewEntity): ItemStudentDataOptionBinding {
            binding.optionListView.setOption(optionViewEntity, studentColor)
            binding.optionListView.setScheduleDataList(scheduleListData)
            binding.optionListView.setOnClickScheduleListener {
                onClickSchedule.invoke(it)
            }
            binding.root.setOnClickListener {
                onClickOption.invoke(optionViewEntity)
            }
            return binding
        }
    }
}
