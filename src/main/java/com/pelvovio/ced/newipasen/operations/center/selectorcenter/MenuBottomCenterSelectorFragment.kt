/*
 * Shows a bottom sheet that lists centers and opens the options screen for the one the user taps.
 * On setup the fragment asks the view model for data. When a ShowData state arrives, it fills a
 * vertical RecyclerView. Each item tap goes to the view model, which sends an OnCenterMenu
 * transition back, and manageTransition turns that into navigation.
 */
package com.pelvovio.ced.newipasen.operations.center.selectorcenter

import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.MenuBottomSheetDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuBottomCenterSelectorFragment : BaseFragment<
        MenuBottomCenterSelectorViewState,
        MenuBottomCenterSelectorViewTransition>() {

    override val viewModel: MenuBottomCenterSelectorViewModel by viewModel()

    /**
     * Casts the base class's stored binding to this layout's type, which matches what
     * getViewBinding inflates.
     */
    private val binding get() = _binding as MenuBottomSheetDialogBinding

        override fun getViewBinding(container: ViewGroup?) : MenuBottomSheetDialogBinding {
            return MenuBottomSheetDialogBinding.inflate(layoutInflater, container, false)
        }

    override fun initViews() {
        showMenu()
        viewModel.initData()
    }

    /**
     * A ShowData whose entity is still null is ignored, so the list stays empty until the view
     * model posts loaded data.
     */
    override fun manageState(state: MenuBottomCenterSelectorViewState) {
        when (state) {
            is MenuBottomCenterSelectorViewState.ShowData -> {
                state.menuCenterSelectorViewEntity?.let {
                    initRecycler(it)
                }
            }
        }
    }

    override fun manageTransition(transition: MenuBottomCenterSelectorViewTransition) {
        when(transition) {
            is MenuBottomCenterSelectorViewTransition.OnCenterMenu -> {
                // Only centerData is passed, so the destination gets fromNotification false and
                // enrollment null from the defaults.
                val dialog = MenuBottomCenterSelectorFragmentDirections.
                actionMenuBottomCenterSelectorFragmentToCenterOptionsFragment(transition.centerViewEntity)
                findNavController().navigate(dialog)
            }
        }
    }


    private fun initRecycler(menuCenterSelectorViewEntity: MenuCenterSelectorViewEntity) {
        // A single center gets a shorter sheet
        if (menuCenterSelectorViewEntity.listCenter.size == 1) {
            // If the fragment has no context, the height change is skipped but the list is still
            // bound.
            context?.let {
                binding.clSelector.maxHeight = it.resources.getDimensionPixelOffset(R.dimen.min_heigh_bottomt_menu_selector)
            }
        }
        // Passing viewModel::onItemClick means taps go out as view model transitions, not as
        // direct navigation.
        val adapter = MenuBottomCenterSelectorAdapter(viewModel::onItemClick)
        adapter.listCenter = menuCenterSelectorViewEntity.listCenter
        binding.apply {
            rvDataMenu.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            rvDataMenu.adapter = adapter
        }
    }

    override fun initListeners() {
        // Tapping cvSelector closes the sheet by popping this fragment.
        binding.cvSelector.setOnClickListener {
            popFragment()
        }
    }
}
