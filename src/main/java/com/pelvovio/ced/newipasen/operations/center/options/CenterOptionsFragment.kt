/*
 * Shows a fixed three-entry list of options for one center and turns item clicks into navigation
 * to the screens for that center. `initViews` builds the entries before the recycler, so the
 * adapter is handed a filled list. Clicks go to `viewModel::onClickItem`, and `Navigate`
 * transitions come back through `manageTransition`. `navigate` matches the clicked entity against
 * `items` by index to choose a destination. Back press either rebuilds the student menu arguments
 * or pops this fragment.
 */
package com.pelvovio.ced.newipasen.operations.center.options

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.ced.commons_android.navigateTo
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BackPressedListener
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.CenterOptionsFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CenterOptionsFragment : BaseFragment<CenterOptionsViewState, CenterOptionsViewTransition>(),
    BackPressedListener {

    override val viewModel: CenterOptionsViewModel by viewModel()
    private val args: CenterOptionsFragmentArgs by navArgs()
    private val binding: CenterOptionsFragmentBinding
        get() = _binding as CenterOptionsFragmentBinding
    /**
     * Set only by `initItems`; reading it earlier (from `initRecycler` or `navigate`) throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var items: List<CenterOptionsViewEntity>
    private var adapter: CenterOptionsAdapter? = null

    override fun getViewBinding(container: ViewGroup?): CenterOptionsFragmentBinding =
        CenterOptionsFragmentBinding.inflate(layoutInflater, container, false)

    /**
     * `initItems` must run before `initRecycler`, since `initRecycler` hands `items` to the
     * adapter.
     */
    override fun initViews() {
        showMenu()
        initItems()
        initRecycler()
    }

    private fun initItems() {
        // The order of entries fixes their positions, which must match the `DATA`, `CALENDAR` and
        // `WALL` indices that `navigate` uses; `context!!` throws if the fragment is not attached.
        items = listOf(
            CenterOptionsViewEntity(
                getString(R.string.center_data),
                ContextCompat.getDrawable(context!!, R.drawable.ic_info)!!
            ),
            CenterOptionsViewEntity(
                getString(R.string.school_calendar),
                ContextCompat.getDrawable(context!!, R.drawable.ic_calendar)!!
            ),
            CenterOptionsViewEntity(
                getString(R.string.walls_center_title),
                ContextCompat.getDrawable(context!!, R.drawable.ic_wall)!!
            )
        )
    }

    private fun initRecycler() = binding.apply {
        rvCenterOptions.layoutManager = LinearLayoutManager(context)
        // The adapter calls the view model rather than `navigate` directly, so navigation only
        // happens once a transition comes back.
        adapter = CenterOptionsAdapter(viewModel::onClickItem)
        rvCenterOptions.adapter = adapter
        adapter?.list = items
        // A full refresh, because the whole list is set at once.
        adapter?.notifyDataSetChanged()
    }


    override fun initListeners() {

    }

    override fun manageState(state: CenterOptionsViewState) {

    }

    override fun manageTransition(transition: CenterOptionsViewTransition) {
        when (transition) {
            is CenterOptionsViewTransition.Navigate -> navigate(transition.item)
        }
    }

    private fun navigate(item: CenterOptionsViewEntity) {
        // Each branch compares with `equals` against the entry at that index; an item matching
        // neither branch, such as the entry at index `WALL`, leads to no navigation.
        when (item) {
            items[DATA] -> {
                findNavController().navigate(
                    CenterOptionsFragmentDirections.actionCenterOptionsFragmentToCenterDataFragment(
                        args.centerData.centerCode
                    )
                )
            }
            items[CALENDAR] -> {
                findNavController().navigate(
                    CenterOptionsFragmentDirections.actionCenterOptionsFragmentToCalendarFragment(
                        args.centerData.centerCode,
                        args.centerData.centerName
                    )
                )
            }
        }
    }

    override fun onBackPressed() {
        // When opened from a notification, the enrollment and flag are put into a bundle under the
        // same keys the args class uses, then sent to the student menu. Otherwise the back stack
        // is simply popped.
        if(args.fromNotification){
            val bundle = Bundle()
            bundle.putParcelable("enrollment", args.enrollment)
            bundle.putBoolean("fromNotification", args.fromNotification)
            navigateTo(
                R.id.studentMenuFragment, bundle,R.id.centerOptionsFragment, true
            )
        } else {
            popFragment()
        }
    }

    companion object{
        /**
         * Positions in `items`, read by `navigate`.
         */
        const val DATA = 0
        const val CALENDAR = 1
        const val WALL = 2
    }
}
