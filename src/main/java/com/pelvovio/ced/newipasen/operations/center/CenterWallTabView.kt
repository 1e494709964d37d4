/*
 * A TabLayout that styles its own tabs: each new tab gets a custom layout. Selecting a tab clears
 * its background and applies the selected text style, while unselecting restores the white
 * background and the unselected style.
 */
package com.pelvovio.ced.newipasen.operations.center

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.google.android.material.tabs.TabLayout
import com.pelvovio.ced.newipasen.R

class CenterWallTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {
    /**
     * Registering itself here makes the styling work without callers adding a listener.
     */
    init {
        addOnTabSelectedListener(this)
    }

    override fun newTab(): Tab {
        return super.newTab().apply {
            setCustomView(R.layout.center_wall_tab_item_view)
        }
    }

    override fun onTabSelected(tab: Tab?) {
        tab?.customView?.background = null
        // The !! throws unless the tab carries a custom view with tvLabel, as newTab provides.
        tab?.customView?.findViewById<TextView>(R.id.tvLabel)!!.let {
            TextViewCompat.setTextAppearance(it, R.style.TabLayout_Green_Rounded_Text_Selected)
        }
    }

    override fun onTabUnselected(tab: Tab?) {
        tab?.customView?.background = ContextCompat.getDrawable(
            context,
            R.drawable.shape_item_home_white_bg
        )
        tab?.customView?.findViewById<TextView>(R.id.tvLabel)!!.let {
            TextViewCompat.setTextAppearance(it, R.style.TabLayout_Green_Rounded_Text_Unselected)
        }
    }

    /**
     * Reselection keeps the current styling.
     */
    override fun onTabReselected(tab: Tab?) {

    }
}
