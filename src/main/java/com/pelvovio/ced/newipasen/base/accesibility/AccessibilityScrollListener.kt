/*
 * Watches a RecyclerView's scrolling and, only while touch exploration is on, announces a spoken
 * message when the list can no longer scroll down. It then expands the optional app bar once the
 * list is scrolled back to the top. The hasReachedBottom flag links the two steps, so the app bar
 * is expanded only after a bottom announcement.
 */
package com.pelvovio.ced.newipasen.base.accesibility

import android.content.Context
import android.view.accessibility.AccessibilityManager

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper

class AccessibilityScrollListener(
    private val context: Context,
    private val appBarLayout: AppBarLayout? = null
) : RecyclerView.OnScrollListener() {

    private var hasReachedBottom = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        if (accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled) {

            // Direction 1 means downward; the message is announced again on every scroll callback
            // received while the list stays at the bottom.
            if (!recyclerView.canScrollVertically(1)) {

                AccessibilityHelper().announceAccessibilityMessage(context, context.getString(R.string.accessiblity_scroll_end_message))
                hasReachedBottom = true
            }

            // Back at the top after reaching the bottom: show the app bar again
            if (!recyclerView.canScrollVertically(-1) && hasReachedBottom) {

                appBarLayout?.setExpanded(true)
                hasReachedBottom = false
             }
           }
       }
     }
