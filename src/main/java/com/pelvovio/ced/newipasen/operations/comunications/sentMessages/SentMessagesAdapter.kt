/*
 * Shows a paged list of sent messages as rows, and tells a listener the current row count each
 * time that count is read. The paged list supplies items through getItem. onBindViewHolder
 * attaches the click callback and calls ViewHolder.bind, which fills in the student chip, the date
 * label, the author, subject, body and icons. The state field is set by updateState and read in
 * getItemCount, so the listener always gets the state that was set most recently.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessages

import android.content.res.ColorStateList
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.getYearOfDate
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.domain.operations.comunications.getSentMessages.SentItemMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.getSentMessages.SentStateBusiness
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemMsgSentBinding
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.toShortName
import java.util.Calendar

/**
 * studentList is only read to find the student for each row; when it is null, no student is found
 * and the student chip stays hidden.
 */
class SentMessagesAdapter(
    val onClickItem: (SentItemMessageBusiness) -> Unit,
    private var studentList: List<EnrollmentViewEntity>?,
    private val listener: ListUpdateSentMessage

) : PagedListAdapter<SentItemMessageBusiness, SentMessagesAdapter.ViewHolder>(diffCallback) {

    inner class ViewHolder(private val binding: ItemMsgSentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: SentItemMessageBusiness

        ): ItemMsgSentBinding {

            // Adding student if exist in 'more than student' mode
            item.enrollment?.let { idEnrollment ->
                val entity = studentList?.find { it.idEnrollment == idEnrollment }

                // The view is hidden further down when no matching student is found, so this text
                // only shows when the enrollment id has a match in studentList.
                var studentName = "${entity?.name} (${entity?.unitName})"
                binding.tvStudent.apply {
                    text = if (studentName.isNotBlank()) studentName
                    else entity?.toShortName(entity?.name)

                    AccessibilityHelper().addPrefixResourceToContentDescription(
                        view = this,
                        idResource = R.string.accessibility_student_text,
                        contentDescription = studentName
                    )

                }
                // The chip background is tinted with the student's color resource, and the text
                // gets a contrasting color from that same resource.
                entity?.let { student ->
                    val studentContext = binding.root.context
                    binding.tvStudent.apply {
                        setBackgroundTintList(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    studentContext,
                                    student.color
                                )
                            )
                        )
                        setTextColor(studentContext.getColorContrasted(student.color))
                    }
                }
                // Rows without an enrollment go through the run branch below, so the chip shows
                // only when the enrollment resolves to a student.
                binding.tvStudent.isVisible = entity != null
            } ?: run { binding.tvStudent.isVisible = false }
            // item.date is read as "dd/MM/yyyy" followed by a space and a time. If there are fewer
            // than three slash-separated parts, indexing throws IndexOutOfBoundsException.
            val day = item.date.split("/")[0]
            val month = item.date.split("/")[1]
            val year = item.date.split("/")[2].split(" ")[0]

            val calendar = Calendar.getInstance()

            val currentDate = calendar.time
            // These are plain string comparisons, so a date counts as today only when the helpers
            // return text in the same form as the parts split from item.date.
            if (day == currentDate.getDayOfMonth() && month == currentDate.getMonthOfYear(1) &&
                year == currentDate.getYearOfDate()
            ) {
                // For today's messages only the last space-separated token, the time part, is
                // shown.
                val hour = item.date.split(" ").last()
                binding.tvTime.apply {
                    text = hour
                    AccessibilityHelper().addPrefixResourceToContentDescription(
                        view = this,
                        idResource = R.string.accessibility_received_message_at,
                        contentDescription = hour
                    )
                }
            } else if (year == currentDate.getYearOfDate()) {
                val monthString = getMonth(month)
                binding.tvTime.apply {
                    // toInt drops a leading zero, so "05" shows as 5. A day that is not a number
                    // throws NumberFormatException.
                    text = "${day.toInt()} ${monthString}"
                    AccessibilityHelper().addPrefixResourceToContentDescription(
                        view = this,
                        idResource = R.string.accessibility_received_message_at,
                        contentDescription = "${day.toInt()} $monthString"
                    )
                }
            } else {
                val monthString = getMonth(month)
                // The characters at index 2 and 3 keep the last two digits of a four-digit year. A
                // year shorter than four characters throws.
                val yearShort = "${year[2]}${year[3]}"
                binding.tvTime.apply {
                    text =
                        "${day.toInt()} $monthString $yearShort"
                    AccessibilityHelper().addPrefixResourceToContentDescription(
                        view = this,
                        idResource = R.string.accessibility_received_message_at,
                        contentDescription = "${day.toInt()} $monthString $yearShort"
                    )
                }
            }

            // AUTOR

            if (item.senders.isNotEmpty()) {
                // With several senders, the label shows the first sender's name plus the number of
                // other senders. Three senders give "<first name> +2".
                val authorTemp = if (item.senders.size > 1) {
                    item.senders[0].name + " " + "+" + (item.senders.size - 1)
                } else {
                    val author = item.senders[0]
                    author.name
                }.also { authorText ->
                    binding.tvAuthor.apply {
                        text = authorText
                        AccessibilityHelper().addPrefixResourceToContentDescription(
                            view = this,
                            idResource = R.string.accessibility_sender_text,
                            contentDescription = authorText
                        )
                    }
                }
            }

            // TITULO

            binding.tvSubject.text = item.subject

            // CUERPO

            binding.tvBody.text = item.body_message

            AccessibilityHelper().addPrefixResourceToContentDescription(
                view = binding.tvSubject,
                idResource = R.string.accessibility_subject_text,
                contentDescription = item.subject
            )

            // The attach and pin icons are loaded again and scaled on every bind.
            setAccessibilityConfigForIconsMsgSent(binding)

            // The clip icon shows when the has_adj flag is set or the attachment list is not
            // empty, so either condition alone is enough.
            if (item.has_adj || item.attachments.isNotEmpty()) {
                binding.ivClip.isVisible = true
            } else {
                binding.ivClip.isVisible = false
            }
            return binding
        }

        /**
         * Maps a two-digit month to a Spanish abbreviation. Any other text, such as "3" without
         * its leading zero, gives an empty string.
         */
        private fun getMonth(month: String): String {
            return when(month){
                "01" -> "ene."
                "02" -> "feb."
                "03" -> "mar."
                "04" -> "abr."
                "05" -> "may."
                "06" -> "jun."
                "07" -> "jul."
                "08" -> "ago."
                "09" -> "sep."
                "10" -> "oct."
                "11" -> "nov."
                "12" -> "dic."
                else -> ""
            }
        }
    }

    /**
     * The row is not attached to the parent here, because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMsgSentBinding
            .inflate(parent.buildInflater(), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // This needs a non-null item. A paged list with placeholders returns null for rows not yet
        // loaded, and the !! would then throw.
        holder.itemView.setOnClickListener { onClickItem(item!!) }

        holder.bind(item!!)
    }

    /**
     * The helper's scaled drawables are set on the icons. When it returns null, the view keeps
     * whatever drawable it already had. SRC_IN keeps the pin's shape and replaces its colors with
     * green.
     */
    private fun setAccessibilityConfigForIconsMsgSent(binding: ItemMsgSentBinding) {
        val drawableAttach = AccessibilityHelper().getScaledDrawableFromDrawableResId(
            context = binding.root.context,
            vectorDrawableResId = R.drawable.ic_attach
        )
        drawableAttach?.apply {
            binding.ivClip.setImageDrawable(drawableAttach)
        }
        val drawablePin = AccessibilityHelper().getScaledDrawableFromDrawableResId(
            context = binding.root.context,
            vectorDrawableResId = R.drawable.ic_pin
        )
        drawablePin?.apply {
            val mCustomEventColorFilter: ColorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(
                    binding.root.context, R.color.color_green_400
                ), PorterDuff.Mode.SRC_IN
            )
            drawablePin.colorFilter = mCustomEventColorFilter
            binding.ivPin.setImageDrawable(drawablePin)
        }
    }

    companion object {
        /**
         * Both checks use equals. So when any field changes, DiffUtil treats the row as a
         * different item (removed and inserted), not as the same item with changed content.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<SentItemMessageBusiness>() {
            override fun areItemsTheSame(
                oldItem: SentItemMessageBusiness,
                newItem: SentItemMessageBusiness
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: SentItemMessageBusiness,
                newItem: SentItemMessageBusiness
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * Only passed on to the listener; the adapter itself never reads it.
     */
    private var state: SentStateBusiness? = null

    /**
     * RecyclerView calls this often, so the listener is notified on every read of the count, not
     * only when the list changes.
     */
    override fun getItemCount(): Int {
        listener.whenListIsUpdated(super.getItemCount(),state)
        return super.getItemCount()
    }

    /**
     * Receives the current row count and the last known state.
     */
    interface ListUpdateSentMessage{
        fun whenListIsUpdated(size: Int, state: SentStateBusiness?)
    }

    /**
     * This does not trigger a redraw. The new state reaches the listener on the next getItemCount
     * call.
     */
    fun updateState(state: SentStateBusiness){
        this.state = state
    }

}
