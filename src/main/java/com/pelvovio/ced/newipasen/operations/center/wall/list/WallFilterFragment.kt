/*
 * Shows the filter options passed in as navigation arguments in a single-column list and records
 * the option the user taps. initViews copies the argument array into dataFilter and builds the
 * RecyclerView. The adapter's click callback passes the tapped option to saveFilterOption on the
 * view model. That view model is scoped to the host activity, so other fragments using the same
 * activity share the instance. The screen closes itself by popping the back stack when it receives
 * an OnSelectedFilterOption transition.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.list

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.WallFilterFragmentBinding
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class WallFilterFragment : BaseFragment<WallViewState, WallViewTransition>() {

    /**
     * Resolved lazily on first use. activity is null until the fragment is attached, so the cast
     * fails if this is touched earlier.
     */
    override val viewModel: WallViewModel by lazy { getSharedViewModel(from = { activity as ViewModelStoreOwner }) }

    /**
     * Casts the base class's _binding, so it is usable only after getViewBinding's result has been
     * stored there.
     */
    private val binding: WallFilterFragmentBinding get() = _binding as WallFilterFragmentBinding
    override fun getViewBinding(container: ViewGroup?): WallFilterFragmentBinding =
        WallFilterFragmentBinding.inflate(layoutInflater, container, false)

    private val args: WallFilterFragmentArgs by navArgs()

    private lateinit var wallAdapter: FilterWallAdapter

    private var dataFilter: List<String> = emptyList()

    override fun manageState(state: WallViewState) {
        // No state is being managed in this fragment
    }

    override fun manageTransition(transition: WallViewTransition) {
       when(transition) {
           is WallViewTransition.OnSelectedFilterOption -> {
               findNavController().popBackStack()
           }
           is WallViewTransition.ShowWallDetail -> {}
       }
    }

    override fun initViews() {
        // The navigation array is copied into a List so it matches the adapter's constructor.
        dataFilter = args.filterList.toList()
        initRecycler(dataFilter)
        binding.wallFilterToolbar.toolbarTitleTextView.text = getString(R.string.filter_by)
        showMenu()
    }

    override fun initListeners() {
        // No listeners are being managed in this fragment
    }

    private fun initRecycler(data: List<String>) {
        with(binding) {
            rvFilterWall.visibility = View.VISIBLE
            wallAdapter = FilterWallAdapter(data) { selectOption(it) }

            // A span count of 1 gives one vertical column.
            val raLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            rvFilterWall.layoutManager = raLayoutManager
            rvFilterWall.itemAnimator = DefaultItemAnimator()
            rvFilterWall.adapter = wallAdapter
        }
    }

    private fun selectOption(option: String) {
       viewModel.saveFilterOption(option)
    }
}
