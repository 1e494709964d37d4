/*
 * Wraps a Material TabLayout whose tabs use custom views with animated text colors, optionally
 * driven by a ViewPager2. A layout type constant (CENTER, FIXED, SCROLLED) picks a preset that
 * writes mode, gravity and indicator fields. getTabLayout then copies those fields onto the
 * inflated tab view and registers a selection listener. setWithViewPager2 or setWithoutViewPager2
 * must run first, because they are what assign the lateinit tabLayout returned by
 * getRecyclerTabLayout.
 */
package com.pelvovio.ced.newipasen.views

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.TabCustomViewBinding
import com.pelvovio.ced.newipasen.databinding.TablayoutCustomViewBinding

class CustomTabLayoutView(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(context, attributeSet) {

    companion object {
        const val CENTER = 0
        const val FIXED = 1
        const val SCROLLED = 2
    }

    private val tabLayoutBinding =
        TablayoutCustomViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * lateinit: reading it before initTabLayout has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tabLayout: TabLayout

    private var drawableIndicatorResource = R.drawable.shape_tab_indicator_blue
    private var mode = TabLayout.MODE_FIXED
    private var gravitiy = TabLayout.GRAVITY_CENTER
    private var indicatorGravity = TabLayout.INDICATOR_GRAVITY_CENTER
    private var indicatorFull = false
    /**
     * Public color resource ids that are read on each selection change, so new values affect later
     * animations only.
     */
    var textColorSelected: Int = R.color.TabSelectedTextColor
    var textColorUnselected: Int = R.color.TabUnselectedPrimaryTextColor

    /**
     * Receives the position of a newly selected tab; reselection does not call it.
     */
    internal var onFragmentSelected: ((Int) -> Unit)? = null

    /**
     * Applies the current field values to the one tab view held by the binding. Each call adds
     * another listener to that tab view, on top of any already registered.
     */
    private fun getTabLayout(): TabLayout {
        val tabView = tabLayoutBinding.tabView
        tabView.setSelectedTabIndicator(drawableIndicatorResource)
        tabView.tabMode = mode
        tabView.tabGravity = gravitiy
        tabView.setSelectedTabIndicatorGravity(indicatorGravity)
        tabView.isTabIndicatorFullWidth = indicatorFull
        tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val title = tab?.customView?.findViewById<TextView>(R.id.tabText)

                // Fades the label from the unselected to the selected color over 300 ms, then
                // reports the position.
                ObjectAnimator.ofObject(
                    title, "textColor",
                    ArgbEvaluator(),
                    ContextCompat.getColor(tabView.context, textColorUnselected),
                    ContextCompat.getColor(tabView.context, textColorSelected)
                ).setDuration(300)
                    .start()
                onFragmentSelected?.invoke(tab!!.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val title = tab?.customView?.findViewById<TextView>(R.id.tabText)
                // Clears the selected state before fading back from the selected to the unselected
                // color.
                title?.isSelected = false
                ObjectAnimator.ofObject(
                    title, "textColor",
                    ArgbEvaluator(),
                    ContextCompat.getColor(tabView.context, textColorSelected),
                    ContextCompat.getColor(tabView.context, textColorUnselected)
                ).setDuration(300)
                    .start()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        return tabView
    }

    /**
     * The presets mutate shared fields before calling getTabLayout, so the latest preset wins for
     * all of them.
     */
    private fun getScrolledTabLayout(): TabLayout {
        mode = TabLayout.MODE_SCROLLABLE
        gravitiy = TabLayout.GRAVITY_START
        indicatorFull = true
        return getTabLayout()
    }

    private fun getFixedCenterTabLayout(): TabLayout {
        mode = TabLayout.MODE_FIXED
        gravitiy = TabLayout.GRAVITY_CENTER
        indicatorFull = true
        return getTabLayout()
    }

    private fun getFixedFilledTabLayout(): TabLayout {
        mode = TabLayout.MODE_FIXED
        gravitiy = TabLayout.GRAVITY_FILL
        indicatorFull = true
        return getTabLayout()
    }

    /**
     * categories needs an entry for every pager position; fewer entries make categories[position]
     * throw IndexOutOfBoundsException when tabs are built.
     */
    fun setWithViewPager2(
        viewPager: ViewPager2,
        categories: List<String>,
        type: Int = FIXED,
        onFragmentSelected: ((Int) -> Unit)? = null
    ) {
        this.onFragmentSelected = onFragmentSelected
        initTabLayout(type)

        val tabConfigurationStrategy =
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val binding = getCustomTabView()
                binding.tabText.text = categories[position]
                tab.customView = binding.root
            }

        // attach makes the tabs follow the pager's adapter and keeps the selected tab and current
        // page in step.
        TabLayoutMediator(tabLayout, viewPager, tabConfigurationStrategy).attach()
    }

    private fun initTabLayout(type: Int = FIXED) {
        // Any unknown value falls back to the centered fixed layout; for example, type 7 behaves
        // like CENTER.
        when (type) {
            CENTER -> tabLayout = getFixedCenterTabLayout()
            FIXED -> tabLayout = getFixedFilledTabLayout()
            SCROLLED -> tabLayout = getScrolledTabLayout()
            else -> tabLayout = getFixedCenterTabLayout()
        }
    }

    /**
     * The default here is SCROLLED, while setWithViewPager2 defaults to FIXED.
     */
    fun setWithoutViewPager2(type: Int = SCROLLED) {
        initTabLayout(type)
    }

    fun getRecyclerTabLayout(): TabLayout{
        return tabLayout
    }

    fun getCustomTabView(): TabCustomViewBinding {
        // Not attached to this layout (attachToParent false), since the returned root is handed to
        // a tab as its custom view.
        return TabCustomViewBinding.inflate(LayoutInflater.from(context), this, false)
    }
}
