/*
 * Restyles tab text as tabs change state. The layout registers itself as its own selection
 * listener, so a newly selected tab gets the selected text style and the tab it replaces gets the
 * unselected style.
 */
package com.pelvovio.ced.newipasen.views.widget

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.google.android.material.tabs.TabLayout
import com.pelvovio.ced.commons_android.view.setTabTextTheme
import com.pelvovio.ced.newipasen.R

class GreenRoundedTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    private var unselectedTheme = R.style.TabLayout_Green_Rounded_Text_Unselected
    private var selectedTheme = R.style.TabLayout_Green_Rounded_Text_Selected

    init {
        addOnTabSelectedListener(this)
    }

    override fun onTabUnselected(tab: Tab?) {
        tab.setTabTextTheme(defaultThemeRes = unselectedTheme)
    }

    override fun onTabReselected(tab: Tab?) = Unit

    override fun onTabSelected(tab: Tab?) {
        tab.setTabTextTheme(selectedThemeRes = selectedTheme)
    }

    /**
     * A null argument keeps the current style. New styles apply only to later selection changes,
     * not to tabs already styled.
     */
    fun setStyles(
        @StyleRes selectedStyle: Int? = null,
        @StyleRes unselectedStyle: Int? = null
    ) {
        selectedStyle?.let { this.selectedTheme = it }
        unselectedStyle?.let { this.unselectedTheme = it }
    }
}
