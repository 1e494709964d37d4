/*
 * Bottom sheet offering three home actions: a new absence, a new message and a tutorship request.
 * On start it builds the entries and hands them to the view model, then builds the RecyclerView
 * when a HomeActionsState arrives with show set. Row taps pass the entry's action number to
 * viewModel.navigate. The resulting transitions arrive in manageTransition, which logs analytics
 * for two of them and navigates. The floating button logs an event and closes the sheet.
 */
package com.pelvovio.ced.newipasen.operations.home.action

import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.databinding.HomeActionsBottomSheetDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeActionBottomDialogFragment : BaseBottomSheetDialogFragment<HomeActionViewState, HomeActionViewTransition>() {

    override val viewModel: HomeActionViewModel by viewModel()
    /**
     * Casts the base class's binding, so it is only valid once getViewBinding has inflated this
     * layout.
     */
    private fun getBinding() = _binding as HomeActionsBottomSheetDialogBinding
    private var homeAdapter: HomeActionAdapter? = null

    override fun getViewBinding(container: ViewGroup?): ViewBinding {
        return HomeActionsBottomSheetDialogBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        // The list is built here rather than at construction because getString needs the fragment
        // attached to a context.
        viewModel.showOptionsList(createList())
    }

    override fun manageState(state: HomeActionViewState) {
        when (state) {
            is HomeActionViewState.HomeActionsState -> {
                // The flag is cleared on the state object itself, so a state that is delivered
                // again with show already false does not rebuild the adapter.
                if (state.show) {
                    initRecylcer(state.showList)
                    state.show = false
                }
        }
        }
    }

    override fun manageTransition(transition: HomeActionViewTransition) {
        when(transition){
            is HomeActionViewTransition.OnNewMessage -> {
                analyticsManager.trackScreen(
                    "ipasen:banner",
                    "ep_section_s2",
                    elementType = "button",
                    elementLocation = "banner",
                    elementTitle = "crear_nuevo_mensaje",
                    eventType = "en_click"
                )
                // The new message screen is opened with a null argument.
                findNavController().navigate(HomeActionBottomDialogFragmentDirections.actionHomeActionBottomDialogFragmentToNewMessageFragment(null))
            }
            is HomeActionViewTransition.OnNewAbsence -> {
                analyticsManager.trackScreen(
                    "ipasen:banner",
                    "ep_section_s2",
                    elementType = "button",
                    elementLocation = "banner",
                    elementTitle = "nueva_falta_asistencia",
                    eventType = "en_click"
                )
                findNavController().navigate(HomeActionBottomDialogFragmentDirections.actionHomeActionBottomDialogFragmentToComunicateAbsenceFragment(false, true, null))
            }
            is HomeActionViewTransition.OnNewTutorship -> {
                // Pops this sheet off the back stack before opening the tutorship screen by raw
                // destination id. Unlike the other two branches, it records no analytics event.
                this.findNavController().popBackStack()
                this.findNavController().navigate(R.id.newTutorshipFragment)
            }
        }
    }

    override fun initListeners() {
        getBinding().floatingActionButton.setOnClickListener {
            analyticsManager.trackScreen(
                "ipasen:banner",
                "ep_section_s2",
                elementType = "button",
                elementLocation = "banner",
                elementTitle = "cerrar_menu_central",
                eventType = "en_click"
            )
            dismiss()
        }
    }

    /**
     * The numbers 1, 2 and 3 are the action values sent to viewModel.navigate on tap. The order
     * added here is the row order shown.
     */
    private fun createList(): MutableList<HomeActionViewEntity> {
        val actionList = mutableListOf<HomeActionViewEntity>()
        actionList.add(
            HomeActionViewEntity(
                1,
                R.drawable.ic_icon_gen_new_falt,
                getString(R.string.new_absences_menu_action)
            )
        )
        actionList.add(
            HomeActionViewEntity(
                2,
                R.drawable.ic_atom_icon_gen_new_message,
                getString(R.string.new_message_home_action)
            )
        )
        actionList.add(
            HomeActionViewEntity(
                3,
                R.drawable.ic_menu_icon_tutorship,
                getString(R.string.tutorship_request_text)
            )
        )
        return actionList
    }

    /**
     * Each call creates a fresh adapter and layout manager. The with block returns the binding,
     * which callers ignore.
     */
    private fun initRecylcer(showList: List<HomeActionViewEntity>?) = with(getBinding()) {
        rvOptions.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        homeAdapter = HomeActionAdapter { navigateToOptions(it.action) }
        // The cast needs a non-null list at runtime, so a null showList throws here.
        homeAdapter?.listOptions = showList as MutableList<HomeActionViewEntity>
        rvOptions.adapter = homeAdapter
        this
    }

    private fun navigateToOptions(action: Int) {
        viewModel.navigate(action)
    }
}
