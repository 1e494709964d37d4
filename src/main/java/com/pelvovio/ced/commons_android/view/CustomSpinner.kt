/*
 * Spinner that reports open, close and item-click events to an optional listener. performClick
 * marks the spinner open and notifies the listener, and the next regain of window focus is taken
 * as the dropdown closing. setSelection(Int) flags a click. The item-selected listener installed
 * at construction forwards the position only when that flag is set and the first selection
 * callback has passed. Re-selecting the current item fires the selection listener by hand, since
 * the base spinner skips it.
 */
package com.pelvovio.ced.commons_android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner

class CustomSpinner : AppCompatSpinner {
    /**
     * Set by setSelection(position) and cleared once onClickItem fires; it gates click reporting.
     */
    private var elementClicked = false
    /**
     * True from performClick until the window regains focus.
     */
    private var mOpenInitiated = false
    /**
     * Receiver of open, close and click events; while it is null, events are dropped.
     */
    var setSpinnerEventsListener: OnSpinnerEventsListener? = null
    /**
     * Every constructor sets this after init, so the first onItemSelected call is swallowed rather
     * than reported as a click.
     */
    private var isFirstOpen = false

    constructor(context: Context) : super(context) {
        init()
        isFirstOpen = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        isFirstOpen = true
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init()
        isFirstOpen = true
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int, mode: Int
    ) : super(context, attrs, defStyleAttr, mode) {
        init()
        isFirstOpen = true
    }

    constructor(
        context: Context,
        mode: Int
    ) : super(context, mode) {
        init()
        isFirstOpen = true
    }

    /**
     * Installs the listener that drives click reporting; a listener set later by callers replaces
     * it and stops onClickItem.
     */
    fun init() {
        this.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    arg0: AdapterView<*>?,
                    arg1: View?,
                    spinnerInternalPosition: Int,
                    arg3: Long
                ) {

                    // Listener called when we open
                    // and click at a new element
                    if (isFirstOpen == false && elementClicked == true) {
                        // The flag is reset here, so a later setSelection(Int, Boolean), which
                        // does not set it, is not reported.
                        setSpinnerEventsListener?.onClickItem(spinnerInternalPosition)
                        elementClicked = false
                    }
                    // Cleared after any callback, even one that was not reported.
                    isFirstOpen = false
                }

                override fun onNothingSelected(arg0: AdapterView<*>?) {
                }
            }
    }

    /**
     * The listener hears of the open before the base class shows the dropdown.
     */
    override fun performClick(): Boolean {
        mOpenInitiated = true
        setSpinnerEventsListener?.onSpinnerOpened(this)
        return super.performClick()
    }

    private fun performClosedEvent() {
        mOpenInitiated = false
        setSpinnerEventsListener?.onSpinnerClosed(this)
    }

    private fun hasBeenOpened(): Boolean {
        return mOpenInitiated
    }

    /**
     * Regaining focus after performClick is treated as the dropdown closing; focus changes without
     * a prior open are ignored.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasBeenOpened() && hasFocus) {
            performClosedEvent()
        }
    }

    override fun setSelection(position: Int, animate: Boolean) {
        // Compared before super changes the selected position.
        val sameSelected = position == selectedItemPosition
        super.setSelection(position, animate)
        if (sameSelected) {
            // Spinner does not call the OnItemSelectedListener if the same item is selected, so do it manually now
            onItemSelectedListener?.onItemSelected(
                this, selectedView, position,
                selectedItemId
            )
        }
    }

    /**
     * Marks the change as a click, so onClickItem fires unless this is the first selection
     * callback.
     */
    override fun setSelection(position: Int) {
        elementClicked = true
        val sameSelected = position == selectedItemPosition
        super.setSelection(position)
        if (sameSelected) {
            // Spinner does not call the OnItemSelectedListener if the same item is selected, so do it manually now
            onItemSelectedListener?.onItemSelected(
                this, selectedView, position,
                selectedItemId
            )
        }
    }

    interface OnSpinnerEventsListener {
        fun onSpinnerOpened(spinner: Spinner?)
        fun onSpinnerClosed(spinner: Spinner?)
        /**
         * Receives the adapter position of the chosen item.
         */
        fun onClickItem(position: Int)
    }
}
