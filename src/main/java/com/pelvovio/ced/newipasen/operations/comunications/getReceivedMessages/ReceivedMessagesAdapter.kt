/*
 * Binds a paged list of received messages into a RecyclerView. Unread items use one row layout and
 * read items another, chosen per position from the item's isread flag. Each holder fills in a
 * student label, a date label shortened against today's date, the HTML subject and body, the
 * sender, tags, one status icon, a pinned background and an optional separator. Rows are labelled
 * by looking up their enrollment in a student list given at construction or through
 * updateDataStuden. Each getItemCount call reports the size and the state set by updateState to
 * ListUpdate, and row taps go to the optional listenerClick.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getReceivedMessages

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.getYearOfDate
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.ErrorStateBusiness
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.ReceivedItemMessageBusiness
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemMsgReceivedBinding
import com.pelvovio.ced.newipasen.databinding.ItemNewMsgReceivedBinding
import com.pelvovio.ced.newipasen.operations.comunications.tags.toPresentation
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.toShortName

import java.util.Calendar

/**
 * The student list may be null, in which case no enrollment matches and rows fall back to the
 * message's own student text.
 */
class ReceivedMessagesAdapter(private val listener: ListUpdate, private var studentList: List<EnrollmentViewEntity>?) :
    PagedListAdapter<ReceivedItemMessageBusiness, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * View type for rows whose item is read, or whose item is still a null paging placeholder.
         */
        const val MESSAGE = 1
        /**
         * View type for rows whose item has isread == false; onCreateViewHolder inflates the "new"
         * layout only for this value.
         */
        const val NEW_MESSAGE = 0
        const val MESSAGE_KEY = "MENSAJE"
        /**
         * Compared with the item's trimmed type in the unread holder, where a match makes the row
         * a non-clickable notification that shows its body in the subject view.
         */
        const val NOTIFICATION_KEY = "NOTIFICACION"
        private val diffCallback = object : DiffUtil.ItemCallback<ReceivedItemMessageBusiness>() {
            override fun areItemsTheSame(oldItem: ReceivedItemMessageBusiness, newItem: ReceivedItemMessageBusiness): Boolean {
                // Rows are matched by id_message and compared by equals, so an item whose fields
                // differ is rebound in place.
                return oldItem.id_message == newItem.id_message
            }
            // A row whose fields changed in place (as markItemAsRead does) compares equal to
            // itself, which is why that method notifies the change itself.
            override fun areContentsTheSame(oldItem: ReceivedItemMessageBusiness, newItem: ReceivedItemMessageBusiness): Boolean {
                return oldItem == newItem
            }
        }

    }

    /**
     * When null, taps on rows are ignored because the call goes through a safe call.
     */
    var listenerClick: OnClickMessage? = null
    /**
     * Null until updateState is first called; getItemCount passes it to the listener as is.
     */
    private var state: ErrorStateBusiness? = null

    /**
     * Only swaps the reference and does not notify, so rows already on screen keep their old
     * student labels until they are rebound.
     */
    fun updateDataStuden(data: List<EnrollmentViewEntity>) {
        this.studentList = data
    }

    /**
     * Any view type other than NEW_MESSAGE, including MESSAGE, gets the read layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == NEW_MESSAGE) {
            val localBinding = ItemNewMsgReceivedBinding.inflate(parent.buildInflater(), parent, false)
            NewMessageViewHolder(localBinding)
        } else {
            val localBinding = ItemMsgReceivedBinding.inflate(parent.buildInflater(), parent, false)
            MessageViewHolder(localBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for placeholders that the paged list has not loaded yet.
        val messageItem = getItem(position)
        if (messageItem != null) {
            // A null item leaves the holder showing whatever it was last bound to.
            if (holder is NewMessageViewHolder) holder.bind(messageItem)
            else if (holder is MessageViewHolder) holder.bind(messageItem)
        }
    }

    /**
     * RecyclerView calls this often, so the listener runs many times with the same size and state
     * and must tolerate repeated calls.
     */
    override fun getItemCount(): Int {
        listener.whenListIsUpdated(super.getItemCount(), state)
        return super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null item gives null?.isread, which is not equal to false, so placeholders are treated
        // as read.
        return if (item?.isread == false) NEW_MESSAGE else MESSAGE
    }

    fun markItemAsRead(messageId: Int?) {
        // The position is -1 when no loaded item has that id or when the current list is null, and
        // nothing is changed.
        val position = currentList?.indexOfFirst { it.id_message == messageId } ?: -1
        if (position != -1) {
            currentList?.get(position)?.let {
                // This flips the flag rather than setting it, so two calls restore the original
                // value.
                it.isread = !it.isread
                // Rebinding also runs getItemViewType again, so the row moves between the unread
                // and read layouts.
                notifyItemChanged(position)
            }
        }
    }

    /**
     * The id is the adapter position and is not tied to id_message, so it follows the slot rather
     * than the message when rows shift.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    inner class NewMessageViewHolder(private val binding: ItemNewMsgReceivedBinding) : RecyclerView.ViewHolder(binding.root) {
        // Read from the freshly inflated layout before any bind, so a later bind can restore it
        // after the notification branch raised it to 15.
        private val defaultSubjectMaxLines = binding.tvSubject.maxLines
        fun bind(messageItem: ReceivedItemMessageBusiness): ItemNewMsgReceivedBinding {
            if (messageItem.enrollment != null) {
                // The first student whose idEnrollment equals the message's enrollment is used,
                // and null if there is none.
                val student = studentList?.firstOrNull {
                    it.idEnrollment == messageItem.enrollment
                }

                // The label is built as "name (unit)".
                val studentInfo = "${student?.name} (${student?.unitName})"
                with(binding) {
                    tvStudent.text = studentInfo.ifBlank {
                        student?.toShortName(student?.name)
                    }
                    // Tint and text colour change only when a student matched; the text colour is
                    // derived from the tint so that it contrasts with it.
                    student?.let{
                        val context = binding.root.context
                        tvStudent.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, it.color))
                        tvStudent.setTextColor(context.getColorContrasted(it.color))
                    }
                    // Without a matched student, the message's own non-empty student text replaces
                    // the label, and otherwise the label is hidden.
                    if (student != null)
                        tvStudent.visibility = View.VISIBLE
                    else if (!messageItem.student.isNullOrEmpty()) {
                        tvStudent.text = messageItem.student
                        tvStudent.visibility = View.VISIBLE
                    } else {
                        tvStudent.visibility = View.GONE
                    }

                    // The spoken prefix uses the message's student field rather than the label
                    // text shown.
                    AccessibilityHelper().addPrefixResourceToContentDescription(
                        tvStudent,
                        R.string.accessibility_student_text,
                        messageItem.student
                    )
                }
            } else {
                // Messages with no enrollment never show a student label.
                binding.tvStudent.visibility = View.GONE
            }

            // Fecha
            val day = messageItem.date.split("/")[0]
            // The date text is split on "/". The first part is the day, the second is the month,
            // and the year is the third part up to its first space, so text with fewer than two
            // slashes throws here.
            val month = messageItem.date.split("/")[1]
            // Each field is compared as a string with the helpers' formatting of the current date,
            // so a match needs both sides written the same way, for example with the same zero
            // padding.
            val year = messageItem.date.split("/")[2].split(" ")[0]
            // Es de hoy?
            if (day == Calendar.getInstance().time.getDayOfMonth() &&
                month == Calendar.getInstance().time.getMonthOfYear(1) &&
                year == Calendar.getInstance().time.getYearOfDate()
            ) {
                // For today's messages only the text after the last space is shown, which is taken
                // to be the time of day.
                val hour = messageItem.date.split(" ").last()
                with(binding.tvTime) {
                    text = hour
                    AccessibilityHelper().addPrefixResourceToContentDescription(
                        this,
                        R.string.accessibility_received_message_at,
                        hour
                    )
                }
            } else {
                // Es de este año?
                if (year == Calendar.getInstance().time.getYearOfDate()) {
                    // For other days in the current year the label is the day number and a Spanish
                    // month abbreviation. For example, day "07" and month "03" give "7 mar.",
                    // because toInt drops the leading zero.
                    val textMonth = getMonth(month)
                    // toInt throws if the day part is not numeric.
                    val dayInt = day.toInt()
                    with(binding.tvTime) {
                        text = StringBuilder().append(dayInt).append(" ").append(textMonth).toString()
                        AccessibilityHelper().addPrefixResourceToContentDescription(
                            this,
                            R.string.accessibility_received_message_at,
                            StringBuilder().append(dayInt).append(" ").append(textMonth).toString()
                        )
                    }
                    // De otros años
                } else {
                    val textMonth = getMonth(month)
                    val dayInt = day.toInt()
                    // Keeps the characters at indices 2 and 3, so a four-digit year shows as its
                    // last two digits. A year shorter than four characters throws here.
                    val yearPartial = "" + year[2] + year[3]
                    with(binding.tvTime) {
                        // For earlier years the label is "day month yy", for example "7 mar. "
                        // followed by the two year digits.
                        text = StringBuilder().append(dayInt).append(" ").append(textMonth).append(" ")
                            .append(yearPartial).toString()
                        AccessibilityHelper().addPrefixResourceToContentDescription(
                            this,
                            R.string.accessibility_received_message_at,
                            StringBuilder().append(dayInt).append(" ").append(textMonth).append(" ")
                                .append(yearPartial).toString()
                        )
                    }
                }
            }
            with(binding.tvSubject) {
                // Legacy HTML mode turns markup in the subject into styled text. The spoken
                // description uses its plain-text form.
                text = HtmlCompat.fromHtml(messageItem.subject, HtmlCompat.FROM_HTML_MODE_LEGACY)

                // Send accessibility message
                AccessibilityHelper().addPrefixResourceToContentDescription(
                    this,
                    R.string.accessibility_subject_text,
                    HtmlCompat.fromHtml(messageItem.subject, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                )
            }

            with(binding.tvAuthor) {
                text = messageItem.sender

                AccessibilityHelper().addPrefixResourceToContentDescription(
                    this,
                    R.string.accessibility_sender_text,
                    messageItem.sender
                )
            }

            // The icon drawables are reloaded on every bind through the accessibility helper,
            // which returns scaled versions.
            setAccessibilityConfigForIconsNewMsgReceived(binding)

            // cargar icono del mensaje
            showMessageIcon(messageItem)

            // Holders are reused, so both branches must reset the click listener and the subject
            // line limit, or a row would keep the settings of the item it showed before.
            if (messageItem.type.trim() != NOTIFICATION_KEY) {
                binding.tvSubject.maxLines = defaultSubjectMaxLines
                itemView.setOnClickListener {
                    listenerClick?.onMessageSelected(
                        messageItem.id, messageItem.id_message,
                        messageItem.sender, messageItem.isread
                    )
                }
            } else {
                // Notification rows are not clickable, and their subject view shows the body
                // instead of the subject.
                itemView.setOnClickListener(null)
                binding.tvSubject.text = HtmlCompat.fromHtml(messageItem.body_message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                AccessibilityHelper().addPrefixResourceToContentDescription(
                    binding.tvSubject,
                    R.string.accessibility_subject_text,
                    HtmlCompat.fromHtml(messageItem.body_message, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                )
                // Raised so that the body text placed in the subject view can show up to 15 lines.
                binding.tvSubject.maxLines = 15
            }

            // set body text
            with(binding.tvBody) {
                text = HtmlCompat.fromHtml(messageItem.body_message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Send accessibility message
                AccessibilityHelper().addPrefixResourceToContentDescription(
                    this,
                    R.string.accessibility_body_text,
                    HtmlCompat.fromHtml(messageItem.body_message, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                )
            }

            // cargar tags
            binding.msgTagsItem.setTags(messageItem.tags.toPresentation())

            // isDrawingpin
            val color = if (messageItem.isdrawingpin) R.color.ChatRightMessageBackgroundColor else R.color.ChatMessageForegroundColor
            // The tint is set on both branches, so a reused row never keeps the pinned colour.
            binding.clContent.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, color))

            // The item decides whether the row draws its separator. The adapter does not compute
            // this from position.
            if (messageItem.drawSeparator) {
                binding.vSeparator.show()
            } else {
                binding.vSeparator.hide()
            }

            // The binding is returned for callers that need direct access to the views.
            return binding
        }

        // At most one icon is shown, with priority pin, then favourite, then attachment. For
        // example, an item that is both favourite and has an attachment shows only the favourite
        // icon.
        private fun showMessageIcon(messageItem: ReceivedItemMessageBusiness) {
            val isPin = messageItem.isdrawingpin
            val isAdj = messageItem.has_adj
            val isFav = messageItem.isfavorite

            // Everything is hidden first because a reused holder may still show the icon of its
            // previous item.
            hideAllMessageIcons()

            if (isPin)
                binding.ivPin.show()
            else if (isFav)
                binding.ivFav.show()
            else if (isAdj)
                binding.ivClip.show()
        }

        private fun hideAllMessageIcons() {
            binding.ivPin.hide()
            binding.ivClip.hide()
            binding.ivFav.hide()
        }
    }

    /**
     * Unlike the unread holder, this one has no notification branch, so every read row is
     * clickable and its subject line limit is never changed.
     */
    inner class MessageViewHolder(private val binding: ItemMsgReceivedBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(messageItem: ReceivedItemMessageBusiness): ItemMsgReceivedBinding {
            if (messageItem.enrollment != null) {

                // The student lookup and label rules are the same as in the unread holder,
                // including the fallback to the message's own student text.
                val student = studentList?.firstOrNull {
                    it.idEnrollment == messageItem.enrollment
                }

                val studentInfo = "${student?.name} (${student?.unitName})"

                with(binding) {
                    tvStudent.text = studentInfo.ifBlank {
                        student?.toShortName(student?.name)
                    }
                    student?.let{
                        val context = binding.root.context
                        tvStudent.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, it.color))
                        tvStudent.setTextColor(context.getColorContrasted(it.color))
                    }
                    if (student != null)
                        tvStudent.visibility = View.VISIBLE
                    else if (!messageItem.student.isNullOrEmpty()) {
                        tvStudent.text = messageItem.student
                        tvStudent.visibility = View.VISIBLE
                    } else {
                        tvStudent.visibility = View.GONE
                    }

                    AccessibilityHelper().addPrefixResourceToContentDescription(
                        tvStudent,
                        R.string.accessibility_student_text,
                        messageItem.student
                    )
                }
            } else {
                binding.tvStudent.visibility = View.GONE
            }

            // Fecha
            val day = messageItem.date.split("/")[0]
            // Date parsing and the today, this-year and other-year label rules match the unread
            // holder and throw on the same malformed input.
            val month = messageItem.date.split("/")[1]
            val year = messageItem.date.split("/")[2].split(" ")[0]
            // Es de hoy?
            if (day == Calendar.getInstance().time.getDayOfMonth() &&
                month == Calendar.getInstance().time.getMonthOfYear(1) &&
                year == Calendar.getInstance().time.getYearOfDate()
            ) {
                val hour = messageItem.date.split(" ").last()
                with(binding.tvTime) {
                    text = hour
                    AccessibilityHelper().addPrefixResourceToContentDescription(
                        this,
                        R.string.accessibility_received_message_at,
                        hour
                    )
                }
            } else {
                // Es de este año?
                if (year == Calendar.getInstance().time.getYearOfDate()) {
                    val textMonth = getMonth(month)
                    val dayInt = day.toInt()

                    with(binding.tvTime) {
                        text = StringBuilder().append(dayInt).append(" ").append(textMonth).toString()

                        AccessibilityHelper().addPrefixResourceToContentDescription(
                            this,
                            R.string.accessibility_received_message_at,
                            StringBuilder().append(dayInt).append(" ").append(textMonth).toString()
                        )
                    }

                    // De otros años
                } else {
                    val textMonth = getMonth(month)
                    val dayInt = day.toInt()
                    // The year must have at least four characters, as in the unread holder.
                    val yearPartial = "" + year[2] + year[3]

                    with(binding.tvTime) {
                        text = StringBuilder().append(dayInt).append(" ").append(textMonth).append(" ")
                            .append(yearPartial).toString()

                        AccessibilityHelper().addPrefixResourceToContentDescription(
                            this,
                            R.string.accessibility_received_message_at,
                            StringBuilder().append(dayInt).append(" ").append(textMonth).append(" ")
                                .append(yearPartial).toString()
                        )
                    }
                }
            }

            with(binding.tvSubject) {
                text = HtmlCompat.fromHtml(messageItem.subject, HtmlCompat.FROM_HTML_MODE_LEGACY)

                // Send accessibility message
                AccessibilityHelper().addPrefixResourceToContentDescription(
                    this,
                    R.string.accessibility_subject_text,
                    HtmlCompat.fromHtml(messageItem.subject, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                )
            }
            with(binding.tvAuthor) {
                text = messageItem.sender

                AccessibilityHelper().addPrefixResourceToContentDescription(
                    this,
                    R.string.accessibility_sender_text,
                    messageItem.sender
                )
            }

            // Unlike the unread variant, this also tints the icons with a single colour.
            setAccessibilityConfigForIconsMsgReceived(binding)

            // cargar icono del mensaje
            showMessageIcon(messageItem)

            // set body text
            with(binding.tvBody) {
                text = HtmlCompat.fromHtml(messageItem.body_message, HtmlCompat.FROM_HTML_MODE_LEGACY)

                // Send accessibility message
                AccessibilityHelper().addPrefixResourceToContentDescription(
                    this,
                    R.string.accessibility_body_text,
                    HtmlCompat.fromHtml(messageItem.body_message, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                )
            }

            // Set on every bind, so the click always reports the current item's ids, sender and
            // read flag.
            itemView.setOnClickListener {
                listenerClick?.onMessageSelected(
                    messageItem.id, messageItem.id_message,
                    messageItem.sender, messageItem.isread
                )
            }

            // cargar tags
            binding.msgTagsItem.setTags(messageItem.tags.toPresentation())

            // isDrawingpin
            if (messageItem.isdrawingpin) {
                // Pinned read rows get the message shape and are tinted. Unpinned ones have
                // background and tint cleared so that a reused row does not keep them.
                binding.clContent.setBackgroundResource(R.drawable.shape_item_new_message)
                binding.clContent.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.ChatRightMessageBackgroundColor))
            } else {
                binding.clContent.background = null
                binding.clContent.backgroundTintList = null
            }

            // The separator is shown or hidden from the item's drawSeparator flag, as in the
            // unread holder.
            if (messageItem.drawSeparator) {
                binding.vSeparator.show()
            } else {
                binding.vSeparator.hide()
            }

            return binding
        }

        private fun showMessageIcon(messageItem: ReceivedItemMessageBusiness) {
            val isPin = messageItem.isdrawingpin
            val isAdj = messageItem.has_adj
            val isFav = messageItem.isfavorite

            hideAllMessageIcons()

            if (isPin)
                binding.ivPin.show()
            else if (isFav)
                binding.ivFav.show()
            else if (isAdj)
                binding.ivClip.show()
        }

        private fun hideAllMessageIcons() {
            binding.ivPin.hide()
            binding.ivClip.hide()
            binding.ivFav.hide()
        }
    }

    /**
     * Implemented by the screen that opens a message; id_message may be null when the item has
     * none.
     */
    interface OnClickMessage {
        fun onMessageSelected(id: Int, id_message: Int? = 0, sender: String, isRead: Boolean)
    }

    // Override para ver numero de objetos pintados
    interface ListUpdate {
        /**
         * Receives the current item count and the latest error state on every getItemCount call,
         * not only when the data changes.
         */
        fun whenListIsUpdated(size: Int, state: ErrorStateBusiness?)
    }

    // En español
    private fun getMonth(number: String): String {
        // Only two-digit, zero-padded months are matched, so "3" or "13" gives an empty string and
        // the label then shows just the day and spaces.
        return when (number) {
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

    /**
     * The new state is only reported at the next getItemCount call; this method triggers no
     * refresh.
     */
    fun updateState(state: ErrorStateBusiness) {
        this.state = state
    }

    /**
     * Loads scaled favourite, attachment and pin icons for a read row and tints all three with one
     * colour. SRC_IN keeps each icon's shape and replaces its colours.
     */
    private fun setAccessibilityConfigForIconsMsgReceived(binding: ItemMsgReceivedBinding) {
        binding.ivFav.setImageDrawable(
            AccessibilityHelper().getScaledDrawableFromDrawableResId(
                binding.root.context,
                R.drawable.ic_message_favorite
            )
        )

        binding.ivClip.setImageDrawable(
            AccessibilityHelper().getScaledDrawableFromDrawableResId(
                binding.root.context,
                R.drawable.ic_attach
            )
        )

        binding.ivPin.setImageDrawable(
            AccessibilityHelper().getScaledDrawableFromDrawableResId(
                binding.root.context,
                R.drawable.ic_pin
            )
        )

        // The same colour resource is used for all three icons.
        binding.ivFav.setColorFilter(
            ContextCompat.getColor(binding.root.context, R.color.MailboxReadMessageBodyTextIconColor),
            PorterDuff.Mode.SRC_IN
        )

        binding.ivClip.setColorFilter(
            ContextCompat.getColor(binding.root.context, R.color.MailboxReadMessageBodyTextIconColor),
            PorterDuff.Mode.SRC_IN
        )
        binding.ivPin.setColorFilter(
            ContextCompat.getColor(binding.root.context, R.color.MailboxReadMessageBodyTextIconColor),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Loads the same three scaled icons for an unread row but applies no colour filter, so these
     * icons keep the colours of their drawables.
     */
    private fun setAccessibilityConfigForIconsNewMsgReceived(itemBinding: ItemNewMsgReceivedBinding) {
        itemBinding.ivFav.setImageDrawable(
            AccessibilityHelper().getScaledDrawableFromDrawableResId(
                itemBinding.root.context,
                R.drawable.ic_message_favorite
            )
        )

        itemBinding.ivClip.setImageDrawable(
            AccessibilityHelper().getScaledDrawableFromDrawableResId(
                itemBinding.root.context,
                R.drawable.ic_attach
            )
        )

        itemBinding.ivPin.setImageDrawable(
            AccessibilityHelper().getScaledDrawableFromDrawableResId(
                itemBinding.root.context,
                R.drawable.ic_pin
            )
        )
    }
}
