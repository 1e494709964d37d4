/*
 * Binds tutorship entries into home cards. Each card gets a title saying "now" or the start time,
 * a teacher/subject line, an online or face-to-face label, and a stroke color. The son for an item
 * is found by comparing each son's first enrollment against the item's enrollment as a string. A
 * match adds the son's name and color, and with no match the card falls back to a brown color.
 * Online items show a join button that is enabled only while in progress, and taps reach the two
 * callbacks passed in.
 */
package com.pelvovio.ced.newipasen.operations.home.tutorshipSection

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.getNightColor
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemActiveTutorshipHomeBinding
import com.pelvovio.ced.newipasen.operations.home.HomeSessionSonViewEntity
import com.pelvovio.ced.newipasen.operations.home.HomeTutorshipViewEntity
import com.pelvovio.ced.newipasen.operations.home.isInProgress

class TutorshipAdapter(
    private val list: List<HomeTutorshipViewEntity>,
    private var sons: List<HomeSessionSonViewEntity>,
    private val onClickTutorship: (tutorship: HomeTutorshipViewEntity) -> Unit,
    private val onJoinTutorship: (url: String) -> Unit
): RecyclerView.Adapter<TutorshipAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ItemActiveTutorshipHomeBinding.inflate(parent.buildInflater(), parent, false)
            .let { ViewHolder(it) }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Each bind sets the title, teacher line, state label, stroke and join button again. This
     * keeps recycled holders from showing values left by a previous item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(private val binding: ItemActiveTutorshipHomeBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HomeTutorshipViewEntity): ItemActiveTutorshipHomeBinding {
            binding.cvTutorshipContainer.setOnClickListener {
                onClickTutorship(item)
            }

            binding.tvTitle.text = binding.root.context.getString(
                R.string.tutorship_home_title,
                if (item.isInProgress) {
                    binding.root.context.getString(R.string.tutorship_home_now)
                } else {
                    binding.root.context.getString(R.string.tutorship_home_today, item.startTime)
                }
            )

            // Only a son's first enrollment is compared, sons with an empty enrollment list are
            // skipped, and the first match wins. For example, item enrollment 1234 matches a son
            // whose enrollment[0].enrollment is "1234".
            sons.find { son ->
                son.enrollment.isNotEmpty() && son.enrollment[0].enrollment == item.enrollment.toString()
            }?.let { son ->
                binding.tvTeacher.text =
                    "${item.teacher} - ${item.subject} (${son.simpleName})"
            } ?: kotlin.run {
                binding.tvTeacher.text = "${item.teacher} - ${item.subject}"
            }


            binding.tutorshipState.text =
                if (item.isOnline) binding.root.context.getString(R.string.tutorship_list_state_online)
                else binding.root.context.getString(R.string.tutorship_list_state_face_to_face)


            // Uses the same son lookup as above. The son's color goes through getNightColor for
            // this context, and a matched son with a null color also falls back to brown.
            binding.cvTutorshipContainer.setStrokeColor(
                sons.find { son ->
                    son.enrollment.isNotEmpty() && son.enrollment[0].enrollment == item.enrollment.toString()
                }?.color?.let { color ->
                    color.getNightColor(binding.root.context)
                } ?: run {
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_brown_50
                    )
                }
            )

            if (item.isOnline) {
                binding.ivJoinMeeting.show()
                // Before the session is in progress, the join button stays visible but uses the
                // disabled colors. Only while in progress does it get the son's tint and a click
                // listener.
                if (item.isInProgress) {
                    sons.find { son ->
                        son.enrollment.isNotEmpty() && son.enrollment[0].enrollment == item.enrollment.toString()
                    }?.color?.let { color ->
                        binding.ivJoinMeeting.backgroundTintList = ColorStateList.valueOf(color.getNightColor(binding.root.context))
                    } ?: kotlin.run {
                        binding.ivJoinMeeting.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.color_brown_50
                            )
                        )
                    }

                    binding.ivJoinMeeting.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_gray_700
                        )
                    )
                    binding.ivJoinMeeting.setOnClickListener{
                        // A null url is passed on as an empty string, so the callback always
                        // receives a non-null value.
                        onJoinTutorship(item.url ?: "")
                    }
                } else {
                    binding.ivJoinMeeting.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(binding.root.context, R.color.ButtonDisabledBackgroundColor)
                    )
                    binding.ivJoinMeeting.setTextColor(ContextCompat.getColor(binding.root.context, R.color.ButtonDisabledTextColor))
                    // Clearing the listener matters because holders are reused. Without it, an
                    // earlier in-progress bind would leave a live join action on this card.
                    binding.ivJoinMeeting.setOnClickListener(null)
                }
            } else {
                binding.ivJoinMeeting.hide()
            }
            return binding
        }
    }
}
