/*
 * Extension functions for routine Android UI work. They hide the soft keyboard, fill "%@"
 * placeholders in string resources, animate progress bars and navigate with the Navigation
 * component. They also change elevation or visibility as lists scroll, load images through Coil
 * with a bearer token, and swap TextInputLayout end icons by focus and error state. The scroll
 * helpers add listeners, so calling one twice on the same view stacks its callbacks. The touch and
 * focus helpers use setters, so each call replaces the previous listener of that kind.
 * `setShadowIfScrolled`, `showTabLayoutOnScroll` and `showViewOnScroll` all build on
 * `hasReachedTop`.
 */
package com.pelvovio.ced.commons_android

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import com.pelvovio.ced.commons.text.StringFormatter
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import java.util.Locale
import kotlin.math.abs

/**
 * The keyboard is dismissed for whatever window this view is attached to, found through its
 * application window token. The flags value 0 asks for no special hide behaviour.
 */
fun View.hideKeyboard(context: Context) {
    val imm: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.applicationWindowToken, 0)
}
fun FragmentActivity.hideKeyboard(){
    val imm =getSystemService(FragmentActivity.INPUT_METHOD_SERVICE) as InputMethodManager
    // The token comes from the view that currently has focus. When no view has focus, null is
    // passed.
    imm.hideSoftInputFromWindow(currentFocus?.windowToken,0)
}

/**
 * Runs on every touch event of the view, not only taps. It returns false, so the touch is not
 * consumed and the view still gets its clicks and scrolls. A null activity skips hiding the
 * keyboard, but the callback still runs.
 */
fun View.removeKeyboardOnTouch(fragment: FragmentActivity?, callback: (() -> Unit)? = null){
    this.setOnTouchListener { _, _ ->
        fragment?.hideKeyboard()
        callback?.invoke()
        false
    }
}

/**
 * The resource string is passed to `StringFormatter` with "%@" as the placeholder and the values
 * as a list. The three overloads differ only in the receiver used to resolve the string.
 */
fun Fragment.formatString(stringResId: Int, vararg values: String) =
    StringFormatter().replaceSymbolWith(getString(stringResId), "%@", values.asList())

fun Application.formatString(stringResId: Int, vararg values: String) =
    StringFormatter().replaceSymbolWith(getString(stringResId), "%@", values.asList())

fun Context.formatString(stringResId: Int, vararg values: String) =
    StringFormatter().replaceSymbolWith(getString(stringResId), "%@", values.asList())

fun ProgressBar.animProgress(from: Int = 0, to: Int) {
    if (to >= 0) {
        // The duration grows with the distance covered, at 2000 ms per 100 units. For example, 20
        // to 70 gives 2000*50/100 = 1000 ms. The multiplication happens before the division in
        // Long arithmetic, so 0 to 1 still gives 20 ms rather than 0.
        val duration = 2000L * abs(to - from) / 100
        // The animator is driven by the property name "progress", which ObjectAnimator resolves to
        // the bar's `setProgress`. A negative target skips the whole animation because of the
        // check above.
        val animation: ObjectAnimator = ObjectAnimator.ofInt(
            this, "progress", from, to
        )
        animation.duration = duration
        animation.interpolator = DecelerateInterpolator()
        animation.start()
        this.invalidate()
    }
}

fun Fragment.navigateTo(navActionResId: Int, bundle:Bundle, @IdRes popUpTo: Int? = null, inclusive: Boolean = false) {
    try {
        // With `popUpTo` set, the back stack is popped to that destination, and also past it when
        // `inclusive` is true, and slide animations are applied. Without it, the action's own
        // options apply. Any exception, such as an action unknown to the current destination, is
        // only logged, so the caller gets no failure signal.
        popUpTo?.let{ destination ->
            val options = NavOptions.Builder()
                    .setEnterAnim(R.anim.anim_enter_from_left)
                    .setExitAnim(R.anim.anim_exit_to_left)
                    .setPopEnterAnim(R.anim.anim_pop_from_right)
                    .setPopExitAnim(R.anim.anim_pop_to_right)
                    .setPopUpTo(destination, inclusive)
                    .build()
            this.findNavController().navigate(navActionResId, bundle, options)
        } ?: run {
            this.findNavController().navigate(navActionResId, bundle)
        }
    } catch (error: Exception) {
        Log.e("navigateTo", "exception: ${error.message}")
    }
}

fun Fragment.navigateToWithAnimation(navActionResId: Int, bundle: Bundle?, withPopAnimation: Boolean) {

    try {
        val animBuilder = NavOptions.Builder()
        // Both branches set the enter and exit animations. Only `withPopAnimation` adds the
        // matching animations for going back.
        if(withPopAnimation) {
            animBuilder.setEnterAnim(R.anim.anim_enter_from_left)
                    .setExitAnim(R.anim.anim_exit_to_left)
                    .setPopEnterAnim(R.anim.anim_pop_from_right)
                    .setPopExitAnim(R.anim.anim_pop_to_right)
        }
        else{
            animBuilder.setEnterAnim(R.anim.anim_enter_from_left)
                    .setExitAnim(R.anim.anim_exit_to_left)
        }

        this.findNavController().navigate(navActionResId, bundle, animBuilder.build())
    } catch (e: Exception) {
        Log.e("navigateToWithAnimation", "exception: ${e.message}")
    }
}

fun View.enableShadow(enable: Boolean, elevation: Float = 10f) {
    // The default of 10f is in pixels. Disabling sets elevation to 0, so any elevation the view
    // had before is lost.
    this.elevation = if (enable) elevation else 0f
}

fun RecyclerView.setShadowIfScrolled(toolbar: Toolbar) {
    // The toolbar shows a shadow whenever the list is scrolled away from its top, and loses it
    // once the first item is back at the top.
    this.hasReachedTop { hasReachedTop -> toolbar.enableShadow(!hasReachedTop) }
}

fun RecyclerView.hasReachedTop(reachedTop: (hasReachedTop: Boolean) -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // `canScrollVertically(-1)` is false when the list cannot move further up, so the
            // callback gets true exactly at the top. It fires on each scroll callback, so it may
            // repeat the same value many times.
            reachedTop(!this@hasReachedTop.canScrollVertically(-1))
        }
    })
}

fun RecyclerView.shadow(toolbar: Toolbar) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Works like `setShadowIfScrolled`, but uses a fixed 30f elevation and registers its
            // own listener.
            if (this@shadow.canScrollVertically(-1)) {
                toolbar.elevation = 30f
            } else {
                toolbar.elevation = 0f
            }
        }
    })
}

fun RecyclerView.showTabLayoutOnScroll(tabLayout: TabLayout) {
    this.hasReachedTop { hasReachedTop ->
        if (hasReachedTop) {
            tabLayout.hide(true)
        } else if (!hasReachedTop) {
            tabLayout.show(true)
        }
    }
}

fun RecyclerView.showViewOnScroll(view: View) {
    this.hasReachedTop { hasReachedTop ->
        if (hasReachedTop) {
            view.hide(true)
        } else if (!hasReachedTop) {
            view.show(true)
        }
    }
}

fun ScrollView.shadow(toolbar: Toolbar) {
    // A ViewTreeObserver scroll listener fires for scrolls anywhere in the view tree. The check
    // reads this ScrollView's own position, so the result stays correct, but the check can run
    // more often than this view scrolls.
    this.viewTreeObserver.addOnScrollChangedListener {
        if (this.canScrollVertically(-1)) {
            toolbar.elevation = 30f
        } else { toolbar.elevation = 0f }

    }
}

fun NestedScrollView.shadowOnScroll(view: View){
    this.viewTreeObserver.addOnScrollChangedListener {
        if (this.canScrollVertically(-1)) {
            view.elevation = 30f
        } else { view.elevation = 0f }

    }
}

fun Context.openBrowser(uri: Uri){
    // An app able to view the URI must exist, or `startActivity` throws ActivityNotFoundException.
    this.startActivity(Intent(Intent.ACTION_VIEW, uri))
}

fun Context.setAppLocale(language: String): Context {
    val locale = Locale(language)
    // Changes the JVM-wide default locale as well. Resources resolve in the new language only
    // through the returned context.
    Locale.setDefault(locale)
    val config = resources.configuration
    config.setLocale(locale)
    config.setLayoutDirection(locale)
    return createConfigurationContext(config)
}

fun ImageView.loadUrl(
    token: String,
    url: String,
    notCache: Boolean = false,
    scale: Boolean = false,
    builder: ImageRequest.Builder.() -> Unit = {}
) {
    // The token is sent as a Bearer Authorization header on every request. `notCache` disables
    // only the memory cache; the disk cache policy is left at Coil's default.
    if (notCache) {
        Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .addHeader(name = "Authorization", value = "Bearer $token")
            .memoryCachePolicy(CachePolicy.DISABLED)
            .apply {
                // In the uncached branch, scaling is set to FIT only when requested. The cached
                // branch always uses FILL and ignores `scale`. The caller's builder block runs
                // last in both branches, so it can override either setting.
                if (scale) scale(Scale.FIT)
                builder()
            }
            .build())
    } else {
        Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .addHeader(name = "Authorization", value = "Bearer $token")
            .memoryCachePolicy(CachePolicy.ENABLED)
            .scale(Scale.FILL)
            .apply {
                builder()
            }
            .build())
    }

}

fun TextInputLayout.setClearIcon(
    textInput: TextInputEditText,
    @DrawableRes icon: Int,
    @ColorRes color: Int,
    @DrawableRes errorIcon: Int)
{
    // On focus, a custom end icon with its tint removed appears, and tapping it clears the text.
    // The icon is chosen by whether error text is present. On focus loss, the icon is removed.
    textInput.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            this.endIconMode = END_ICON_CUSTOM
            this.setEndIconTintList(null)
            this.setEndIconOnClickListener { textInput.text?.clear() }
            if (this.error.isNullOrBlank())
                this.endIconDrawable = context?.let { ContextCompat.getDrawable(it, icon) }
            else
                this.endIconDrawable = context?.let { ContextCompat.getDrawable(it, errorIcon) }
        }
        else {
            this.endIconMode = END_ICON_NONE

            val sequence: CharSequence? = textInput.text
            // The hint colour changes only when the field holds non-blank text, so an empty field
            // keeps its current hint colour.
            if(!sequence.isNullOrBlank())
                this.defaultHintTextColor =
                    ColorStateList.valueOf(ContextCompat.getColor(context, color))
        }
    }
}

fun TextInputLayout.setClearIconDrawable(
    textInput: TextInputEditText,
    icon: Drawable?,
    errorIcon: Drawable?
) {
    // The same flow as `setClearIcon`, but with ready-made drawables and no hint colour change on
    // focus loss.
    textInput.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            this.endIconMode = END_ICON_CUSTOM
            this.setEndIconTintList(null)
            this.setEndIconOnClickListener { textInput.text?.clear() }
            if (this.error.isNullOrBlank())
                this.endIconDrawable = if(context != null) icon else null
            else
                this.endIconDrawable = if(context != null) errorIcon else null
        } else
            this.endIconMode = END_ICON_NONE
    }
}

/**
 * `color` is a colour resource ID, since it is resolved with `ContextCompat.getColor`.
 */
fun TextInputLayout.setClearIconDrawable(
    textInput: TextInputEditText,
    icon: Drawable?,
    color: Int,
    errorIcon: Drawable?
) {
    textInput.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            this.endIconMode = END_ICON_CUSTOM
            this.setEndIconTintList(null)
            this.setEndIconOnClickListener { textInput.text?.clear() }
            if (this.error.isNullOrBlank())
                this.endIconDrawable = if(context != null) icon else null
            else
                this.endIconDrawable = if(context != null) errorIcon else null
        } else {
            this.endIconMode = END_ICON_NONE
            val sequence: CharSequence? = textInput.text
            if(!sequence.isNullOrBlank())
                this.defaultHintTextColor =
                    ColorStateList.valueOf(ContextCompat.getColor(context, color))
        }
    }
}

fun TextInputLayout.setClearIconOnFocus(@DrawableRes icon: Int, @DrawableRes errorIcon: Int, @ColorRes defaultHintTextColor: Int) {
    // The listener goes on the layout's own edit text. With no edit text attached, nothing is
    // registered.
    this.editText?.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            this.clearIcon(icon, errorIcon)
        } else if(!hasFocus){
            this.removeClearIcon(defaultHintTextColor)
        }
    }
    if (!this.error.isNullOrBlank()){

    }
}

fun TextInputLayout.clearIcon(@DrawableRes icon: Int, @DrawableRes errorIcon: Int) {
    this.endIconMode = END_ICON_CUSTOM
    // Here the error icon is chosen by `isErrorEnabled`, not by whether error text exists as in
    // the `setClearIcon` variants.
    if(this.isErrorEnabled)
        this.endIconDrawable = ContextCompat.getDrawable(context, errorIcon)
    else
        this.endIconDrawable = ContextCompat.getDrawable(context, icon)
    this.setEndIconOnClickListener { this.editText?.text?.clear() }
}

fun TextInputLayout.removeClearIcon(@ColorRes defaultHintTextColor: Int) {
    this.endIconMode = END_ICON_NONE
    val sequence: CharSequence? = this.editText?.text
    if(!sequence.isNullOrBlank())
        this.defaultHintTextColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, defaultHintTextColor))
}


fun TextInputLayout.handleErrorWithIcon(isOk: Boolean, message: String, @DrawableRes icon: Int, @DrawableRes errorIcon: Int): TextInputLayout {
    // Returns the layout for chaining. Disabling error display hides the message. Setting error
    // text turns error display on.
    if(isOk) {
        this.endIconDrawable = ContextCompat.getDrawable(context, icon)
        this.isErrorEnabled = false
    }
    else if(!isOk) {
        this.endIconDrawable = ContextCompat.getDrawable(context, errorIcon)
        this.error = message
    }
    return this
}

fun Button.setEnabledAndDisabledStyle(@ColorInt bgColorEnabled: Int, @ColorInt bgColorDisabled: Int, @ColorInt textColorEnabled: Int, @ColorInt textColorDisabled: Int) {
    // A ColorStateList uses the first state that matches. The enabled state comes first, its
    // negation covers everything else, and each colour array lines up index by index with these
    // states.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled),
    )

    val bgColors = intArrayOf(
        bgColorEnabled,
        bgColorDisabled
    )
    this.backgroundTintList = ColorStateList(states, bgColors)

    val textColors = intArrayOf(
        textColorEnabled,
        textColorDisabled
    )
    this.setTextColor(ColorStateList(states, textColors))
}

/**
 * Expects "Last, First" and returns the first letters in first-then-last order, for example
 * "Bravo, Alpha" gives "AB". Parts after the second are ignored. A missing ", " separator or an
 * empty part throws inside the try block, and the function returns "XX".
 */
fun String.getNameLetters() = try {
    val userNames = this.split(", ")
    val lastName = userNames[0][0]
    val name = userNames[1][0]
    "$name$lastName"
} catch (e: Exception) {
    "XX"
}

fun RecyclerView.smoothScrollToPositionAsFirstElement(position: Int) {
    val smoothScroller: RecyclerView.SmoothScroller =
        object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                // SNAP_TO_START scrolls until the target item's top lines up with the top of the
                // list. With no layout manager, the safe call skips the scroll entirely.
                return SNAP_TO_START
            }
        }
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}

fun RecyclerView.smoothScrollToPositionAsLastElement(position: Int) {
    val smoothScroller: RecyclerView.SmoothScroller =
        object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                // SNAP_TO_END lines the target item's bottom up with the bottom of the list
                // instead.
                return SNAP_TO_END
            }
        }
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * @property firstCompletelyVisibleItemPosition use this to know the current item position (the first in the view)
 */
fun RecyclerView.addFirstCompletelyVisibleItemListener(firstCompletelyVisibleItemPosition: (itemPosition: Int) -> Unit,
                                                       isScrolling: (isScrolling: Boolean) -> Unit){
    // The layout manager must be a LinearLayoutManager or a subclass, or the cast throws on the
    // first scroll. The reported position is RecyclerView.NO_POSITION (-1) when no item is
    // completely visible. `isScrolling` is true while dragging or settling.
    addOnScrollListener(object : RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager: LinearLayoutManager =
                recyclerView.layoutManager as LinearLayoutManager
            firstCompletelyVisibleItemPosition(layoutManager.findFirstCompletelyVisibleItemPosition())
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            isScrolling(newState !=  RecyclerView.SCROLL_STATE_IDLE)
        }

    })
}

fun NavController.safeNavigate(direction: NavDirections) {
    // Navigates only when the current destination knows the action ID. Otherwise it does nothing
    // instead of letting `navigate` throw, for example on a repeated tap after the first
    // navigation already happened.
    currentDestination?.getAction(direction.actionId)?.also { navigate(direction) }
}

/** The same, called as safeNavigate(navController, direction); another JVM name, so the two don't clash. */
@JvmName("safeNavigateWith")
fun safeNavigate(navController: NavController, direction: NavDirections) = navController.safeNavigate(direction)

fun NavController.safeNavigate(@IdRes currentDestinationId: Int, @IdRes id: Int, args: Bundle? = null) {
    // Navigates only while the controller sits on the expected destination. A null current
    // destination never matches, so nothing happens.
    if (currentDestinationId == currentDestination?.id) {
        navigate(id, args)
    }
}

@SuppressLint("ResourceType", "UseCompatLoadingForDrawables")
fun Context.getDrawableCompat(@DrawableRes drawableId: Int): Drawable? {
    // AppCompatResources resolves vector drawables and colour state lists consistently on older
    // API levels, unlike the plain Resources calls.
    return AppCompatResources.getDrawable(this, drawableId)
}

@SuppressLint("ResourceType")
fun Context.getColorCompat(@ColorRes colorId: Int): ColorStateList? {
    return AppCompatResources.getColorStateList(this, colorId)
}

inline fun <reified T : Parcelable> Bundle.getParcelableArrayListNew(key: String): ArrayList<T>? {
    // API 33 and above use the typed overload with the reified class. Older levels fall back to
    // the untyped, deprecated call. The function must be inline so that `T::class.java` is
    // available at the call site.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }
}
