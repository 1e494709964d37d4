package com.pelvovio.ced.newipasen.operations.comunications.getConversation

import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getDayOfWeek
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.getYearOfDate
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.getConversation.ErrorStateBusiness
import com.pelvovio.ced.newipasen.base.AnalyticsManager
import com.pelvovio.ced.newipasen.databinding.ItemMsgGrayNoFilesReceivedBinding
import com.pelvovio.ced.newipasen.databinding.ItemMsgGrayReceivedBinding
import com.pelvovio.ced.newipasen.databinding.ItemMsgGreenNoFilesSentBinding
import com.pelvovio.ced.newipasen.databinding.ItemMsgGreenSentBinding
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity

import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * class for manage the conversation list shown to the logged user when chooses a conversation inside its inbox
 */
class ConversationAdapter(
    private val analyticsManager: AnalyticsManager,
    private val listener: ListUpdate,
    val grayMsgInterface: SelectGrayMsgOption,
    val greenMsgInterface: SelectGreenMsgOption,
    private val selectedMsgId: Int,
    private val sender: String,
    var studentList: List<EnrollmentViewEntity>?,
    var showTtsIcon: Boolean = false,
    private val recyclerView: RecyclerView
) : PagedListAdapter<ConversationMessageBusiness, ViewHolder>(
    diffCallback
), UpdateMsgItem {

    /**
     * Reported to the listener on every getItemCount call. It is never cleared, so the last value
     * set keeps being reported.
     */
    private var state: ErrorStateBusiness? = null
    /**
     * Starts at 0, not null, so a translation delivered before any changeTranslation call goes to
     * a message whose id_message is 0, if one exists.
     */
    private var latestTranslatedMessageId: Int? = 0

    companion object {
        /**
         * Items are matched by id_message and compared by full equality, so an item whose
         * contents change counts as the same item and is rebound in place.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ConversationMessageBusiness>() {
            override fun areItemsTheSame(
                oldItem: ConversationMessageBusiness,
                newItem: ConversationMessageBusiness
            ): Boolean = oldItem.id_message == newItem.id_message

            override fun areContentsTheSame(
                oldItem: ConversationMessageBusiness,
                newItem: ConversationMessageBusiness
            ): Boolean = oldItem == newItem
        }

        /**
         * Received and sent rows are told apart by message.type == 1. The selected variants are
         * the base value times ten.
         */
        const val TYPE_RECEIVED = 1
        const val TYPE_SENT = 2
        const val TYPE_RECEIVED_ATTACHED = 3
        const val TYPE_SENT_ATTACHED = 4
        const val TYPE_RECEIVED_SELECTED = 10
        const val TYPE_SENT_SELECTED = 20
        const val TYPE_RECEIVED_ATTACHED_SELECTED = 30
        const val TYPE_SENT_ATTACHED_SELECTED = 40
    }

    /**
     * interface for notify when the list is updated
     */
    interface ListUpdate {
        fun whenListIsUpdated(size: Int, state: ErrorStateBusiness?)
    }

    /**
     * method for toggle the read state of a message
     */
    override fun changeRead(messageId: Int) {
        // The elvis return covers a null currentList and an id that no message has, where
        // indexOfFirst gives -1.
        val foundIndex = currentList?.indexOfFirst { messageItem ->
            messageItem.id_message == messageId
        }?.takeIf { it >= 0 } ?: return
        val messageItem = getItem(foundIndex) ?: return
        // A null read flag stays null, because not() is only applied to a non-null value.
        messageItem.isread = messageItem.isread?.not()

        // The model is changed in place, so only this row is redrawn. The paged list is not
        // resubmitted.
        notifyItemChanged(foundIndex)
    }

    override fun changeFavorite(messageId: Int) {
        val foundIndex = currentList?.indexOfFirst { messageItem ->
            messageItem.id_message == messageId
        }?.takeIf { it >= 0 } ?: return
        val messageItem = getItem(foundIndex) ?: return
        messageItem.isfavorite = !messageItem.isfavorite

        notifyItemChanged(foundIndex)
    }

    override fun changeTranslation(messageId: Int) {
        // Only stores the target id. The text arrives later through
        // setCurrentTranslationToMessage, which looks this id up.
        latestTranslatedMessageId = messageId
    }

    fun setCurrentTranslationToMessage(translatedSubject: String, translatedBody: String) {
        val foundIndex = currentList?.indexOfFirst { messageItem ->
            messageItem.id_message == latestTranslatedMessageId
        }?.takeIf { it >= 0 } ?: return
        val messageItem = getItem(foundIndex) ?: return
        messageItem.translatedSubject = translatedSubject
        messageItem.translatedBody = translatedBody
        // Flips rather than sets the flag, so a second translation result for the same message
        // turns the translated view off again.
        messageItem.isTranslated = !messageItem.isTranslated
        notifyItemChanged(foundIndex)
    }

    fun setTtsAvailable(available: Boolean) {
        showTtsIcon = available
        // Without a LinearLayoutManager the flag is stored but no rows are refreshed until they
        // are bound again.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        // Obtain visible positions
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        // Example: if rows 3 to 7 are visible, rows 3 to 7 are notified, a count of 5. Rows off
        // screen read showTtsIcon when they are next bound.
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        // Verify if the range is valid
        if (firstVisible != RecyclerView.NO_POSITION && lastVisible != RecyclerView.NO_POSITION) {
            // Notify only the visible range that the data has changed
            notifyItemRangeChanged(firstVisible, lastVisible - firstVisible + 1)
        }
    }

    /**
     * Uses the same type == 1 rule as getItemViewType.
     */
    fun isReceivedMessage(message: ConversationMessageBusiness): Boolean = message.type == 1

    /**
     * method for know the type of the row showed
     * @param position: Int Represent the position of the list
     * @return Int type of the row found in the position
     */
    override fun getItemViewType(position: Int): Int {
        val messageItem = getItem(position)
        // A message counts as selected when either its id or its id_message equals selectedMsgId.
        val isItemSelected = messageItem?.id == selectedMsgId || messageItem?.id_message == selectedMsgId
        val isAttachFiles = !messageItem?.attachments.isNullOrEmpty()

        // A null item (an unloaded page placeholder) falls into the sent branch.
        return when (messageItem?.type == 1) {
            true -> {
                when (isAttachFiles) {
                    true -> {
                        when (isItemSelected) {
                            true -> {
                                TYPE_RECEIVED_ATTACHED_SELECTED
                            }
                            false -> {
                                TYPE_RECEIVED_ATTACHED
                            }
                        }
                    }
                    false -> {
                        when (isItemSelected) {
                            true -> {
                                TYPE_RECEIVED_SELECTED
                            }
                            false -> {
                                TYPE_RECEIVED
                            }
                        }
                    }
                }
            }
            // Sent messages never get a selected type, even when their id matches selectedMsgId.
            false -> {
                when (isAttachFiles) {
                    true -> {
                        TYPE_SENT_ATTACHED
                    }
                    false -> {
                        TYPE_SENT
                    }
                }
            }
        }
    }

    /**
     * method for obtain the rows of the list in the specify holder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Each type returned by getItemViewType must map to a holder here. The sent attached
        // selected type shares the sent attached holder, so its selected state is not set by the holder.
        when (viewType) {
            TYPE_RECEIVED -> {
                val binding = ItemMsgGrayNoFilesReceivedBinding.inflate(
                    parent.buildInflater(),
                    parent,
                    false
                )
                return ReceivedMessageViewHolder(
                    binding
                )
            }
            TYPE_SENT -> {
                return SentMessageViewHolder(
                    ItemMsgGreenNoFilesSentBinding.inflate(
                        parent.buildInflater(),
                        parent,
                        false
                    )
                )
            }
            TYPE_RECEIVED_ATTACHED -> {
                return ReceivedMessageAttachedFilesViewHolder(
                    ItemMsgGrayReceivedBinding.inflate(
                        parent.buildInflater(),
                        parent,
                        false
                    )
                )
            }
            TYPE_SENT_ATTACHED, TYPE_SENT_ATTACHED_SELECTED -> {
                return SentMessageAttachedViewHolder(
                    ItemMsgGreenSentBinding.inflate(
                        parent.buildInflater(),
                        parent,
                        false
                    )
                )
            }
            TYPE_RECEIVED_SELECTED, TYPE_RECEIVED_ATTACHED_SELECTED -> {
                return ReceivedMessageSelectedViewHolder(
                    ItemMsgGrayReceivedBinding.inflate(
                        parent.buildInflater(),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Any type not listed falls back to the plain sent layout.
                return SentMessageViewHolder(
                    ItemMsgGreenNoFilesSentBinding.inflate(
                        parent.buildInflater(),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * method for binding the rows with the number of the row in the list
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Null placeholders are left unbound.
        getItem(position)?.let { messageItem ->

            val previousItem = when(position > 0) {
                // The previous row decides whether a date header is shown. The first row has no
                // previous item, so it always gets one.
                true -> getItem(position - 1)
                false -> null
            }

            if (holder is ReceivedMessageViewHolder)
                holder.bind(messageItem, previousItem)
            else if (holder is ReceivedMessageAttachedFilesViewHolder) {
                holder.bind(messageItem, previousItem)
            } else if (holder is SentMessageViewHolder)
                holder.bind(messageItem, previousItem)
            else if (holder is SentMessageAttachedViewHolder)
                holder.bind(messageItem, previousItem)
            else if (holder is ReceivedMessageSelectedViewHolder)
                holder.bind(messageItem, previousItem)
            else if (holder is ReceivedMessageAttachedFilesSelectedViewHolder)
                holder.bind(messageItem, previousItem)
        }
    }

    override fun getItemCount(): Int {
        // The listener is called on every getItemCount call, and RecyclerView calls it often
        // during layout. Receivers must handle repeated calls with the same size.
        listener.whenListIsUpdated(
            size = super.getItemCount(),
            state = state
        )
        return super.getItemCount()
    }

    /**
     * method for assign state error extract from remote calls
     * @param state: ErrorStateBusiness object with the status
     */
    fun updateState(state: ErrorStateBusiness) {
        // Does not notify or rebind. The new state reaches the listener on the next getItemCount
        // call.
        this.state = state
    }

    /**
     * method for obtain the position of a row in the list giving
     * the identification inside the data base
     * @param id: Int value identificator
     */
    fun getItemPositionById(id: Int): Int? {
        // Matches either id_message or id, the same pair getItemViewType checks for selection.
        val foundIndex = currentList?.indexOfFirst { messageItem ->
            messageItem.id_message == id || messageItem.id == id
        }
        // A -1 from indexOfFirst becomes null, so callers get null for both a missing list and a
        // missing id.
        if (foundIndex != null && foundIndex >= 0) return foundIndex
        return null
    }

    /**
     * Ids come from position, so a row's id changes whenever rows are inserted above it.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * method for know if the date are changed
     * @param currentDate: date actual date
     * @param dateBefore: date optional previous date
     * @return String the formatted date, or null if it is the same day as the previous date
     */
    private fun getDateIfChange(currentDate: Date?, dateBefore: Date?): String? {
        // Built from weekday, day of month and a lowercase month name followed by a dot. The year
        // is left out here.
        val currentDateShort = currentDate?.getDayOfWeek()?.lowercase().plus(
            " ${currentDate?.getDayOfMonth()} ".plus(
                "${currentDate?.getMonthOfYear()?.lowercase(
                    Locale.getDefault()
                )}."
            )
        )
        // With no previous message the header is always returned. The year is appended only
        // outside the current year.
        if (dateBefore == null) {
            return if (currentDate?.getYearOfDate()
                    .equals(Calendar.getInstance().time.getYearOfDate())
            ) {
                currentDateShort
            } else {
                "$currentDateShort " + currentDate?.getYearOfDate()
            }
        }
        val dateBeforeShort = dateBefore.getDayOfWeek()?.lowercase().plus(
            " ${dateBefore.getDayOfMonth()} ".plus(
                "${dateBefore.getMonthOfYear()?.lowercase(
                    Locale.getDefault()
                )}."
            )
        )
        // The year is only appended when the date is not in the current year
        val currentDateWithYear = if (currentDate?.getYearOfDate()
                .equals(Calendar.getInstance().time.getYearOfDate())
        ) {
            currentDateShort
        } else {
            "$currentDateShort " + currentDate?.getYearOfDate()
        }
        // Only the short strings are compared, so two messages on the same weekday, day and month
        // count as the same day even if their years differ. Equal strings give null, meaning the
        // row shows no date header.
        return when (currentDateShort == dateBeforeShort) {
            true -> null
            false -> currentDateWithYear
        }
    }

    // region VIEW HOLDERS
    /**
     * class for manage the sent rows inside the recycler view
     * @param binding: ViewDataBinding represent the binded field in the view
     */
    inner class SentMessageViewHolder(private val binding: ItemMsgGreenNoFilesSentBinding) :
        ViewHolder(binding.root) {

        fun bind(
            messageItem: ConversationMessageBusiness,
            previousMessage: ConversationMessageBusiness?
        ) {
            // The header text is null when this message falls on the same day as the row above.
            messageItem.let { message ->
                binding.msgGreenNoFilesSentItem.setData(
                    analyticsManager = analyticsManager,
                    conversationMessage = message,
                    date = getDateIfChange(
                        message.date?.toDate(),
                        previousMessage?.date?.toDate()
                    ),
                    implementerFrg = greenMsgInterface,
                    implementerFrgGray = grayMsgInterface,
                    implementerAdp = this@ConversationAdapter,
                    isTotallyRead = message.isread ?: false,
                    studentList = studentList,
                    showTtsIcon = showTtsIcon
                )
            }
        }
    }

    inner class SentMessageAttachedViewHolder(private val binding: ItemMsgGreenSentBinding) :
        ViewHolder(binding.root) {

        fun bind(
            messageItem: ConversationMessageBusiness,
            previousMessage: ConversationMessageBusiness?
        ) {
            messageItem.let { message ->
                val msgCol = binding.msgGreenSentItem
                msgCol.setData(
                    analyticsManager = analyticsManager,
                    conversationMessage = message,
                    date = getDateIfChange(
                        message.date?.toDate(),
                        previousMessage?.date?.toDate()
                    ),
                    implementerFrg = greenMsgInterface,
                    implementerFrgGray = grayMsgInterface,
                    implementerAdp = this@ConversationAdapter,
                    studentList = studentList,
                    isTotallyRead = message.isread ?: false
                )
            }
        }
    }

    /**
     * class for manage received rows without attached files
     * @param binding: ViewDataBinding represent the binded field in the view
     */
    inner class ReceivedMessageViewHolder(private val binding: ItemMsgGrayNoFilesReceivedBinding) :
        ViewHolder(binding.root) {

        /**
         * previousMessage defaults to null, which always produces a date header.
         */
        fun bind(
            messageItem: ConversationMessageBusiness,
            previousMessage: ConversationMessageBusiness? = null
        ) {
            binding.msgGrayFilesNoFilesReceivedItem.setData(
                analyticsManager = analyticsManager,
                conversationMessage = messageItem,
                date = getDateIfChange(
                    messageItem.date?.toDate(),
                    previousMessage?.date?.toDate()
                ),
                implementerFrg = grayMsgInterface,
                implementerAdp = this@ConversationAdapter,
                sender = sender,
                studentList = studentList,
                showTtsIcon = showTtsIcon
            )
        }
    }

    /**
     * class for manage rows with attached files inside the comunication
     * @param binding: ViewDataBinding represent the binded field in the view
     */
    inner class ReceivedMessageAttachedFilesViewHolder(private val binding: ItemMsgGrayReceivedBinding) :
        ViewHolder(binding.root) {

        fun bind(
            messageItem: ConversationMessageBusiness,
            previousMessage: ConversationMessageBusiness?
        ) {
            messageItem.let { message ->
                val msgCol = binding.msgGrayReceivedItem
                msgCol.setData(
                    analyticsManager = analyticsManager,
                    conversationMessage = message,
                    date = getDateIfChange(
                        message.date?.toDate(),
                        previousMessage?.date?.toDate()
                    ),
                    implementerFrg = grayMsgInterface,
                    implementerAdp = this@ConversationAdapter,
                    sender = sender,
                    studentList = studentList,
                    showTtsIcon = showTtsIcon
                )
            }
        }
    }

    /**
     * class for manage received rows with the style selected
     * @param binding: ViewDataBinding represent the binded field in the view
     */
    inner class ReceivedMessageSelectedViewHolder(private val binding: ItemMsgGrayReceivedBinding) :
        ViewHolder(binding.root) {

        fun bind(
            messageItem: ConversationMessageBusiness,
            previousMessage: ConversationMessageBusiness?
        ) {
            messageItem.let { message ->
                message.isSelected = true
                val msgCol = binding.msgGrayReceivedItem
                msgCol.setData(
                    analyticsManager = analyticsManager,
                    conversationMessage = message,
                    date = getDateIfChange(
                        message.date?.toDate(),
                        previousMessage?.date?.toDate()
                    ),
                    implementerFrg = grayMsgInterface,
                    implementerAdp = this@ConversationAdapter,
                    sender = sender,
                    studentList = studentList,
                    showTtsIcon = showTtsIcon
                )
            }
        }
    }

    /**
     * class for manage received rows with the style selected
     * @param binding: ViewDataBinding represent the binded field in the view
     */
    inner class ReceivedMessageAttachedFilesSelectedViewHolder(private val binding: ItemMsgGrayNoFilesReceivedBinding) :
        ViewHolder(binding.root) {

        fun bind(
            messageItem: ConversationMessageBusiness,
            previousMessage: ConversationMessageBusiness?
        ) {
            messageItem.let { message ->
                message.isSelected = true
                binding.msgGrayFilesNoFilesReceivedItem.setData(
                    analyticsManager = analyticsManager,
                    conversationMessage = message,
                    date = getDateIfChange(
                        message.date?.toDate(),
                        previousMessage?.date?.toDate()
                    ),
                    implementerFrg = grayMsgInterface,
                    implementerAdp = this@ConversationAdapter,
                    sender = sender,
                    studentList = studentList,
                    showTtsIcon = showTtsIcon
                )
            }
        }
    }
    // endregion
}
