/*
 * A TabLayout that listens to its own tab selection and gives every tab made through newTab the
 * wall_tab_item_view layout. When the selection changes, it swaps the tab's background and the
 * text appearance of its tvLabel.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.list

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import com.pelvovio.ced.newipasen.R

class WallTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : TabLayout(context, attrs, defStyle), TabLayout.OnTabSelectedListener {

    init {
        addOnTabSelectedListener(this)
    }

    override fun newTab(): Tab {
        val tab = super.newTab()
        // Listener methods depend on this custom view. Tabs built any other way have no tvLabel,
        // and the !! below would then throw.
        tab.setCustomView(R.layout.wall_tab_item_view)
        return tab
    }

    override fun onTabReselected(tab: Tab?) {}

    override fun onTabUnselected(tab: Tab?) {
        // An unselected tab gets the white rounded background. A selected tab has its background
        // cleared, so whatever lies behind the tab shows through.
        tab?.customView?.background = ContextCompat.getDrawable(context, R.drawable.shape_item_home_white_bg)
        val textView = tab?.customView?.findViewById<TextView>(R.id.tvLabel)
        TextViewCompat.setTextAppearance(
            textView!!,
            R.style.TabLayout_Green_Rounded_Text_Unselected
        )
    }

    override fun onTabSelected(tab: Tab?) {
        tab?.customView?.background = null
        val textView = tab?.customView?.findViewById<TextView>(R.id.tvLabel)
        TextViewCompat.setTextAppearance(
            textView!!,
            R.style.TabLayout_Green_Rounded_Text_Selected
        )
    }

}
