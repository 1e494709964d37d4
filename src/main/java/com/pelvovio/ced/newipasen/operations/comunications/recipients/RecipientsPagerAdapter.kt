/*
 * A ViewPager2 adapter that makes one RecipientsListFragment per CollectiveViewEntity. Each page
 * gets that collective's users, the shared callbacks and its own page index. Bulk select or clear
 * for the current page looks up that page in fragments, calls its setMassiveSelection, and then
 * refreshes the pager.
 */
package com.pelvovio.ced.newipasen.operations.comunications.recipients

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class RecipientsPagerAdapter(
    fragment: Fragment,
    private val data: List<CollectiveViewEntity>,
    private val addRecipientToSend: (RecipientUserViewEntity) -> Unit,
    private val setSelectionButton: (Boolean, Int) -> Unit
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = data.size

    /**
     * updateMassiveSelection looks up pages here by page position; the latest page created for a
     * position replaces any earlier one.
     */
    private val fragments = mutableMapOf<Int, RecipientsListFragment>()
    override fun createFragment(position: Int): Fragment {
        return RecipientsListFragment.newInstance(
            recipients = data[position].users,
            addRecipientToSend = addRecipientToSend,
            setSelectButton = setSelectionButton,
            position = position
        ).also {
            fragments[position] = it
        }
    }

    fun selectAllCurrent(currentItem: Int) {
        updateMassiveSelection(currentItem, true)
    }

    fun clearAllCurrent(currentItem: Int) {
        updateMassiveSelection(currentItem, false)
    }

    private fun updateMassiveSelection(currentItem: Int, selected: Boolean) {
        // A position with no page created by this adapter is skipped silently, though the pager is
        // still refreshed.
        fragments[currentItem]?.setMassiveSelection(selected)
        notifyDataSetChanged()
    }
}
