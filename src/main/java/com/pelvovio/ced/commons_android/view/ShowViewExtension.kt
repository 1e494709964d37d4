/*
 * Null-tolerant extension helpers for views, bindings, fragments, view groups and spinners. Show,
 * invisibilize and hide either set visibility at once or delegate to fadeIn and fadeOut, which
 * animate alpha and change visibility only when the animation ends. The ViewBinding variants
 * forward to their root view. The other helpers toggle enabled state with a matching alpha, show
 * toasts, inflate layouts, play animation resources and wrap spinner selection listeners.
 */
package com.pelvovio.ced.commons_android.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.Toast

import androidx.annotation.AnimRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A null receiver makes this a no-op, and with fadingIn a view that is already visible is left as
 * is by fadeIn.
 */
fun View?.show(fadingIn: Boolean = false, time: Long = 200) {
    if (fadingIn) this?.fadeIn(time)
    else this?.visibility = View.VISIBLE
}

fun View?.invisibilize(fadingOut: Boolean = false, time: Long = 200) {
    if (fadingOut) this?.fadeOut(time, View.INVISIBLE)
    else this?.visibility = View.INVISIBLE
}

/**
 * Unlike invisibilize, GONE also frees the view's layout space, and the fading path passes GONE to
 * fadeOut as its end state.
 */
fun View?.hide(fadingOut: Boolean = false, time: Long = 200) {
    if (fadingOut) this?.fadeOut(time, View.GONE)
    else this?.visibility = View.GONE
}

/**
 * Extensions that apply show/invisibilize/hide to the root of a ViewBinding
 */
fun ViewBinding?.show(fadingIn: Boolean = false, time: Long = 200) {
    // For a null binding, this?.root yields null, which the nullable View extension then ignores.
    this?.root.show(fadingIn, time)
}

fun ViewBinding?.invisibilize(fadingOut: Boolean = false, time: Long = 200) {
    this?.root.invisibilize(fadingOut, time)
}

fun ViewBinding?.hide(fadingOut: Boolean = false, time: Long = 200) {
    this?.root.hide(fadingOut, time)
}

fun View?.fadeIn(time: Long = 200) {
    this?.apply {
        // Skipped when already VISIBLE, so repeated calls don't restart the animation; a view that
        // starts INVISIBLE or GONE passes the check.
        if (this.visibility != View.VISIBLE) {
            val fadeIn = AlphaAnimation(0f, 1f)
            fadeIn.interpolator = AccelerateInterpolator()
            fadeIn.duration = time

            fadeIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    // Visibility becomes VISIBLE only after alpha has run from 0 to 1 over time
                    // milliseconds.
                    visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {}
            })

            this.startAnimation(fadeIn)
        }
    }
}

fun View?.fadeOut(time: Long = 200, visibility: Int = View.GONE) {
    this?.apply {
        // Only a VISIBLE view fades out; a view that is INVISIBLE or GONE keeps its current state.
        if (this.visibility == View.VISIBLE) {
            val fadeOut = AlphaAnimation(1f, 0f)
            fadeOut.interpolator = AccelerateInterpolator()
            fadeOut.duration = time

            fadeOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    // Qualified with this@apply because the visibility parameter shadows the
                    // view's property, so an unqualified name here would refer to the parameter.
                    this@apply.visibility = visibility
                }

                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {}
            })

            this.startAnimation(fadeOut)
        }
    }
}

fun View?.clickDisabled() {
    this?.apply {
        // Half alpha gives a disabled view a dimmed look; clickEnabled restores alpha 1 along with
        // isEnabled.
        this.alpha = 0.5f
        this.isEnabled = false
    }
}

fun View?.clickEnabled() {
    this?.apply {
        this.alpha = 1f
        this.isEnabled = true
    }
}

/**
 * Returns Unit after showing the toast, or null when the fragment is null.
 */
fun Fragment?.showToast(textId: Int) = this?.let {
    Toast.makeText(
        it.context,
        it.getString(textId), Toast.LENGTH_LONG
    ).show()
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    // Passing this as parent lets the inflated root take layout params from it; with attachToRoot
    // true, LayoutInflater returns this group rather than the inflated view.
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun ViewGroup.buildInflater(): LayoutInflater {
    return LayoutInflater.from(context)
}

fun View.animate(@AnimRes layoutRes: Int) =
    startAnimation(AnimationUtils.loadAnimation(context, layoutRes))

fun View.animate(@AnimRes layoutRes: Int, onAnimationEnded: () -> Unit) =
    startAnimation(
        AnimationUtils.loadAnimation(context, layoutRes).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) { }
                // The callback runs only when the animation ends, not when it starts or repeats.
                override fun onAnimationEnd(p0: Animation?) { onAnimationEnded.invoke() }
                override fun onAnimationRepeat(p0: Animation?) { }
            })
        }
    )

fun Spinner.onItemSelected(
    onClick: (position: Int) -> Unit
) {
    // Assigning replaces any listener set earlier, so only the latest onItemSelected call takes
    // effect; the item id and nothing-selected events are dropped.
    this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onClick.invoke(position)
        override fun onNothingSelected(parent: AdapterView<*>?) { }
    }
}

fun Spinner.onItemSelected(
    onClick: (view: View?, position: Int) -> Unit
) {
    this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onClick.invoke(view, position)
        override fun onNothingSelected(parent: AdapterView<*>?) { }
    }
}
