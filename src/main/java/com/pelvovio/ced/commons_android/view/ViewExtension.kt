/*
 * Kotlin extension helpers for Android views, text and strings, plus a process-wide lite flag.
 * Enabling or disabling a view tree runs an alpha animation on the root view, then walks every
 * descendant to set isEnabled and to pause RecyclerView layout. The text helpers build underline
 * and bold spans, pick the text appearance call by API level, and strip accents so strings can be
 * compared without them. The background helpers build GradientDrawables, and the tab helpers
 * restyle TabLayout labels or bind a TabLayout to a ViewPager2 through TabLayoutMediator.
 */
package com.pelvovio.ced.commons_android.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import com.pelvovio.ced.commons_android.R

import java.text.Normalizer
import java.util.Locale

/**
 * Top-level state that is read and written only through isLite and setLite, and it starts as
 * false.
 */
private var liteMode = false

/**
 * Lite mode flag, shared by the whole process.
 */
fun isLite() = liteMode

fun setLite(lite: Boolean) {
    liteMode = lite
}
private const val DISABLED_ALPHA = 0.3f
private const val ENABLED_ALPHA = 1f
/**
 * Rotation duration in milliseconds, used by rotate.
 */
private const val DURATION = 200L

/**
 * Changes the state of a View and all of its children recursively.
 */
fun View.setAllEnabled(enabled: Boolean, applyAlpha: Boolean = true) {
    // When applyAlpha is false, the fade and the elevation change are skipped, but the recursive
    // enabled state is still applied.
    if(applyAlpha) {
        setAlpha(enabled)
    }

    setAllChildrenEnabled(enabled)
}

private fun View.setAlpha(enabled: Boolean) {
    // Enabling sets the elevation to zero as the fade starts, while disabling raises it to the
    // view_elevation dimension only after the fade ends.
    if (enabled) {
        setAlphaAnimation(
            EnabledAlphaAnimation(),
            true
        ) {
            elevation = 0f
        }
    } else if (!enabled) {
        setAlphaAnimation(
            DisabledAlphaAnimation(),
            false
        ) {
            elevation = resources.getDimensionPixelSize(R.dimen.view_elevation).toFloat()
        }
    }
}

private fun View.setAlphaAnimation(
    anim: AlphaAnimation,
    atStart: Boolean,
    callback: () -> Unit
) {
    // A new animation starts only if none is attached or the attached one is of another class, so
    // calling setAllEnabled(false) twice in a row does not restart the fade.
    if (animation == null || animation.javaClass != anim.javaClass) {
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // atStart decides whether the callback runs when the animation starts or when it
                // ends.
                if (!atStart) {
                    callback()
                }
            }

            override fun onAnimationStart(animation: Animation?) {
                if (atStart) {
                    callback()
                }
            }
        })
        startAnimation(anim)
    }
}

private fun View.setAllChildrenEnabled(enabled: Boolean) {
    isEnabled = enabled
    if (this is RecyclerView) {
        // suppressLayout stops the list from laying out and scrolling while it is disabled, and
        // enabling lifts it again.
        this.suppressLayout(!enabled)
    }
    // The recursion goes depth first, so every descendant at any depth ends in the same enabled
    // state.
    if (this is ViewGroup) {
        children.forEach {
            it.setAllChildrenEnabled(enabled)
        }
    }
}

fun TextView.underlined(text: String) {
    val spannableString = SpannableString(text)
    // The span covers indexes 0 to text.length, which is the whole string.
    spannableString.setSpan(UnderlineSpan(), 0, text.length, 0)
    this.text = spannableString
}

fun TextView.setTextAppearanceStyle(@StyleRes textStyle: Int) {
    // Below API 23 only the overload that takes a Context exists.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        setTextAppearance(context, textStyle)
    } else {
        setTextAppearance(textStyle)
    }
}

fun String.addBold(text: String, withSpace: Boolean = false): SpannableStringBuilder {
    // For "Total".addBold("5", true) the result is "Total 5", with only "5" in bold.
    return SpannableStringBuilder()
        .append(this).append(if (withSpace) " " else "")
        .bold { append(text) }
}

fun String.bold(): SpannableStringBuilder {
    // Inside the builder lambda "this" is the builder, so keep a reference to the string
    val text = this
    return SpannableStringBuilder().bold { append(text) }
}

fun TextView?.setTextOrHide(text: String?) {
    // Null or empty hides the view, and setting text makes it visible again.
    if (text.isNullOrEmpty()) {
        this?.visibility = View.GONE
    } else {
        this?.text = text
        this?.visibility = View.VISIBLE
    }
}

fun String.equalTo(
    other: String?,
    ignoreCase: Boolean = false,
    ignoreAccents: Boolean = false
): Boolean {
    // Both strings lose their accents before they are compared.
    val thisText = if (ignoreAccents) removeAccents() else this
    // A null other stays null, and equals then returns false.
    val otherText =
        if (ignoreAccents) {
            other?.removeAccents()
        } else {
            other
        }

    return thisText.equals(otherText, ignoreCase)
}

fun String.removeAccents(): String {
    // NFD splits a letter such as é into e plus a combining mark, and the regex then drops every
    // non-ASCII char, so "café" becomes "cafe".
    return Normalizer
        .normalize(this, Normalizer.Form.NFD)
        .replace("[^\\p{ASCII}]".toRegex(), "")
}

fun String.capitalize(): String {
    // Only a lowercase first char is title-cased, using the default locale, so "hello" becomes
    // "Hello", while "Hello" and "" come back unchanged.
    return if (this.isNotEmpty()) (StringBuilder()).append(
        if (Character.isLowerCase(this[0])) this[0].titlecase(
            Locale.getDefault()
        ) else this[0].toString()
    ).append(this.substring(1)).toString() else this
}

/**
 * The infix and is applied before >=, so the screen-size bits are masked first and then compared,
 * which means both large and extra-large layouts count as tablets.
 */
fun Fragment.isTablet() : Boolean = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE

fun View?.setDpRoundedColorBackground(@ColorRes color: Int, radiusInDp: Float = 8.0f, alpha: Float = 1f) {
    this?.let {
        // The dp radius is turned into pixels through dpToPx of a DimensionsManager built from the
        // view's context.
        it.setRoundedColorBackground(color, DimensionsManager(it.context).dpToPx(radiusInDp), alpha)
    }
}

fun View?.setRoundedColorBackground(@ColorRes color: Int, radius: Float = 10.0f, alpha: Float = 1f) {
    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.BOTTOM_TOP,
        IntArray(2) { color })
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    gradientDrawable.cornerRadius = radius
    // The drawable's own alpha, 255 by default, is scaled by the factor, so alpha 0.5f gives 127
    // after truncation.
    gradientDrawable.alpha = (gradientDrawable.alpha * alpha).toInt()
    this?.background = gradientDrawable
}

fun View?.setViewBackGroundColor(context: Context, @ColorRes color: Int){
    this?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
}

fun View?.setCircularColorBackground(@ColorRes color: Int) {
    // With a view present, the color resource is resolved against its context, and both gradient
    // stops are filled with that one color.
    val resolvedColor = if (this != null) ContextCompat.getColor(context, color) else color
    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.BOTTOM_TOP,
        IntArray(2) { resolvedColor })
    gradientDrawable.shape = GradientDrawable.OVAL
    this?.background = gradientDrawable
}

fun View?.rotate(angle: Float = 180.0f) {
    this?.animate()?.run {
        rotationBy(angle)
        // Rotation is relative to the current angle, so two calls with the default 180 degrees
        // turn the view a full circle.
        DURATION.let { duration = it }
        start()
    }
}

@Suppress(names = ["UNCHECKED_CAST"])
@SuppressLint("PrivateResource")
fun TabLayout.Tab?.setTabTextTheme(
    @StyleRes selectedThemeRes: Int, @StyleRes defaultThemeRes: Int,
    tabLayout: TabLayout, isSelected: Boolean) {

    // This relies on TabLayout's child layout: its first child holds one view per tab, indexed by
    // tab position, and the second child of each tab view is taken as the label; a null receiver
    // throws at the !!.
    val tabViewGroup = tabLayout.getChildAt(0) as ViewGroup
    val tabViewLayout = tabViewGroup.getChildAt(this!!.position) as LinearLayout
    val tabTextView = tabViewLayout.getChildAt(1) as TextView

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (isSelected) {
            tabTextView.setTextAppearance(selectedThemeRes)
        } else {
            tabTextView.setTextAppearance(defaultThemeRes)
        }
    } else {
        if (isSelected) {
            tabTextView.setTextAppearanceStyle(selectedThemeRes)
        } else {
            tabTextView.setTextAppearanceStyle(defaultThemeRes)
        }
    }
}

@SuppressLint("PrivateResource")
fun TabLayout.Tab?.setTabTextTheme(
    @StyleRes selectedThemeRes: Int? = null,
    @StyleRes defaultThemeRes: Int? = null
) {
    // The selected style wins, and when it is null the default must be non-null or the !! throws.
    val selectedStyle = selectedThemeRes ?: defaultThemeRes!!
    val views = ArrayList<View>()
    this?.let {
        // findViewsWithText collects the views under the tab whose text matches the tab's text;
        // with a null tab the list stays empty and nothing is restyled.
        this.view?.findViewsWithText(views, this.text, View.FIND_VIEWS_WITH_TEXT)
    }

    views.forEach {
        if (it is TextView)
            TextViewCompat.setTextAppearance(it, selectedStyle)
    }
}

@Suppress(names = ["UNCHECKED_CAST"])
@SuppressLint("PrivateResource")
fun TextView?.setTextViewTheme(
    @StyleRes theme: Int
) {
    val selectedThemeRes = theme
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        this?.setTextAppearance(this.context, selectedThemeRes)
    } else {
        this?.setTextAppearance(selectedThemeRes)
    }
}

fun TextView.setBackgroundDrawableById(@DrawableRes resource: Int) {
    background = ContextCompat.getDrawable(context, resource)
}

/**
 * Each tab gets tabTitles[position] when the list is non-empty, so the list then needs at least
 * one title per page; an empty list leaves the tab text untouched.
 */
fun TabLayout.setupWithViewPager2(viewPager: ViewPager2, tabTitles: List<String> = listOf()) = TabLayoutMediator(this, viewPager) { tab, position ->
    if(tabTitles.isNotEmpty()) {
        tab.text = tabTitles[position]
    }
    // The mediator runs this once per tab, and each run reselects the current item with smooth
    // scrolling.
    viewPager.setCurrentItem(viewPager.currentItem, true)
}.attach()
