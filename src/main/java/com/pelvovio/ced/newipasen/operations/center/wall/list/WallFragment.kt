/*
 * Shows a centre's wall of publications in a ViewPager2 linked to a category list that always
 * starts with "Todas". initViews reads the navigation arguments, fills the toolbar, stores the
 * token and builds the pager adapter. Item taps go to the view model, and manageTransition turns a
 * ShowWallDetail transition into two analytics events and a navigation to the detail screen
 * carrying the item and token. The adapter's scroll callback switches the header shadow on or off.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.list

import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.pelvovio.ced.commons_android.enableShadow
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.accesibility.AccessibilityScrollListener
import com.pelvovio.ced.newipasen.databinding.WallFragmentBinding
import com.pelvovio.ced.newipasen.operations.center.CenterWallItemViewEntity
import com.pelvovio.ced.newipasen.operations.center.CenterWallViewEntity

import org.koin.androidx.viewmodel.ext.android.viewModel

class WallFragment : BaseFragment<WallViewState, WallViewTransition>() {

    private lateinit var wallPagerAdapter: WallPagerAdapter

    private lateinit var accessibilityScrollListener: AccessibilityScrollListener

    private val wallViewModel: WallViewModel by viewModel()

    /**
     * Hands BaseFragment the Koin-provided WallViewModel, which is created lazily on first access.
     */
    override val viewModel: WallViewModel get() {
        return wallViewModel
    }

    override fun getViewBinding(container: ViewGroup?): WallFragmentBinding =
        WallFragmentBinding.inflate(layoutInflater, container, false)

    private fun getBinding() = _binding as WallFragmentBinding

    override fun initViews() {
        hideMenu()
        showGenericToolbarBackArrow(getBinding().toolbarShowAllPubli.ivArrow)
        getBinding().toolbarShowAllPubli.tvTitle.text =
            getString(R.string.walls_center_title)
        getBinding().toolbarShowAllPubli.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor))

        if (args.centerName == null) {
            getBinding().toolbarShowAllPubli.tvSubtitle.hide()
        }else{
            getBinding().toolbarShowAllPubli.tvSubtitle.text = args.centerName
            getBinding().toolbarShowAllPubli.tvSubtitle.show()
        }

        // The token must be stored before setWallView, because the adapter receives it at
        // construction and manageTransition reuses it later.
        token = args.token
        val items = args.items.toList()
        val categories = args.categories.toList()
        // Puts "Todas" first, exactly once: categories ["Avisos", "Todas", "Eventos"] become
        // ["Todas", "Avisos", "Eventos"].
        val categoriesWithAll = mutableListOf<String>()
        categoriesWithAll.add(WallFragment.TODAS)
        categoriesWithAll.addAll(categories.filter { category -> category != WallFragment.TODAS })
        accessibilityScrollListener = AccessibilityScrollListener(requireContext())
        setWallView(
            CenterWallViewEntity(
                categoriesWithAll,
                items
            )
        )
    }

    override fun initListeners() { }
    override fun manageState(state: WallViewState) { }

    override fun manageTransition(transition: WallViewTransition) {
        when (transition) {
            is WallViewTransition.ShowWallDetail -> {
                // Logs the tap on the wall item, then the detail screen view, and only then
                // navigates.
                analyticsManager.trackScreen(
                    screenParams = "ipasen:centros",
                    level = "ep_section_s2",
                    elementType = "button",
                    elementLocation = "muro",
                    elementTitle = transition.centerWallItemViewEntity.title,
                    eventType = "en_click"
                )
                analyticsManager.trackScreen(
                    screenParams = "ipasen:centros:muro_detallado",
                    level = "ep_section_s3"
                )
                findNavController().safeNavigate(
                    WallFragmentDirections.actionWallFragmentToWallDetailFragment(
                        transition.centerWallItemViewEntity,
                        token
                    )
                )
            }
            // Listed so the when stays exhaustive; nothing happens for this transition.
            WallViewTransition.OnSelectedFilterOption -> {}
        }
    }

    private fun setWallView(data: CenterWallViewEntity) {
        // Turns off the pager's own saved state so that it is not restored onto the adapter built
        // just below.
        getBinding().vpShowAllPublications.isSaveEnabled = false
        wallPagerAdapter = WallPagerAdapter(
            this,
            token,
            this@WallFragment::onClickWallItem,
            accessibilityScrollListener,
            this@WallFragment::onReachedTopScroll,
            data
        )
        getBinding().vpShowAllPublications.adapter = wallPagerAdapter
        // The category section is shown only when both lists have content. With no items or no
        // categories, the section is hidden and the pager is not linked to it.
        if(data.items.isNotEmpty() && data.categories.isNotEmpty()){
            getBinding().clWallSections.show()
            getBinding().gWall.setWithViewPager2(
                getBinding().vpShowAllPublications,
                data.categories,
                2
            )
        }else{
            getBinding().clWallSections.hide()
        }
    }

    private fun onClickWallItem(item: CenterWallItemViewEntity) {
        // Delegates to the view model instead of navigating here; navigation happens in
        // manageTransition.
        viewModel.openWallDetail(item)
    }

    private fun onReachedTopScroll(isTop: Boolean){
        // The shadow appears only when the list is scrolled away from the top (isTop false).
        getBinding().clWallHeader.enableShadow(!isTop)
    }

    /**
     * Null until initViews copies it from the arguments.
     */
    private var token: String? = null
    companion object {
        const val TODAS = "Todas"
    }
    /**
     * Read lazily from the fragment's arguments on first use in initViews.
     */
    private val args: WallFragmentArgs by navArgs()
}
