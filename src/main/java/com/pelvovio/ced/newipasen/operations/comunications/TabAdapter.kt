/*
 * Feeds a ViewPager2 with two message tabs. Position 0 creates the received-messages screen and
 * any other position creates the sent-messages screen. The isOnTop callback is passed unchanged to
 * both, so both tabs report through the same handler.
 */
package com.pelvovio.ced.newipasen.operations.comunications

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelvovio.ced.newipasen.operations.comunications.getReceivedMessages.ReceivedMessagesFragment
import com.pelvovio.ced.newipasen.operations.comunications.sentMessages.SentMessagesFragment

class TabAdapter(
    private val context: Context,
    fragmentManager: FragmentManager, lifecycle: Lifecycle,
    private val isOnTop: (Boolean) -> Unit
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The count is fixed at two, so createFragment is only asked for positions 0 and 1.
     */
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {

        return if (position == 0) {
            //Fragment Recibidos
            ReceivedMessagesFragment.newInstance(isOnTop)
        } else {
            //Fragment Enviados
            SentMessagesFragment.newInstance(isOnTop)
        }
    }


}
