/*
 * RecyclerView adapter that shows a flat list of message entries, where each entry's viewType
 * picks one of four row layouts: date, message, tutor or a bottom row. Entries are appended one at
 * a time through addItem or all cleared through removeData. getItemViewType reads the type from
 * the entry, onCreateViewHolder turns it into a holder, and onBindViewHolder starts a scale
 * animation and then fills that holder from the same entry. Tapping a message row or the bottom
 * row calls onClickHideMessages.
 */
package com.pelvovio.ced.newipasen.operations.home.messagesSection

import android.os.Build
import android.text.Html
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemHomeMessagesDateBinding
import com.pelvovio.ced.newipasen.databinding.ItemHomeMessagesLastGreenBottomBinding
import com.pelvovio.ced.newipasen.databinding.ItemHomeMessagesMessageBinding
import com.pelvovio.ced.newipasen.databinding.ItemHomeMessagesTutorBinding
import com.pelvovio.ced.newipasen.operations.home.HomeMessagesDataViewEntity

/**
 * onClickMessage is a var, so it can be set after construction; while it is null, tapping a
 * message only runs the hide callback.
 */
class HomeMessagesAdapter(
    var onClickMessage: ((HomeMessagesDataViewEntity) -> Unit)? = null,
    private val onClickHideMessages: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list where each adapter position i maps to data[i].
     */
    private var data = mutableListOf<HomeMessagesDataViewEntity>()

    /**
     * These values must match the viewType stored on each entry, because onCreateViewHolder
     * switches on them.
     */
    companion object {
        const val TYPE_DATE = 0
        const val TYPE_MESSAGE = 1
        const val TYPE_TUTOR = 2
        const val TYPE_BOTTOM = 3
    }

    inner class DateViewHolder(private val binding: ItemHomeMessagesDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(date: String) {
            binding.tvDate.text = date
        }
    }

    inner class GreenBottomViewHolder(private val binding: ItemHomeMessagesLastGreenBottomBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.root.setOnClickListener { onClickHideMessages.invoke() }
        }
    }

    inner class TutorViewHolder(private val binding: ItemHomeMessagesTutorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tutor: String, course: String) {
            binding.tvTutor.text = tutor
            binding.tvCourse.text = course
        }
    }

    inner class MessageViewHolder(private val binding: ItemHomeMessagesMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(homeMessagesDataViewEntity: HomeMessagesDataViewEntity) {
            binding.tvSubject.text = homeMessagesDataViewEntity.subject
            // The two-argument Html.fromHtml overload needs API 24 (N), so older devices fall back
            // to the single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                binding.tvBody.text = Html.fromHtml(
                    homeMessagesDataViewEntity.body, Html.FROM_HTML_MODE_LEGACY
                )
            else binding.tvBody.text = Html.fromHtml(homeMessagesDataViewEntity.body)

            // The hide callback runs first, and only then is the tapped entry passed to
            // onClickMessage.
            binding.root.setOnClickListener {
                onClickHideMessages.invoke()
                onClickMessage?.invoke(homeMessagesDataViewEntity)
            }
        }
    }

    fun addItem(item: HomeMessagesDataViewEntity) {
        data.add(item)
        // After add, lastIndex is the new item's position; for example, a list of 3 grows to 4 and
        // position 3 is notified.
        notifyItemInserted(data.lastIndex)
    }

    fun removeData() {
        data.clear()
        // A full refresh is signalled because every row is removed at once.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = data[position].viewType

    /**
     * Any viewType other than 0, 1 or 2, including TYPE_BOTTOM, produces a GreenBottomViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_DATE -> DateViewHolder(
                ItemHomeMessagesDateBinding.inflate(parent.buildInflater(), parent, false)
            )
            TYPE_MESSAGE -> MessageViewHolder(
                ItemHomeMessagesMessageBinding.inflate(parent.buildInflater(), parent, false)
            )
            TYPE_TUTOR -> TutorViewHolder(
                ItemHomeMessagesTutorBinding.inflate(parent.buildInflater(), parent, false)
            )
            else -> GreenBottomViewHolder(
                ItemHomeMessagesLastGreenBottomBinding.inflate(parent.buildInflater(), parent, false)
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The animation is loaded again on every bind, so a recycled row animates each time it is
        // bound.
        holder.itemView.animation = AnimationUtils.loadAnimation(
            holder.itemView.context,
            R.anim.scale_messages_anim
        )
        // If the date or tutor is null, bind is skipped and the row keeps its existing text; tutor
        // rows always get the fixed course label "Curso".
        when (holder) {
            is DateViewHolder -> data[position].date?.let { holder.bind(it) }
            is MessageViewHolder -> holder.bind(data[position])
            is TutorViewHolder -> data[position].tutor?.let { holder.bind(it, "Curso") }
            is GreenBottomViewHolder -> holder.bind()
        }
    }

    override fun getItemCount(): Int = data.size
}
