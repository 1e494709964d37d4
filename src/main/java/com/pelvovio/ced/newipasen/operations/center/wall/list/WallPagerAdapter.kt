/*
 * Gives a ViewPager2 one page per category of the wall data, and each page is a WallPagerFragment
 * holding that category's items. Every page gets the same token, click callback, scroll listener
 * and top-reached callback that were passed to this adapter.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelvovio.ced.newipasen.operations.center.CenterWallItemViewEntity
import com.pelvovio.ced.newipasen.operations.center.CenterWallViewEntity

class WallPagerAdapter(
    fragment: Fragment,
    private val token: String?,
    private val onClickWallItem: (CenterWallItemViewEntity) -> Unit,
    private val onScrollListener: RecyclerView.OnScrollListener,
    private val onReachedTopScroll: (Boolean) -> Unit,
    private val data: CenterWallViewEntity
) : FragmentStateAdapter(fragment) {

    /**
     * The page count equals the number of categories, so an empty categories list shows no pages.
     */
    override fun getItemCount(): Int = data.categories.size

    companion object {
        const val ALL_SECTIONS = "Todas"
    }

    override fun createFragment(position: Int): Fragment {
        val section = data.categories[position]
        // Categories and sections are compared after trimming and ignoring case. For example, a
        // category " todas " matches ALL_SECTIONS and its page shows every item. A category "News"
        // keeps only the items whose trimmed section equals "news" in any case.
        val filtered = if (section.trim().equals(ALL_SECTIONS, ignoreCase = true))
            data.items
        else
            data.items.filter { it.section.trim().equals(section.trim(), ignoreCase = true) }

        return WallPagerFragment.newInstance(
            token = token,
            items = filtered,
            onClickWallItem = onClickWallItem,
            onScrollListener = onScrollListener,
            onReachedTopScroll = onReachedTopScroll
        )
    }

}
