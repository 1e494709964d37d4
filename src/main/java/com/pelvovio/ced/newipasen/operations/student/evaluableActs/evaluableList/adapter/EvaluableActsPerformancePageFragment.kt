/*
 * Shows the evaluable acts of one evaluation term as a list, as one page inside a parent
 * EvaluableActsFragment. newInstance puts the term's ids and name in the arguments and sets the
 * filter state, subject colors and notification ids directly on the instance. onCreateView seeds
 * the page view model with those lists, and the first onResume asks it for the acts. The view
 * model's states fill the adapter, and its transitions are handed on to the parent's view model.
 * When the page was opened for a notified act, the first filtered list that contains that act
 * opens it once through the view model.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.adapter

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelvovio.ced.commons_android.hideKeyboard
import com.pelvovio.ced.newipasen.base.baseDialog.LoadingDialogFragment
import com.pelvovio.ced.newipasen.databinding.ItemPageEvaluableActsListBinding
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableFilter.EvaluableActsFilterSubjectViewEntity
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsEvalutationViewEntity
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsFragment
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsViewModel
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsViewState
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsViewTransition
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableSubjectItemViewEntity

import org.koin.androidx.viewmodel.ext.android.viewModel

class EvaluableActsPerformancePageFragment : Fragment() {

    private lateinit var evaluableActsAdapter: EvaluableActsAdapter
    private var _binding: ItemPageEvaluableActsListBinding?  = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding
        ?: throw NullPointerException("null cannot be cast to non-null type com.pelvovio.ced.newipasen.databinding.ItemPageEvaluableActsListBinding")
    private var enrollmentId: String = ""
    /**
     * Zero when the arguments carry no term id, because getInt falls back to 0 in onCreate.
     */
    private var termId: Int = 0
    private var evaluationName: String = ""
    private var isEvaluationActive: Boolean = false
    /**
     * Only whether it is null matters here: a non-null value makes every acts request pass true as
     * its third argument.
     */
    private var notificationIdConvo: Int? = null
    /**
     * Id of the act to open automatically; it stays set until a filtered list contains a matching
     * act, then it is cleared so the act opens only once.
     */
    private var notificationIdEvalAct: Int? = null
    /**
     * Held only on the instance, so a fragment recreated from its arguments starts with false and
     * requests the acts again.
     */
    private var hasCalledGetEvalActsYet = false
    /**
     * Non-null from the moment showLoading creates a dialog until dismissLoading runs; while it is
     * set, showLoading creates no second dialog.
     */
    private var progress: LoadingDialogFragment? = null
    private var initialFilterState = listOf<EvaluableActsFilterSubjectViewEntity>()
    private var colorizedSubjects = listOf<EvaluableSubjectItemViewEntity>()
    private var onClickAct: ((Int, Int) -> Unit)? = null
    private var onReachedTopScroll: ((Boolean) -> Unit)? = null
    /**
     * Set in onViewCreated from the parent fragment, so manageTransition must not run before the
     * view exists.
     */
    private lateinit var hostViewModel: EvaluableActsViewModel

    val viewModel: EvaluableActsPerformancePageViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments override the fields that newInstance already set; with no arguments the id
        // and name become empty strings and the term id becomes 0.
        enrollmentId = arguments?.getString(ARG_ENROLLMENT_ID) ?: ""
        termId = arguments?.getInt(ARG_TERM_ID, 0) ?: 0
        evaluationName = arguments?.getString(ARG_TERM_NAME) ?: ""
        Log.d("EvalAct", "EvaluableActsPerformancePageFragment onCreate termId: $termId evaluationName: $evaluationName")
        Log.d("EvalAct", "EvaluableActsPerformancePageFragment onCreate notificationIdConvo: $notificationIdConvo notificationIdEvalAct: $notificationIdEvalAct")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, so a recreated view reseeds the view model with the lists
        // given to newInstance.
        viewModel.setInitialStateFilter(initialFilterState)
        viewModel.setColorizedSubjects(colorizedSubjects)
        Log.d("EvalAct", "EvaluableActsPerformancePageFragment onCreateView")
        _binding = ItemPageEvaluableActsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Log.d("EvalAct", "EvaluableActsPerformancePageFragment onResume")
        // Acts are only requested once per fragment instance
        if (!hasCalledGetEvalActsYet) {
            // For example, with notificationIdConvo 3 the request passes true, and with null it
            // passes false.
            viewModel.getEvaluableActsForThisEvaluation(enrollmentId, termId, notificationIdConvo != null)
            hasCalledGetEvalActsYet = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view and its observer holds the list, so it is detached first.
        binding.rvPageMarkList.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment has no parent or the parent is not an EvaluableActsFragment.
        hostViewModel = (requireParentFragment() as EvaluableActsFragment).viewModel
        viewModel.viewState.observe(viewLifecycleOwner) { handleEvaluationState(it) }
        viewModel.viewTransition.observe(viewLifecycleOwner) { manageTransition(it) }

        // Clicks go straight to the page view model with the act id and color; any transition that
        // results comes back through manageTransition.
        evaluableActsAdapter = EvaluableActsAdapter(viewModel::onClickAct)
        binding.rvPageMarkList.apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = evaluableActsAdapter
        }
    }

    private fun manageNotification(evalActsList: EvaluableActsEvalutationViewEntity) {
        Log.d("EvalAct", "EvaluableActsPerformancePageFragment manageNotification evalActsList [$evalActsList]")
        Log.d("EvalAct", "EvaluableActsPerformancePageFragment manageNotification [$notificationIdEvalAct]")
        // Items whose activity is null compare null with a non-null id and never match; with
        // notificationIdEvalAct 7, only an item whose activity id is 7 is picked.
        val evalAct = evalActsList.items.find { evalAct -> evalAct.activity?.id == notificationIdEvalAct }
        Log.d("EvalAct","EvaluableActsPerformancePageFragment manageNotification evalAct $evalAct ")
        if (evalAct != null) {
            evalAct.activity?.let {
                Log.d("EvalAct","EvaluableActsPerformancePageFragment manageNotification evalAct with id $notificationIdEvalAct found")
                val color = it.color
                viewModel.onClickAct(it.id, color)
                // If no item matches, the id is kept, so a later filtered list can still open the
                // act.
                notificationIdEvalAct = null
            }
        }
    }


    private fun handleEvaluationState(evaluationState: EvaluableActsViewState) {
        when (evaluationState) {
            is EvaluableActsViewState.EvaluableActs -> {
                // Loading is dismissed once the request has answered, also on a page opened from a
                // notification, whose act may not be on this page.
                if (evaluationState.loading) showLoading()
                else dismissLoading()
                Log.d("EvalAct", "EvaluableActsPerformancePageFragment EvaluableActsViewState.EvaluableActs evaluationState.data: ${evaluationState.data}")
                // A null or empty data list falls back to an entity built from this page's name
                // and active flag, and that entity's items are shown.
                val evalActsList = evaluationState.data?.firstOrNull() ?: EvaluableActsEvalutationViewEntity(evaluationName, false, isEvaluationActive)
                Log.d("EvalAct", "EvaluableActsPerformancePageFragment EvaluableActsViewState.EvaluableActs evalActsList: $evalActsList")
                evaluableActsAdapter.setData(evalActsList.items)
            }
            is EvaluableActsViewState.SubjectsFilter -> {
                Log.d("EvalAct", "EvaluableActsPerformancePageFragment EvaluableActsViewState.SubjectsFilter evaluationState.data: ${evaluationState.data}")
                // Only this filtered path handles the notification; a null filteredList leaves
                // both the adapter and the pending act untouched.
                evaluationState.filteredList?.let {
                    val evalActsList = it.firstOrNull() ?: EvaluableActsEvalutationViewEntity(evaluationName, false, isEvaluationActive)
                    updateData(evalActsList)
                    Log.d("EvalAct", "EvaluableActsPerformancePageFragment EvaluableActsViewState.SubjectsFilter [$notificationIdEvalAct]")
                    if (notificationIdEvalAct != null) manageNotification(evalActsList)
                }
            }
            is EvaluableActsViewState.EvaluationTerms -> {
            }
            is EvaluableActsViewState.EvaluableSubjects -> {
                Log.d("EvalAct", "EvaluableActsPerformancePageFragment EvaluableActsViewState.EvaluableSubjects evaluationState.data: ${evaluationState.data}")
                evaluationState.data?.let {
                    // New subject colors trigger a fresh acts request, which does not depend on
                    // the once-only flag checked in onResume.
                    viewModel.setColorizedSubjects(it)
                    viewModel.getEvaluableActsForThisEvaluation(enrollmentId, termId, notificationIdConvo != null)
                }
            }
        }
    }

    private fun updateData(data: EvaluableActsEvalutationViewEntity) {
        Log.d("EvalAct", "EvaluableActsPerformancePageFragment updateData data: $data")
        evaluableActsAdapter.setData(data.items)
    }

    private fun manageTransition(transition: EvaluableActsViewTransition) {
        Log.d("EvalAct", "EvaluableActsPerformancePageFragment manageTransition transition: $transition")
        // The page does not navigate by itself; the parent's view model decides what each
        // transition does.
        hostViewModel.rerouteTransitionFromOptimizedFragment(transition)
    }

    fun showLoading() {
        Log.d("EvalAct", "EvaluableActsPerformancePageFragment showLoading")
        // No dialog is shown while the activity is finishing, and the keyboard is hidden before
        // the dialog appears.
        if(!requireActivity().isFinishing) {
            context?.let { ctx -> view?.hideKeyboard(ctx) }
            if(progress == null) {
                progress = LoadingDialogFragment()
                progress?.show(childFragmentManager, "")
            }
        }
    }

    fun dismissLoading() {
        Log.d("EvalAct", "EvaluableActsPerformancePageFragment dismissLoading")
        // The dialog is dismissed even if it is not showing yet, so it cannot appear afterwards.
        if(progress != null) {
            progress?.dismiss()
            progress = null
        }
    }

    companion object {
        private const val ARG_ENROLLMENT_ID = "enrollment_id"
        private const val ARG_TERM_ID = "term_id"
        private const val ARG_TERM_NAME = "term_name"

        /**
         * Only enrollmentId, evaluationName and termId go into the arguments Bundle; every other
         * parameter is set straight on the new instance, and index is used only by the click
         * callback built here.
         */
        fun newInstance(
            index: Int,
            enrollmentId: String,
            termId: Int,
            onClickAct: ((Int, Int) -> Unit),
            onReachedTopScroll: ((Boolean) -> Unit),
            evaluationName: String,
            isEvaluationActive: Boolean,
            notificationIdConvo: Int? = null,
            notificationIdEvalAct: Int? = null,
            initialFilterState: List<EvaluableActsFilterSubjectViewEntity>,
            colorizedSubjects: List<EvaluableSubjectItemViewEntity>
            ): EvaluableActsPerformancePageFragment {
            val fragment = EvaluableActsPerformancePageFragment()
            fragment.initialFilterState = initialFilterState
            fragment.colorizedSubjects = colorizedSubjects
            val args = Bundle()
            args.putString(ARG_ENROLLMENT_ID, enrollmentId)
            args.putString(ARG_TERM_NAME, evaluationName)
            args.putInt(ARG_TERM_ID, termId)
            fragment.arguments = args
            fragment.onClickAct = onClickAct
            fragment.onReachedTopScroll = onReachedTopScroll
            fragment.termId = termId
            fragment.enrollmentId = enrollmentId
            fragment.isEvaluationActive = isEvaluationActive
            fragment.notificationIdConvo = notificationIdConvo
            fragment.notificationIdEvalAct = notificationIdEvalAct
            fragment.evaluableActsAdapter = EvaluableActsAdapter { evalActId, color ->
                Log.d("EvalAct", "EvaluableActsPerformancePageFragment onClickAct evalActId: $evalActId color: $color")
                // Passes the index given to newInstance together with the act id; the color is
                // only logged.
                fragment.viewModel.onClickAct(index, evalActId)
            }
            return fragment
        }
    }
}
