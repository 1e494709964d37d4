/*
 * Bottom sheet that shows one sent absence: its date or date range, the student and a list of
 * detail rows, plus a button that hands deletion to the view model. initViews passes the
 * navigation argument detail to the shared SentAbsencesViewModel, and the AbsenceDetail state
 * coming back through manageState reaches setData, which fills the header and builds the list.
 * args.color is a color resource used for the header tint, the contrasting text and icon colors,
 * and the divider tint in the adapter.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.sentAbsenceDetail

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getFullDayOfWeek
import com.pelvovio.ced.commons.text.getFullMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.databinding.SentAbsencesDetailFragmentBinding
import com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences.SentAbsencesViewModel
import com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences.SentAbsencesViewState
import com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences.SentAbsencesViewTransition
import com.pelvovio.ced.newipasen.utils.setColor
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

class SentAbsenceDetailBottomSheetDialogFragment : BaseBottomSheetDialogFragment<SentAbsencesViewState, SentAbsencesViewTransition>() {

    private val binding get() = _binding as SentAbsencesDetailFragmentBinding
    /**
     * Koin's sharedViewModel returns the host activity's instance, so this sheet and its host
     * share one model.
     */
    override val viewModel by sharedViewModel<SentAbsencesViewModel>()
    private val args: SentAbsenceDetailBottomSheetDialogFragmentArgs by navArgs()

    override fun getViewBinding(container: ViewGroup?) =
        SentAbsencesDetailFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        // args.color is resolved here as a color resource id, so it must name one rather than hold
        // a color int.
        binding.clHeader.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), args.color))
        viewModel.setDetail(args.detail)
        binding.tvTitle.isSelected = true
        binding.tvDate.isSelected = true
        setAccessibilityToCloseButton()
    }

    override fun manageState(state: SentAbsencesViewState) {
        when (state) {
            is SentAbsencesViewState.AbsenceDetail -> {
                // A state with null data leaves the views unchanged; every other state is ignored.
                state.data?.let { setData(it) }
            }
            else -> {}
        }
    }

    private fun setData(data: SentAbsenceDetailViewEntity) = binding.apply {

        // Equal dates, including both null, give a single day with its weekday; otherwise the
        // range shows the day and month of each end and drops the weekdays.
        tvDate.text = if (data.startDate == data.endDate){
            val (dayOfTheWeek, dayOfMonth, monthOfYear) = getDateInfo(data.startDate)
            getString(R.string.contrary_behaviors_date,
                dayOfTheWeek, dayOfMonth, monthOfYear)
        }
        else{
            val startDate = getDateInfo(data.startDate)
            val endDate = getDateInfo(data.endDate)
            with(startDate){
                // Inside with(startDate), second and third are the start's day and month;
                // endDate.second and endDate.third are the end's.
                getString(R.string.absence_communication_date_range,
                    second, third, endDate.second, endDate.third)
            }
        }

        // Title, date and close icon take getColorContrasted of the same color resource as the
        // header tint.
        tvTitle.setTextColor(root.context.getColorContrasted(args.color))
        tvDate.setTextColor(root.context.getColorContrasted(args.color))
        ivClose.setColor(root.context.getColorContrasted(args.color))

        tvStudent.text = args.student

        // With null content the recycler is never given an adapter.
        data.content?.let { initRecycler(it) }
    }

    /**
     * Gets a Triple of weekday, numerical day and month of the given date string.
     */
    private fun getDateInfo(date: String?): Triple<String, String, String> {
        // A null string, or one that toDate turns into null, yields three empty strings. The
        // weekday is capitalized and the month lowercased in the default locale, so a returned
        // "monday" and "March" become "Monday" and "march".
        val dateCustom = date?.toDate()
        var weekDay = ""
        var day = ""
        var month = ""

        dateCustom?.let {
            weekDay = it.getFullDayOfWeek()?.capitalize(Locale.getDefault()) ?: ""
            day = it.getDayOfMonth() ?: ""
            month = it.getFullMonthOfYear()?.lowercase(Locale.getDefault()) ?: ""
        }

        return Triple(weekDay, day, month)
    }

    private fun initRecycler(content: List<SentAbsenceDetailContentViewEntity>) = binding.apply {
        // A fresh adapter is built on each call, and its list is set before it is attached.
        rvSentAbsenceDetails.layoutManager = LinearLayoutManager(rvSentAbsenceDetails.context, RecyclerView.VERTICAL, false)
        val adapter = SentAbsenceDetailAdapter(requireContext(),
            ContextCompat.getColor(requireContext(), args.color))
        adapter.list = content
        rvSentAbsenceDetails.adapter = adapter
    }

    override fun initListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnDeleteSentAbsence.setOnClickListener {

            analyticsManager.trackScreen(
                screenParams = "ipasen:alumnado:faltas_asistencia:comunicaciones:detalle_comunicacion",
                level = "ep_section_s5",
                elementType = "button",
                elementLocation = "body",
                elementTitle = "eliminar",
                eventType = "en_click"
            )

            // The sheet is dismissed first, and goToDelete then asks the shared view model for the
            // delete step.
            dismiss()
            viewModel.goToDelete()
        }
    }

    /**
     * El botón tiene un icono de una cruz, pero el contenido del botón de cerrar
     * es la palabra "CERRAR" para talkback
     */
    private fun setAccessibilityToCloseButton() = with(binding){
        ivClose.setImageDrawable(AccessibilityHelper().getScaledDrawableFromDrawableResId(
            root.context,
            R.drawable.ic_close_x
        ))
        // Calling super first keeps the default node data; only the spoken text is replaced with
        // close_msg_option.
        ivClose.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.text = root.context.getString(R.string.close_msg_option)
            }
        })
    }

    /**
     * Transitions are not acted on in this sheet.
     */
    override fun manageTransition(transition: SentAbsencesViewTransition)  {
    }
}
