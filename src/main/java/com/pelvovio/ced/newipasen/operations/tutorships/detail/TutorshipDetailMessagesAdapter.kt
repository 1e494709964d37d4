/*
 * Shows a tutorship's messages in a RecyclerView using three row layouts: received, sent and a
 * status row. getItemViewType takes each entity's own viewType. onCreateViewHolder maps RECEIVED
 * and SENT to their holders and turns any other value into a status holder that gets the adapter's
 * tutorshipStatus. onBindViewHolder picks its action by holder class. Message holders get the
 * entity at that position, while the status holder ignores the list item and shows the status
 * text.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.databinding.ItemTutorshipDetailReceivedMessageBinding
import com.pelvovio.ced.newipasen.databinding.ItemTutorshipDetailSentMessageBinding
import com.pelvovio.ced.newipasen.databinding.ItemTutorshipDetailStatusMessageBinding
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.MessageFromTutorshipViewEntity

/**
 * Adaptador de los mensajes de la pantalla de detalle de una tutoria
 *
 */
class TutorshipDetailMessagesAdapter(
	private var dataList: List<MessageFromTutorshipViewEntity>,
	private var tutorshipStatus: String
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	companion object {
		const val RECEIVED = 1
		const val SENT = 2
	}

	/**
	 * The entity chooses its row. A value of 3, or any value other than 1 or 2, ends in the else
	 * branch and gives a status row.
	 */
	override fun getItemViewType(position: Int) = dataList[position].viewType

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when(viewType) {
			RECEIVED -> {
				val binding = ItemTutorshipDetailReceivedMessageBinding.inflate(parent.buildInflater(), parent, false)
				ReceivedMessageHolder(binding)
			}
			SENT     -> {
				val binding = ItemTutorshipDetailSentMessageBinding.inflate(parent.buildInflater(), parent, false)
				SentMessageHolder(binding)
			}
			else     -> {
				val binding = ItemTutorshipDetailStatusMessageBinding.inflate(parent.buildInflater(), parent, false)
				// The holder keeps the status string it receives here, so binding never reads the
				// adapter's value again.
				StatusMessageHolder(binding, tutorshipStatus)
			}
		}
	}

	override fun getItemCount(): Int {
		return dataList.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

		if (holder is ReceivedMessageHolder) {
			val message = dataList[position]
			holder.bind(message)
		} else if (holder is SentMessageHolder) {
			val message = dataList[position]
			holder.bind(message)
		} else if (holder is StatusMessageHolder) {
			// Status rows take no data from dataList, so the list entry at this position only
			// decides the row type.
			holder.bind()
		}
	}

	// Recibido

	class ReceivedMessageHolder(
		private val binding: ItemTutorshipDetailReceivedMessageBinding
	): RecyclerView.ViewHolder(binding.root) {

		fun bind(message: MessageFromTutorshipViewEntity): ItemTutorshipDetailReceivedMessageBinding {
			return binding.apply {
				tvMessageDetail.text = message.message
			}
		}
	}

	// Enviado

	class SentMessageHolder(
		private val binding: ItemTutorshipDetailSentMessageBinding
	): RecyclerView.ViewHolder(binding.root) {

		fun bind(message: MessageFromTutorshipViewEntity): ItemTutorshipDetailSentMessageBinding {
			return binding.apply {
				tvMessageDetail.text = message.message
			}
		}
	}

	// Estado de tutoria

	class StatusMessageHolder(
		private val binding: ItemTutorshipDetailStatusMessageBinding,
		private var tutorshipStatus: String
	): RecyclerView.ViewHolder(binding.root) {

		fun bind(): ItemTutorshipDetailStatusMessageBinding {
			return binding.apply {
				tvTutorshipState.text = tutorshipStatus
				// An empty status hides the label. Any other value makes the label visible, which
				// undoes an earlier hide.
				if (tutorshipStatus.isEmpty()) tvTutorshipState.hide() else tvTutorshipState.show()
			}
		}
	}
}
