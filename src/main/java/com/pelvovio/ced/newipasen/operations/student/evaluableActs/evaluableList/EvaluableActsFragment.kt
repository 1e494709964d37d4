/*
 * Shows a student's evaluable activities as tabs in one ViewPager2, fed by one of two adapters.
 * initViews installs the per-term performance adapter and asks the view model for terms. An empty
 * or null term list switches to the older pager adapter, and that path then renders EvaluableActs
 * states. A non-empty list builds tabs and page configs, then requests subjects, which configure
 * each page fragment's own view model. The useOptimizedRoute flag on the shared view model records
 * which path is active, and it decides how filter results are applied; transitions show errors or
 * navigate to the filter and detail screens.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvovio.ced.commons_android.enableShadow
import com.pelvovio.ced.commons_android.navigateTo
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.BackPressedListener
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.EvaluableActsFragmentBinding
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableFilter.EvaluableActsFilterSubjectViewEntity
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.adapter.EvaluableActPerformancePageAdapter
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.adapter.EvaluableActsPagerAdapter
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.adapter.EvaluableActsPerformancePageFragment
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.adapter.EvaluationTermPageAdapterConfiguration
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The view model comes from Koin's sharedViewModel, so it lives in the host activity's scope
 * rather than this fragment's.
 */
class EvaluableActsFragment : BaseFragment<EvaluableActsViewState, EvaluableActsViewTransition>(), BackPressedListener {

    /**
     * Assigned in initPerformanceViewPager, which initViews calls before requesting terms; it
     * stays assigned after the fallback swaps the pager to originalAdapter, so later reads of its
     * pageConfigs do not hit an uninitialized lateinit.
     */
    private lateinit var performanceAdapter: EvaluableActPerformancePageAdapter
    public override val viewModel by sharedViewModel<EvaluableActsViewModel>()
    /**
     * Casts the base class's binding, so it is only usable between view creation and view
     * destruction.
     */
    private val binding: EvaluableActsFragmentBinding get() = _binding as EvaluableActsFragmentBinding
    private val args: EvaluableActsFragmentArgs by navArgs()

    /**
     * Stays null unless the EvaluationTerms state arrives empty; until then updateData and
     * renderData skip the setData call through the safe call.
     */
    private var originalAdapter: EvaluableActsPagerAdapter? = null

    /**
     * Because the view model outlives this fragment, its states are cleared here when the fragment
     * itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearStates()
    }

    override fun getViewBinding(container: ViewGroup?): EvaluableActsFragmentBinding {
        return EvaluableActsFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        analyticsManager.trackScreen(
            "ipasen:alumnado:actividades_evaluables",
            "ep_section_s3"
        )

        // The adapter is built (setting useOptimizedRoute to true) before getTerms runs, so the
        // EvaluationTerms state always finds performanceAdapter ready.
        hideMenu()

        // The target, bundle and flags match the navigateTo call in onBackPressed.
        showGenericToolbarBackArrow(
            binding.toolbarView.ivArrow,
            R.id.studentMenuFragment,
            createBundle(),
            true,
            R.id.evaluableActsFragment,
            this,
            args.fromNotification
        )

        Log.d("EvalAct", "EvaluableActsFragment initViews args.fromNotification: ${args.fromNotification}")

        initPerformanceViewPager()

        binding.toolbarView.apply {
            ivIcon.show()
            ivIcon.setImageDrawable(AccessibilityHelper().getScaledDrawableFromDrawableResId(binding.root.context, R.drawable.ic_msg_filter))
            ivIcon.contentDescription = this@EvaluableActsFragment.getString(R.string.evaluable_acts_filter_title)
            tvTitle.text = getString(R.string.evaluable_activities)
            // Without infoEnrollment the subtitle is shown blank rather than hidden.
            tvSubtitle.text = args.infoEnrollment?.fullName ?: ""
            tvSubtitle.show()
            toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.TabbarBackgroundColor))
        }

        viewModel.getTerms(args.enrollment)

    }

    override fun manageState(state: EvaluableActsViewState) {
        when (state) {
            is EvaluableActsViewState.EvaluableActs -> {
                Log.d("EvalAct", "EvaluableActsFragment EvaluableActsViewState.EvaluableActs state.data: ${state.data}")
                // The loading flag is handled before data: a state with null data only toggles the
                // loader, while an empty list shows the empty state and hides the tabs.
                if (state.loading) {
                    Log.d("EvalAct", "EvaluableActsFragment EvaluableActsViewState.EvaluableActs showLoading")
                    showLoading()
                } else {
                    Log.d("EvalAct", "EvaluableActsFragment EvaluableActsViewState.EvaluableActs dismissLoading")
                    dismissLoading()
                }
                state.data?.let {
                    if (it.isEmpty()) {
                        showEmptyState()
                    } else {
                        hideEmptyState()

                        Log.d("EvalAct", "EvaluableActsFragment EvaluableActsViewState.EvaluableActs it: $it")
                        hideEmptyState()
                        renderData(it, args.fromNotification)
                    }
                }

            }
            is EvaluableActsViewState.SubjectsFilter -> {

                val data = state.data
                // The flag is true after initPerformanceViewPager and false only after an empty
                // term list, so per-page filtering applies only when performance pages exist.
                if(viewModel.useOptimizedRoute) {
                    Log.d("EvalAct", "EvaluableActsFragment EvaluableActsViewState.SubjectsFilter (useOptimizedRoute) state.data: ${state.data}")
                    updatePerformanceFragmentsFilterState(data)
                } else {
                    Log.d("EvalAct", "EvaluableActsFragment EvaluableActsViewState.SubjectsFilter (NOT useOptimizedRoute) state.data: ${state.data}")
                    state.filteredList?.let {
                        updateData(it)
                    }

                }
                // The toolbar icon is updated on both routes, using the full filter list rather
                // than the filtered result.
                renderFilter(state.data)

            }
            is EvaluableActsViewState.EvaluationTerms -> {
                Log.d("EvalAct", "EvaluableActsFragment EvaluableActsViewState.EvaluationTerms state.data: ${state.data}")
                // A null list counts as size 0, so both null and [] fall back to the older
                // adapter, which must be installed before subjects are requested.
                if((state.data?.size?:0) < 1){
                    Log.d("EvalAct", "EvaluableActsFragment EvaluableActsViewState.EvaluationTerms no responses, use unoptimizedRoute")
                    viewModel.useOptimizedRoute = false
                    initViewPager()
                    viewModel.getEvaluableSubjects(args.enrollment, args.fromNotification)

                } else {
                    // Null names become empty titles so the tab count still equals the number of
                    // page configs.
                    val termNames = state.data?.map { it.evaluationName ?: "" }
                    termNames?.let {
                        binding.tabViewActivityList.setWithViewPager2(
                            binding.vpEvaluableActs,
                            it,
                            2
                        )

                        // Configurar el adapter con las páginas
                        state.data?.let {
                            // The same list is assigned again inside renderPerformanceData, which
                            // also rebinds the tabs and selects the active term.
                            performanceAdapter.pageConfigs = it
                            hideEmptyState()
                            Log.d("EvalAct", "EvaluableActsFragment EvaluableActsViewState.EvaluationTerms fromNotification: ${args.fromNotification}")
                            renderPerformanceData(it, args.fromNotification)
                        }
                    }
                    Log.d("EvalAct", "EvaluableActsFragment EvaluableActsViewState.EvaluationTerms ")
                    // Subjects are requested only after pageConfigs is filled, because
                    // configureOptimizedFragments iterates those configs to reach each page.
                    viewModel.getEvaluableSubjects(args.enrollment, args.fromNotification)
                }
            }

            is EvaluableActsViewState.EvaluableSubjects -> {
                Log.d("EvalAct", "EvaluableActsFragment EvaluableActsViewState.EvaluableSubjects state.data: ${state.data}")
                // A null subject list leaves the pages untouched.
                val colorizedSubjects: List<EvaluableSubjectItemViewEntity>? = state.data
                colorizedSubjects?.let { configureOptimizedFragments(it) }
            }

        }
    }

    /**
     * The filter is stored on the adapter first; pages that are not attached are only logged here
     * and get no direct call.
     */
    private fun updatePerformanceFragmentsFilterState(it: List<EvaluableActsFilterSubjectViewEntity>) {
        Log.d("EvalAct", "EvaluableActsFragment updatePerformanceFragmentFilter filterData: $it ")
        // Guardar el último filtro en el adapter
        performanceAdapter.setLatestFilter(it)

        // Aplicar el filtro a todos los fragments inicializados
        performanceAdapter.pageConfigs.forEachIndexed { index, config ->

            val fragment = performanceAdapter.getFragmentAt(index) as? EvaluableActsPerformancePageFragment
            // getFragmentAt can return null or a fragment ViewPager2 has not attached, and only
            // added fragments get saveFilterState followed by filterData, in that order.
            if (fragment != null && fragment.isAdded) {
                val fragmentViewModel = fragment.viewModel
                fragmentViewModel.saveFilterState(it)
                fragmentViewModel.filterData()
                Log.d("EvalAct", "EvaluableActsFragment updatePerformanceFragmentFilter filtered tab: ${config.evaluationName}")
            } else {
                Log.d("EvalAct", "EvaluableActsFragment updatePerformanceFragmentFilter tab: ${config.evaluationName} is unattached")
            }
        }
    }

    /**
     * Configura los fragments con la infromación recibida
     */
    private fun configureOptimizedFragments(colorizedSubjects: List<EvaluableSubjectItemViewEntity>) {
        // Unlike the filter path this only checks for a non-null fragment, not isAdded; every
        // config passes its enrollment, idConvo and active flag, and a null evaluationName becomes
        // "".
        Log.d("EvalAct", "EvaluableActsFragment configureOptimizedFragments  ")
        // guradar la lista actualizada
        performanceAdapter.setColorizedSubjects(colorizedSubjects)

        // configurar cada fragmento con los datos de su evaluación
        performanceAdapter.pageConfigs.forEachIndexed { index, config ->
            Log.d("EvalAct", "EvaluableActsFragment configureOptimizedFragments forEachIndexed index:$index idconvo:${config.idConvo}")
            val fragment = performanceAdapter.getFragmentAt(index) as? EvaluableActsPerformancePageFragment
            fragment?.viewModel?.let { fragmentViewModel ->
                fragmentViewModel.setTermConfig(
                    enrollment = config.enrollment,
                    idConvo = config.idConvo,
                    fromNotification = args.fromNotification,
                    evaluationName = config.evaluationName ?: "",
                    isEvaluationActive = config.isActive
                )
            }
        }
    }

    private fun renderFilter(listFilter: List<EvaluableActsFilterSubjectViewEntity>) {
        // Any selected subject switches to the active icon; an empty list keeps the plain one.
        val icon = if (listFilter.any { it.isSelected }) {
            R.drawable.ic_msg_filter_active
        } else {
            R.drawable.ic_msg_filter
        }

        binding.toolbarView.ivIcon.setImageDrawable(AccessibilityHelper().getScaledDrawableFromDrawableResId(binding.root.context, icon))
    }

    /**
     * indexOfLast picks the latest active term, e.g. isActive [true, true, false] gives 1; with
     * none active it is -1, which ViewPager2's setCurrentItem clamps to the first page.
     */
    private fun renderPerformanceData(data: List<EvaluationTermPageAdapterConfiguration>, fromNotification: Boolean): EvaluableActsFragmentBinding {
        Log.d("EvalAct", "EvaluableActsFragment renderPerformanceData data: $data" )
        val termNames = data.map { it.evaluationName ?: "" }

        // Obtener last term
        var lastTerminIndex = data.indexOfLast { it.isActive }

        // Configurar el adapter con las páginas
        performanceAdapter.pageConfigs = data

        binding.tabViewActivityList.setWithViewPager2(
            binding.vpEvaluableActs,
            termNames,
            2
        )

        binding.vpEvaluableActs.setCurrentItem(lastTerminIndex, false)

        // Both callers pass args.fromNotification, so this reduces to that flag; a non-numeric
        // idConvo or idActNotification string throws NumberFormatException in toInt.
        if(args.fromNotification && fromNotification){
            Log.d("EvalAct", "EvaluableActsFragment renderPerformanceData (set notification info into performanceAdapter) idConvo: ${args.idConvo} idEvalAct: ${args.idActNotification}")
            performanceAdapter.setNotificationInfo(
                args.idConvo?.toInt(),
                args.idActNotification?.toInt()
            )
        }

        return binding
    }

    private fun renderData(
        data: List<EvaluableActsEvalutationViewEntity>,
        fromNotification: Boolean
    ): EvaluableActsFragmentBinding {
        Log.d("EvalAct", "EvaluableActsFragment renderData  data: ${data}")

        // Each evaluation's name becomes one tab title, so tabs line up with the list passed to
        // originalAdapter.
        val evalNames = data.map { it.evaluation }
        Log.d("EvalAct", "EvaluableActsFragment renderData  evalNames: ${evalNames}")

        // Obtener last term
        var lastTerminIndex = data.indexOfLast { it.isActive }
        originalAdapter?.setData(data)

        binding.tabViewActivityList.setWithViewPager2(
            binding.vpEvaluableActs,
            evalNames,
            2
        )

        // Selection happens before manageNotification so a notification target can override the
        // default active term.
        binding.vpEvaluableActs.setCurrentItem(lastTerminIndex, false)

        manageNotification(
            args.fromNotification,
            fromNotification,
            data
        )


        return binding
    }

    private fun manageNotification(
        fromNotification1: Boolean,
        fromNotification2: Boolean,
        data: List<EvaluableActsEvalutationViewEntity>
    ) {
        Log.d("EvalAct", "EvaluableActsFragment manageNotification (notification route) data: $data")
        // Both flags are plain booleans combined with the infix and, which evaluates both sides.
        if (fromNotification1 and fromNotification2) {
            if (!args.idConvo.isNullOrEmpty()) {
                Log.d("EvalAct", "EvaluableActsFragment manageNotification (notification route) idConvo: ${args.idConvo}")

                args.idConvo?.let {
                    // This conversion sits outside the try, so a non-numeric idConvo is not caught
                    // below.
                    val idConvo = it.toInt()
                    try {
                        // Searches performanceAdapter's configs even on the older-adapter route;
                        // no match gives -1, lifted to 0 by maxOf, e.g. ids [10, 20] with idConvo
                        // 30 selects page 0.
                        val index = maxOf(
                            performanceAdapter.pageConfigs
                                .indexOfFirst { it.idConvo == idConvo },
                            0
                        )
                        binding.vpEvaluableActs.setCurrentItem(index)
                    } catch (e: Exception) {
                        // The search for the notified activity runs only when the try block above
                        // throws; otherwise just the tab is selected.
                        args.idActNotification?.let { idEvalAct ->
                            val idEvaluableAct = idEvalAct.toInt()
                            // Every evaluation containing the activity selects its tab and calls
                            // onClickAct, so with matches at indices 0 and 2 the pager ends on 2
                            // after two clicks.
                            data.forEachIndexed { index, evaluation ->
                                val activity =
                                    evaluation.items.firstOrNull { it.activity?.id == idEvaluableAct }?.activity
                                if (activity != null) {
                                    binding.vpEvaluableActs.setCurrentItem(index, false)
                                    viewModel.onClickAct(
                                        index,
                                        idEvaluableAct,
                                        activity.color
                                    )
                                }
                            }
                            // The loader is dismissed after the loop whether or not any evaluation
                            // matched.
                            dismissLoading()
                        }
                    }
                }
            }
        }
    }

    /**
     * Used by the older-adapter filter path; a no-op while originalAdapter is null.
     */
    private fun updateData(data: List<EvaluableActsEvalutationViewEntity>) {
        originalAdapter?.setData(data)
    }

    override fun manageTransition(transition: EvaluableActsViewTransition) {
        Log.d("EvalAct", "EvaluableActsFragment manageTransition transition: $transition")
        // Error transitions map to a RepositoryFailure and all others to null, which the ?.let
        // skips; navigation transitions fall through to the second when below.
        when (transition) {
            is EvaluableActsViewTransition.ShowNoInternetError -> RepositoryFailure.NoInternet
            is EvaluableActsViewTransition.ShowServerError -> RepositoryFailure.ServerError
            is EvaluableActsViewTransition.ShowUnauthorizedError -> RepositoryFailure.Unauthorized(
                transition.error
            )
            is EvaluableActsViewTransition.ShowUnknownError -> RepositoryFailure.Unknown
            is EvaluableActsViewTransition.ShowExceptionError -> RepositoryFailure.RepositoryException(
                transition.message
            )
            else -> null
        }?.let {
            // The empty state hides the tabs before the error is shown, so a failed load leaves no
            // stale pages visible.
            showEmptyState()
            showError(it, getString(com.pelvovio.ced.newipasen.R.string.get_list_data_error))
        }

        when (transition) {
            is EvaluableActsViewTransition.ShowFilter -> {
                findNavController().safeNavigate(
                    EvaluableActsFragmentDirections.actionEvaluableActsFragmentToEvaluableFilterFragment()
                )
            }

            is EvaluableActsViewTransition.ShowDetail -> {
                Log.d("EvalAct", "EvaluableActsFragment manageTransition EvaluableActsViewTransition.ShowDetail transition: $transition")
                analyticsManager.trackScreen(
                    "ipasen:alumnado:actividades_evaluables:detalle_actividad_evaluable",
                    "ep_section_s4"
                )

                // The detail screen receives the tapped item and the enrollment's short name, or
                // "" without infoEnrollment.
                findNavController().safeNavigate(
                    EvaluableActsFragmentDirections.actionEvaluableActsFragmentToEvaluableActDetailFragment(
                        transition.item,
                        args.infoEnrollment?.simpleName ?: ""
                    )
                )
                Log.d("EvalAct", "EvaluableActsFragment manageTransition EvaluableActsViewTransition.ShowDetail shoulda shown the detail screen")
            }

            else -> Unit
        }
    }

    /**
     * The tab strip and the general empty view are always toggled together so only one is visible.
     */
    private fun showEmptyState() {
        binding.tabViewActivityList.hide()
        binding.emptyStateEvalsGeneral.show()
    }

    private fun hideEmptyState() {
        binding.tabViewActivityList.show()
        binding.emptyStateEvalsGeneral.hide()
    }

    override fun initListeners() {
        // The accessibility announcement runs first; navigation only happens when the view model
        // later emits the ShowFilter transition handled in manageTransition.
        binding.toolbarView.ivIcon.setOnClickListener{
            AccessibilityHelper().announceAccessibilityMessage(binding.root.context, binding.root.context.getString(R.string.filter_accessibility_open_message))
            viewModel.onClickFilter()
        }
    }

    private fun initPerformanceViewPager():EvaluableActsFragmentBinding{
        Log.d("EvalAct", "EvaluableActsFragment initPerformanceViewPager")
        // Marks the per-term route active; the EvaluationTerms state resets it to false when no
        // terms arrive.
        viewModel.useOptimizedRoute = true
        performanceAdapter = EvaluableActPerformancePageAdapter(
            hostFragment = this,
            onClickAct = { actId, color ->
                viewModel.onClickAct(binding.vpEvaluableActs.currentItem, actId, color)
            },
            onReachedTopScroll = { hasShadow ->
                binding.tabViewActivityList.enableShadow(!hasShadow)
            }
        )

        binding.vpEvaluableActs.adapter = performanceAdapter

        return binding
    }

    /**
     * Replaces the adapter on the same ViewPager2; performanceAdapter stays assigned but is no
     * longer displayed.
     */
    private fun initViewPager():EvaluableActsFragmentBinding {
        Log.d("EvalAct", "EvaluableActsFragment initViewPager")
        originalAdapter = EvaluableActsPagerAdapter(
            onClickAct = { actId, color ->
                viewModel.onClickAct(binding.vpEvaluableActs.currentItem, actId, color)
            },
            onReachedTopScroll = { isElevated ->
                binding.tabViewActivityList.enableShadow(!isElevated)
            }
        )
        binding.vpEvaluableActs.adapter = originalAdapter

        return binding
    }

    /**
     * The enrollment key takes infoEnrollment.idEnrollment, not args.enrollment, and stores null
     * when infoEnrollment is absent.
     */
    private fun createBundle(): Bundle = Bundle().apply {
        putString("enrollment", args.infoEnrollment?.idEnrollment)
        putParcelableArray("infoEnrollment", args.infoEnrollmentsList)
        putBoolean("fromNotification", args.fromNotification)
    }

    override fun onBackPressed() {
        // When opened from a notification, back goes explicitly to the student menu with the
        // rebuilt arguments instead of popping.
        if (args.fromNotification) {
            navigateTo(
                R.id.studentMenuFragment,
                createBundle(),
                R.id.evaluableActsFragment,
                true
            )
        } else {
            popFragment()
        }
    }
}
