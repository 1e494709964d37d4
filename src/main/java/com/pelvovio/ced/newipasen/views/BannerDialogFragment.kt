/*
 * Shows short-lived banners at the top of the screen as AlertDialogs, in error, success and info
 * styles. Each public show method inflates a layout, sets the icon, tints, message and background,
 * and wires the optional icon tap action. It then hands the root view to showBanner, which
 * dismisses any earlier banner, pads the view below the status bar, shows the dialog and announces
 * it to accessibility services. Only one banner is tracked at a time, in the shared fields
 * currentBanner and dismissRunnable. Unless closable is true, a runnable posted to the main-looper
 * handler hides the banner after the delay.
 */
package com.pelvovio.ced.newipasen.views

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.pelvovio.ced.commons_ui.R
import com.pelvovio.ced.newipasen.databinding.GenericBannerDialogBinding
import com.pelvovio.ced.newipasen.databinding.GenericClosableBannerDialogBinding

/**
 * Singleton, so the tracked banner and its pending timer are shared by every caller in the
 * process.
 */
object BannerDialogFragment {

    /**
     * Used only when closable is false, so error and success banners always disappear after five
     * seconds.
     */
    private const val AUTO_DISMISS_DELAY_MS = 5000L
    private val mainHandler = Handler(Looper.getMainLooper())

    private var currentBanner: AlertDialog? = null
    /**
     * Holds the posted auto-dismiss task so it can be removed from mainHandler if the banner goes
     * away sooner.
     */
    private var dismissRunnable: Runnable? = null

    fun showErrorBanner(context: Context, message: String, action: (() -> Unit)? = null, activity: Activity) {
        val binding = GenericBannerDialogBinding.inflate(LayoutInflater.from(context))
        configureBanner(binding, R.drawable.ic_error_banner, message, R.color.color_bg_info_toast_error)

        // A null action passes null, so tapping the icon does nothing.
        binding.ivIconBanner.setOnClickListener(if (action != null) View.OnClickListener { action() } else null)
        showBanner(context, activity, binding.root, R.style.BannerDialogErrorStyle, false)
    }

    fun showSuccessBanner(context: Context, message: String, action: (() -> Unit)? = null, activity: Activity) {
        val binding = GenericBannerDialogBinding.inflate(LayoutInflater.from(context))
        configureBanner(binding, R.drawable.ic_success_check, message, R.color.color_bg_info_success)

        binding.ivIconBanner.setOnClickListener(if (action != null) View.OnClickListener { action() } else null)
        showBanner(context, activity, binding.root, R.style.BannerDialogSuccessStyle, false)
    }

    /**
     * Uses the layout with a close icon; closable only decides whether the auto-dismiss timer is
     * skipped.
     */
    fun showInfoBanner(context: Context, message: String, action: (() -> Unit)? = null, activity: Activity, closable: Boolean = false) {
        val binding = GenericClosableBannerDialogBinding.inflate(LayoutInflater.from(context))
        binding.ivIconBanner.apply {
            setImageResource(R.drawable.ic_info_banner)
            imageTintList = ContextCompat.getColorStateList(binding.root.context, R.color.color_fg_info_icon_default)
        }
        binding.tvMessageBanner.apply {
            text = message
            setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_fg_info_text))
        }
        binding.clContent.setBackgroundColor(
            ContextCompat.getColor(binding.root.context, R.color.color_bg_info_toast_info)
        )
        binding.ivIconCloseBanner.apply {
            imageTintList = ContextCompat.getColorStateList(binding.root.context, R.color.color_fg_info_icon_default)
            // Closing by hand goes through hideCurrentBanner, which also cancels any pending
            // timer.
            setOnClickListener { hideCurrentBanner() }
        }
        binding.ivIconBanner.setOnClickListener(if (action != null) View.OnClickListener { action() } else null)
        showBanner(context, activity, binding.root, R.style.BannerDialogInfoStyle, closable)
    }

    fun hideCurrentBanner() {
        // The timer is removed first so a stale runnable cannot later hide a newer banner.
        clearPendingDismiss()
        currentBanner?.dismiss()
        currentBanner = null
    }

    private fun configureBanner(
        binding: GenericBannerDialogBinding,
        iconRes: Int,
        message: String,
        backgroundColorRes: Int
    ) {
        binding.ivIconBanner.apply {
            setImageResource(iconRes)
            imageTintList = ContextCompat.getColorStateList(binding.root.context, R.color.color_fg_info_icon_default)
        }
        binding.tvMessageBanner.apply {
            text = message
            setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_fg_info_text))
        }
        binding.clContent.setBackgroundColor(
            ContextCompat.getColor(binding.root.context, backgroundColorRes)
        )
    }

    private fun showBanner(context: Context, activity: Activity, view: View, themeRes: Int, closable: Boolean) {
        // Avoids adding a dialog window to an activity that is going away.
        if (activity.isFinishing || activity.isDestroyed) return

        // Keeps at most one banner on screen: the old one is dismissed and its timer cancelled
        // before the new one is built.
        hideCurrentBanner()
        applyStatusBarInset(view)

        val dialog = AlertDialog.Builder(context, themeRes)
            .create()
            .apply {
                // Closable banners still go away on an outside touch or back press, because both
                // cancel flags are set.
                setCanceledOnTouchOutside(true)
                setCancelable(true)
                setView(view)
                setOnDismissListener {
                    // The dismiss callback arrives asynchronously; only reset state owned by this dialog
                    if (currentBanner === it) {
                        clearPendingDismiss()
                        currentBanner = null
                    }
                }
                show()
                // Full width, height of its content, pinned to the top, with the banner animation.
                window?.apply {
                    setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    setGravity(Gravity.TOP)
                    setWindowAnimations(R.style.BannerDialogAnimation)
                }
            }
        // Set after the dismiss listener is registered; the listener compares against this
        // reference to tell its own dialog from a newer one.
        currentBanner = dialog
        announceAccessibilityMessage(
            context,
            context.getString(R.string.accessibility_banner_dialog_display_message)
        )

        if (!closable) {
            // Announces the dismissal only after hiding, and only for auto-dismissed banners.
            dismissRunnable = Runnable {
                hideCurrentBanner()
                announceAccessibilityMessage(
                    context,
                    context.getString(R.string.accessibility_banner_dialog_dismiss_message)
                )
            }.also { mainHandler.postDelayed(it, AUTO_DISMISS_DELAY_MS) }
        }
    }

    private fun applyStatusBarInset(view: View) {
        // Read once so each insets pass adds the inset to the original padding; with 8px padding
        // and a 24px inset the top stays 32px on every pass instead of growing.
        val initialTopPadding = view.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(view) { insetView, windowInsets ->
            val statusBarTopInset = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            insetView.setPadding(
                insetView.paddingLeft,
                initialTopPadding + statusBarTopInset,
                insetView.paddingRight,
                insetView.paddingBottom
            )
            // Returns the insets unchanged so they are not consumed for other views.
            windowInsets
        }
        // Asks for an insets pass so the listener runs for this newly inflated view.
        ViewCompat.requestApplyInsets(view)
    }

    private fun clearPendingDismiss() {
        dismissRunnable?.let { mainHandler.removeCallbacks(it) }
        dismissRunnable = null
    }

    private fun announceAccessibilityMessage(context: Context, message: String) {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // Sends no announcement when the service is missing or turned off.
        if (accessibilityManager == null || !accessibilityManager.isEnabled) return

        // API 30 and later build the event directly; older versions use the deprecated pooled
        // obtain.
        val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            AccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        } else {
            @Suppress("DEPRECATION")
            AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        }

        event.text.add(message)
        accessibilityManager.sendAccessibilityEvent(event)
    }
}
