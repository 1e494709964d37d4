/*
 * Shows home events as calendar rows in a RecyclerView. setData copies the given events into a
 * fresh list, and each inflated row holder gets the same click callback. bind picks the row's
 * background, icon tint and letters badge from the event's category, enrollment and lettersName,
 * then fills in the date and title. Tapping a row's background passes that row's event to the
 * callback.
 */
package com.pelvovio.ced.newipasen.operations.home.calendarSection

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.getNightColor
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemHomeCalendarBinding
import com.pelvovio.ced.newipasen.operations.home.HomeEventViewEntity

class HomeCalendarAdapter(
    private var showItemCalendar: (id: HomeEventViewEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ACT = "Act.Eva"
        /**
         * Category string compared in bind. An exact match selects the fes background and icon;
         * every other category, including null, takes the act branch.
         */
        const val FES = "Festivo"
    }

    /**
     * Rows currently bound. setData replaces the whole list and never changes it in place.
     */
    private var data: List<HomeEventViewEntity> = emptyList()

    fun setData(preData: List<HomeEventViewEntity>){
        // The new list holds the same entities, but later adds or removes on the caller's list
        // don't change the rows.
        val instList = arrayListOf<HomeEventViewEntity>()
        instList.addAll(preData)
        data = instList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemHomeCalendarBinding.inflate(parent.buildInflater(), parent, false)
         return ItemHomeCalendarViewHolder(
                 binding, showItemCalendar
         )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // onCreateViewHolder only creates ItemHomeCalendarViewHolder, so this takes its single
        // branch, and position indexes data directly.
        when(holder){
            is ItemHomeCalendarViewHolder -> holder.bind(data[position])
        }
    }

    override fun getItemCount() = data.size

    class ItemHomeCalendarViewHolder(
            private val binding: ItemHomeCalendarBinding,
            private var showItemCalendar: (id: HomeEventViewEntity) -> Unit
    ): RecyclerView.ViewHolder(binding.root){

        /**
         * Holders are recycled, so every path below sets the background, the icon, its tint and
         * the badge visibility, leaving no styling from an earlier event.
         */
        fun bind(homeEventViewEntity: HomeEventViewEntity) {
            if(homeEventViewEntity.category == FES){
                binding.clItemBg.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_item_home_fes_bg)
                binding.ivIcon.setImage(R.drawable.ic_home_calendar_icon_fes)
                binding.ivIcon.setColorRes(R.color.ModalExBackgroundColor)
                binding.lettersNameView.visibility = View.INVISIBLE
            } else {
                binding.ivIcon.setImage(R.drawable.ic_home_calendar_icon_act)
                binding.clItemBg.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_item_home_ex_white_bg)
                // Without an enrollment the event gets the secondary tint and a hidden badge,
                // whatever its color or lettersName.
                if(homeEventViewEntity.enrollment == null){
                    binding.ivIcon.setColorRes(R.color.colorSecondary)
                    binding.lettersNameView.visibility = View.INVISIBLE
                } else  {
                    // The badge background is set before lettersName is checked, so it changes
                    // even when the badge then stays hidden.
                    binding.lettersNameView.setBgColor(homeEventViewEntity.color.getNightColor(binding.root.context))
                    val lettersName = homeEventViewEntity.lettersName
                    if(lettersName == null){
                        binding.ivIcon.setColorRes(R.color.colorSecondary)
                        binding.lettersNameView.visibility = View.INVISIBLE
                    } else {
                        binding.lettersNameView.visibility = View.VISIBLE
                        binding.lettersNameView.setLetters(lettersName)
                        // With letters present, the icon is tinted with the event's own color
                        // resource, the same one that colors the badge background above.
                        binding.ivIcon.setColor(
                            ContextCompat.getColor(binding.root.context, homeEventViewEntity.color),
                            ContextCompat.getDrawable(binding.root.context,R.drawable.ic_home_calendar_icon_act),
                            false
                        )
                    }
                }
            }

            // Day of month, a space, the month, then a trailing period. A missing or unparsable date
            // is shown as received.
            binding.tvDate.text = homeEventViewEntity.initdate?.toDate()?.let { "${it.getDayOfMonth(1)} ${it.getMonthOfYear()}." }
                ?: homeEventViewEntity.initdate.orEmpty()
            binding.tvTitle.text = homeEventViewEntity.title

            // Each bind sets a new listener in place of the previous event's, so a click reports
            // the event currently shown.
            binding.clItemBg.setOnClickListener {
                showItemCalendar(homeEventViewEntity)
            }
        }
    }
}
