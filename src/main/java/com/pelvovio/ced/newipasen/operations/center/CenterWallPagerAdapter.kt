/*
 * Feeds a ViewPager2 one CenterWallPagerFragment per category name, each built from the cookie,
 * the click callback and the items that page shows.
 */
package com.pelvovio.ced.newipasen.operations.center

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CenterWallPagerAdapter(
    private val cookie: String?,
    fragment: Fragment,
    private val onClickWallItem: (CenterWallItemViewEntity) -> Unit,
    val data: CenterWallViewEntity
): FragmentStateAdapter(fragment) {
    override fun getItemCount() = data.categories.size

    private var fragments = mutableListOf<CenterWallPagerFragment>()
    override fun createFragment(position: Int): Fragment {
        // Page 0 gathers items whose section is exactly "Todas", re-finding each by idNews, so two
        // items sharing an idNews both resolve to the first one in data.items.
        val items = if(position == 0){
            val itemsAll = mutableListOf<CenterWallItemViewEntity>()
            data.items.filter {
                it.section == "Todas"
            }.forEach { filtered ->
                data.items.find { it.idNews == filtered.idNews }?.let { newItem ->
                    itemsAll.add(newItem)
                }
            }
            itemsAll
        }
        else if (position > 0) data.items.filter {
            // Other pages match the category at the same index; categories[0] is never used as a
            // filter.
            it.section == data.categories[position]
        }.toMutableList()
        else data.items

        return CenterWallPagerFragment.newInstance(cookie, items, onClickWallItem).also {
            fragments.add(it)
        }

    }
}
