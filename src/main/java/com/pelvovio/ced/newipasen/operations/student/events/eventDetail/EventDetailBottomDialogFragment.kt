/*
 * Shows one agenda event in a bottom sheet. The navigation argument goes to the view model in
 * initViews, and the view model's state comes back through manageState, which fills the header,
 * date, title and detail text. The send button builds a planner entry from the argument's dates
 * and hours and the shown title. Header colours come from the event's colour when it has one, or
 * from fixed gray and student colours otherwise.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventDetail

import android.content.res.ColorStateList
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs

import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.databinding.EventDetailBottomSheetFragmentBinding
import com.pelvovio.ced.newipasen.utils.setColor

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Locale

class EventDetailBottomDialogFragment :
    BaseBottomSheetDialogFragment<EventDetailViewState, Void>() {

    override val viewModel by viewModel<EventDetailViewModel>()

    private val args: EventDetailBottomDialogFragmentArgs by navArgs()
    /**
     * Casts the base class's _binding to this screen's binding type, so the cast fails if _binding
     * holds another binding or is null.
     */
    private val binding get() = _binding as EventDetailBottomSheetFragmentBinding

    override fun getViewBinding(container: ViewGroup?) =
        EventDetailBottomSheetFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        // Only passes the event on; the views are filled in manageState, not here.
        viewModel.setData(args.detail)
    }

    override fun initListeners() {
        binding.btnSend.setOnClickListener {
            // Missing dates and hours become empty strings. The title is read from tvTitle, so it
            // matches what the sheet shows.
            val initDate : String = args.detail.initDate ?: ""
            val endDate : String = args.detail.endDate ?: ""
            val title : String = binding.tvTitle.text.toString()
            val initHour : String = args.detail.initHour ?: ""
            val endHour : String = args.detail.endHour ?: ""
            createPlannerEvent(initDate,endDate, title, initHour, endHour)
        }

    }

    override fun manageState(state: EventDetailViewState) {
        when (state) {
            is EventDetailViewState.Event -> {
                with(binding) {
                    state.data?.apply {

                        // Picks one of three date formats. Text with a dash is shown as is. Text
                        // that does not split into exactly three space-separated parts is parsed
                        // by toDate. Three parts, such as "05 jan 2023", go through changeDate. A
                        // null date fails the first test and passes the second, so it ends up as
                        // empty text.
                        if (this.initDate?.contains("-") == true) {
                            tvDate.text = this.initDate
                        } else if (initDate?.split(" ")?.size != 3) {
                            val parsedInitDate = this.initDate?.toDate()
                            // If toDate cannot parse the text, the raw date string is shown
                            // instead.
                            tvDate.text = if (parsedInitDate == null) {
                                this.initDate.orEmpty()
                            } else {
                                StringBuilder().append(parsedInitDate.getDayOfMonth(1))
                                    .append(' ')
                                    .append(parsedInitDate.getMonthOfYear()).append('.')
                                    .toString()
                            }
                        } else {
                            tvDate.text = changeDate(initDate ?: "")
                        }
                        tvTitle.text = this.title
                        // A non-null description is used even when it is empty. The annotation is
                        // used only when the description is null, and then it gets a leading
                        // newline.
                        val detailText = this.description ?: if (this.annotation.isNullOrEmpty()) {
                            ""
                        } else {
                            "\n${this.annotation}"
                        }
                        CustomTabsManager().setUpTextViewWithCustomTabs(
                            requireContext(),
                            tvDetail,
                            detailText
                        )

                        tvDetailLabel.show()
                        // color is passed to ContextCompat.getColor, so it is a colour resource
                        // id. The header takes that colour, and the date, title and close icon
                        // take its contrasted colour.
                        if (this.color != null) {
                            clHeader.backgroundTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    this.color!!
                                )
                            )
                            tvDate.setTextColor(binding.root.context.getColorContrasted(this.color!!))
                            tvTitle.setTextColor(binding.root.context.getColorContrasted(this.color!!))
                            ivClose.setColor(binding.root.context.getColorContrasted(this.color!!))
                        } else {
                            // Despite its name, this holds a colour int (gray 700) for the text
                            // and close icon, while the header uses StudentColor4.
                            val drawable = ContextCompat.getColor(
                                requireContext(),
                                R.color.color_gray_700
                            )
                            clHeader.backgroundTintList =
                                ColorStateList.valueOf(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.StudentColor4,
                                        requireContext().theme
                                    )
                                )
                            tvDate.setTextColor(drawable)
                            tvTitle.setTextColor(drawable)
                            ivClose.setColor(drawable)
                        }
                        // The listener is reset on every Event state, so there is only ever one.
                        ivClose.setOnClickListener {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    // Turns a "day month year" date (e.g. "05 jan 2023") into "day month." text
    fun changeDate(recievedDate: String): String {
        // Needs at least three parts; manageState calls this only when there are exactly three.
        // Month names are lowercased and mapped to numbers, and any unknown name becomes "12". For
        // example, "05 jan 2023" becomes "05/01/2023".
        val parts = recievedDate.split(" ")
        val parsedDate = StringBuilder().append(parts[0]).append("/")
            .append(
                when (parts[1].lowercase(Locale.getDefault())) {
                    "jan" -> "01"
                    "feb" -> "02"
                    "mar" -> "03"
                    "apr" -> "04"
                    "may" -> "05"
                    "jun" -> "06"
                    "jul" -> "07"
                    "aug" -> "08"
                    "sep" -> "09"
                    "oct" -> "10"
                    "nov" -> "11"
                    else -> "12"
                }
            ).append('/').append(parts[2]).toString()
        // Formats the day and month of the rebuilt date with the same helpers as manageState,
        // followed by a dot.
        return "${parsedDate.toDate()?.getDayOfMonth(1)} ${parsedDate.toDate()?.getMonthOfYear()}."
    }


    /**
     * Transitions are typed Void, so there is nothing to handle.
     */
    override fun manageTransition(transition: Void) {
    }

}
