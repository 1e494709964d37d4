/*
 * Shows the sent absence communications in a recycler, or an empty view when there are none.
 * newInstance packs the list, colour, enrollment and student into the arguments bundle and stores
 * the two callbacks on the instance. initViews reads the list back and hands it to the shared
 * SentAbsencesViewModel, and its Absences states drive manageState. Item taps, delete requests,
 * deletion results and errors come back as transitions: manageTransition navigates to the detail,
 * asks for confirmation, or drops the entry locally and resends the list. The view model's states
 * are cleared when the fragment is destroyed.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelvovio.ced.commons_android.hasReachedTop
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.databinding.SentAbsencesFragmentBinding
import com.pelvovio.ced.newipasen.operations.student.absences.AbsencesErrorViewTransition
import com.pelvovio.ced.newipasen.operations.student.absences.AbsencesFragmentDirections
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SentAbsencesFragment :
    BaseFragment<SentAbsencesViewState, SentAbsencesViewTransition>(true) {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in the same
     * activity get the same instance.
     */
    private val sentViewModel: SentAbsencesViewModel by sharedViewModel()

    /**
     * Null until initRecycler runs; manageState and the removal branch use safe calls, so they do
     * nothing before then.
     */
    private var absencesAdapter: SentAbsencesAdapter? = null

    /**
     * The callbacks belong to this instance and are not in the arguments bundle. The student,
     * enrollment and colour are read from the arguments.
     */
    private var onCreateAbsence: (() -> Unit)? = null
    /**
     * A fragment the system re-creates through its no-argument constructor gets these back as
     * null, so the add button and top-of-list reporting then do nothing.
     */
    private var isOnTop: ((Boolean) -> Unit)? = null
    private val enrollment: String? get() = arguments?.getString(ARG_ENROLLMENT)
    private val student: String? get() = arguments?.getString(ARG_STUDENT)
    /**
     * Falls back to dark grey both when there are no arguments and when the key is missing.
     */
    private val color: Int get() = arguments?.getInt(ARG_COLOR, Color.DKGRAY) ?: Color.DKGRAY

    private val binding: SentAbsencesFragmentBinding
        get() = _binding as SentAbsencesFragmentBinding

    companion object {
        private const val ARG_ABSENCES = "arg_absences_list"
        private const val ARG_COLOR = "arg_color"
        private const val ARG_ENROLLMENT = "arg_enrollment"
        private const val ARG_STUDENT = "arg_student"

        fun newInstance(
            events: List<SentAbsencesViewEntity>, @ColorInt color: Int,
            onCreateAbsence: () -> Unit, isOnTop: (Boolean) -> Unit, enrollment: String?, student: String
        ): SentAbsencesFragment {

            val arguments = Bundle()
            arguments.putString(ARG_ENROLLMENT, enrollment)
            arguments.putString(ARG_STUDENT, student)
            // An empty events list is stored as a new empty ArrayList, so instances built here
            // always have a list under ARG_ABSENCES.
            if (events.isNotEmpty()) {
                arguments.putParcelableArrayList(ARG_ABSENCES,
                    events as ArrayList<SentAbsencesViewEntity>
                )
            } else {
                arguments.putParcelableArrayList(
                    ARG_ABSENCES,
                    ArrayList()
                )
            }
            arguments.putInt(ARG_COLOR, color)

            val instance = SentAbsencesFragment()
            instance.arguments = arguments
            instance.onCreateAbsence = onCreateAbsence
            instance.isOnTop = isOnTop

            return instance
        }
    }

    /**
     * Exposes the shared view model to BaseFragment under the generic type it expects.
     */
    override val viewModel: SentAbsencesViewModel get() = sentViewModel

    override fun getViewBinding(container: ViewGroup?): SentAbsencesFragmentBinding =
        SentAbsencesFragmentBinding.inflate(layoutInflater, container, false)


    /**
     * The adapter is created before setData, so any Absences state that arrives after setData
     * finds absencesAdapter in place.
     */
    override fun initViews() {
        isOnTop?.let { binding.rvSentAbsences.hasReachedTop(it) }
        initRecycler()
        sentViewModel.setData(
            if (Build.VERSION.SDK_INT >= 33) {
                this.arguments?.getParcelableArrayList(ARG_ABSENCES, SentAbsencesViewEntity::class.java)
            }
            else {
                @Suppress("DEPRECATION")
                this.arguments?.getParcelableArrayList<SentAbsencesViewEntity>(ARG_ABSENCES)
            }
        )
    }

    /**
     * Other state types are ignored. An empty list shows the empty view and leaves the adapter's
     * old rows untouched. A non-empty list replaces the adapter data with a mutable copy, which
     * the OnAbsenceRemoved branch later edits in place, and notifyDataSetChanged redraws every
     * row.
     */
    override fun manageState(state: SentAbsencesViewState) {
        if (state is SentAbsencesViewState.Absences) {
            binding.apply {
                if (state.data.isEmpty()) {
                    absencesEmptyState.show()
                    rvSentAbsences.hide()
                } else {
                    absencesEmptyState.hide()
                    rvSentAbsences.show()
                    absencesAdapter?.apply {
                        data = state.data.toMutableList()
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun manageTransition(transition: SentAbsencesViewTransition) {
        when (transition) {
            is SentAbsencesViewTransition.OnGoToAbsenceDetail -> {
                analyticsManager.trackScreen(screenParams = "ipasen:alumnado:faltas_asistencia:comunicaciones:detalle_comunicacion",
                    level = "ep_section_s5",
                    elementType = "button",
                    elementLocation = "body",
                    elementTitle = "ver_detalle",
                    eventType = "en_click")
                // student falls back to an empty string because the navigation action is given a
                // non-null value here.
                findNavController().safeNavigate(direction = AbsencesFragmentDirections
                        .actionAbsencesFragmentToSentAbsenceDetailBottomSheetDialogFragment(transition.item, color, student ?: ""))
            }
            is SentAbsencesViewTransition.OnRemoveAbsence -> {
                // Mostramos pop-up
                val deleteJustificationTittle = getString(R.string.delete_justification)
                val deleteJustificationDesc = getString(R.string.delete_justification_confirm)
                val deleteJustificationCancel = getString(R.string.cancel)


                // Items without a codenotification open no dialog, since deletion is keyed by that
                // code.
                transition.item.codenotification?.let {

                    val idNotification = it
                    ManagerDialogFragment.showQuestion(
                        R.drawable.ic_delete_question,
                        deleteJustificationTittle,
                        deleteJustificationDesc,
                        "",
                        deleteJustificationCancel,
                        this,
                        {
                            // Passed as the dialog's confirm action, with this item's code
                            // captured in idNotification.
                            sentViewModel.deleteAbsence(idNotification)
                        }
                    )
                }


            }
            is SentAbsencesViewTransition.OnAbsenceRemoved -> {
                BannerDialogFragment.showSuccessBanner(
                    requireContext(),
                    getString(R.string.sent_absence_deleted_success),
                    activity = requireActivity()
                )

                // Eliminamos de la lista sin hacer recarga al servicio
                val position =
                    absencesAdapter?.data?.indexOfFirst { it.codenotification == transition.code }
                // If the adapter holds codes A, B and C and transition.code is B, position is 1, B
                // is removed and [A, C] is sent to setData. With no match, position is -1, nothing
                // is removed and the unchanged list is still resent. position is null only when
                // there is no adapter.
                if (position != null) {
                    if (position >= 0) {
                        absencesAdapter?.data?.removeAt(position)
                    }

                    sentViewModel.setData(absencesAdapter?.data)
                }
            }
            is SentAbsencesViewTransition.OnAbsencesError -> {
                manageErrorViewTransition(transition.error)
            }
        }
    }

    /**
     * Maps each absence error transition one to one onto a RepositoryFailure for showError,
     * carrying over the message or error payload where there is one. Because the when is used as
     * an expression it must cover every subtype, so a new error transition will not compile until
     * it is mapped here.
     */
    private fun manageErrorViewTransition(errorTransition: AbsencesErrorViewTransition) {
        showError(
            when (errorTransition) {
                is AbsencesErrorViewTransition.OnNoInternetError ->
                    RepositoryFailure.NoInternet
                is AbsencesErrorViewTransition.OnRepositoryException ->
                    RepositoryFailure.RepositoryException(errorTransition.message)
                is AbsencesErrorViewTransition.OnServerError ->
                    RepositoryFailure.ServerError
                is AbsencesErrorViewTransition.OnUnathorizedError ->
                    RepositoryFailure.Unauthorized(errorTransition.error)
                is AbsencesErrorViewTransition.OnUnknownError ->
                    RepositoryFailure.Unknown
            }
        )
    }

    override fun initListeners() {
        // Logs the analytics click first, then calls onCreateAbsence; if that callback is null,
        // the click does nothing more.
        binding.btnAddAbsence.setOnClickListener {
            analyticsManager.trackScreen(
                screenParams = "ipasen:alumnado:faltas_asistencia:comunicaciones",
                level = "ep_section_s4",
                elementType = "button",
                elementLocation = "body",
                elementTitle = "adjuntar_justificante",
                eventType = "en_click")
            onCreateAbsence?.invoke()
        }
    }

    private fun initRecycler() {
        // Unlike the color property, getInt here returns 0 when the key is absent; the dark grey
        // fallback applies only when there are no arguments.
        val color = arguments?.getInt(ARG_COLOR) ?: Color.DKGRAY
        // Item taps are passed to the view model together with a context, rather than being
        // handled here.
        absencesAdapter = SentAbsencesAdapter(color) { item ->
            sentViewModel.onGoToAbsenceDetail(item, requireContext())
        }
        // One span in a vertical staggered grid lays the items out as a plain vertical list.
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        with(binding.rvSentAbsences) {
            this.layoutManager = layoutManager
            this.itemAnimator = DefaultItemAnimator()
            this.adapter = absencesAdapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared view model outlives this fragment, so its states are cleared here on destroy.
        sentViewModel.clearStates()
    }
}
