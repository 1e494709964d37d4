/*
 * Adds swipe-to-reveal buttons to a RecyclerView through ItemTouchHelper. Pinned rows cannot be
 * swiped; other rows can slide left or right. onChildDraw clamps the slide to BUTTON_WIDTH, paints
 * a button in the uncovered space, remembers its rectangle in buttonInstance, and installs a touch
 * listener on the RecyclerView. On the next ACTION_UP, a tap inside that rectangle calls
 * markAsReadAction for a right swipe or deleteAction for a left swipe, and the row is then reset.
 * The constructor lambdas map adapter positions to row state and actions.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getReceivedMessages

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.newipasen.R

internal class ReceivedSwipeController(
    private val context: Context,
    private val deleteAction: (position: Int) -> Unit,
    private val markAsReadAction: (position: Int) -> Unit,
    private val isRead: (position: Int) -> Boolean,
    private val isPinned: (position: Int) -> Boolean
) : ItemTouchHelper.Callback() {

    companion object {
        /**
         * Maximum horizontal travel in pixels, which is also the widest a revealed button can be.
         */
        private const val BUTTON_WIDTH = 300f
    }

    /**
     * Rectangle of the button drawn in the most recent frame. The touch listener reads it, and it
     * is cleared on reset or when dX is 0.
     */
    private var buttonInstance: RectF? = null

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val position = viewHolder.adapterPosition
        // Pinned rows get no flags, so ItemTouchHelper starts neither swipe nor drag on them.
        // Other rows get both horizontal swipe directions and no drag.
        return if (isPinned(position)) {
            makeMovementFlags(0, 0)
        } else {
            makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
        }
    }

    /**
     * Drag flags are never set, so returning false simply reports that no move happened.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * Does nothing: a swipe only reveals a button, and actions run from taps handled in
     * setTouchListener.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
    /**
     * The row counts as swiped once it has moved 30% of its width.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float { return 0.3f } // Set a threshold


    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val position = viewHolder.adapterPosition
        val isReadItem = isRead(position)
        // Only swipe frames are handled. In other states super.onChildDraw is not called, so no
        // default translation is applied here.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Example: dX = -450 becomes -300, so the row shifts 300 px and the delete button is
            // 300 px wide.
            val limitedDX = limitSwipeDistance(dX)
            // Each frame replaces the previous listener, so the listener active at ACTION_UP holds
            // the latest clamped dX.
            setTouchListener(recyclerView, viewHolder, limitedDX)
            super.onChildDraw(c, recyclerView, viewHolder, limitedDX, dY, actionState, isCurrentlyActive)
            drawButtons(c, viewHolder, limitedDX, isReadItem)
        }
    }

    private fun setTouchListener(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float
    ) {
        // The listener returns false, so every event still reaches the RecyclerView's normal
        // handling; only ACTION_UP is inspected.
        recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                buttonInstance?.let {
                    // The tap must land inside the last drawn rectangle. The direction of the
                    // swipe, not where the tap falls, chooses the action.
                    if (it.contains(event.x, event.y)) {
                        val position = viewHolder.adapterPosition
                        when {
                            // A dX of exactly 0 matches neither branch, so no action runs.
                            dX > 0 -> markAsReadAction(position)
                            dX < 0 -> deleteAction(position)
                        }
                    }
                }
                // Any release, whether inside the button or not, snaps the row back and removes
                // this listener.
                resetSwipe(recyclerView, viewHolder)
            }
            false
        }
    }

    private fun resetSwipe(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val emptyDX = 0f
        // Calling the base onChildDraw with dX 0 on a throwaway Canvas resets the row's
        // translation without painting on the screen.
        super.onChildDraw(Canvas(), recyclerView, viewHolder, emptyDX, 0f, ItemTouchHelper.ACTION_STATE_IDLE, false)
        recyclerView.setOnTouchListener(null)
        setItemsClickable(recyclerView, true)
        // Clearing the rectangle stops a later ACTION_UP from firing an action for a button that
        // is no longer shown.
        buttonInstance = null
        // Forces a redraw so the painted button disappears.
        recyclerView.invalidate()
    }

    private fun setItemsClickable(recyclerView: RecyclerView, isClickable: Boolean) {
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i).isClickable = isClickable
        }
    }

    private fun drawButtons(
        c: Canvas,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        isRead: Boolean
    ) {
        val itemView = viewHolder.itemView
        val p = Paint()
        when {
            // Right swipe: the button spans from the row's left edge to left + dX.
            dX > 0 -> {
                val button = createButtonRectF(
                    itemView.left.toFloat(),
                    itemView.top.toFloat(),
                    (itemView.left + dX),
                    itemView.bottom.toFloat()
                )
                p.color = ContextCompat.getColor(context, R.color.color_yellow_300)
                c.drawRect(button, p)
                // The label offers the opposite of the current state: read rows show
                // check_not_viewed, unread rows check_viewed.
                val text =
                     if(isRead){context.getString(R.string.check_not_viewed)}else{context.getString(R.string.check_viewed)}
                drawIconAndText(
                    text = text,
                    iconResId = R.drawable.ic_message_view,
                    iconAndTextColor = ContextCompat.getColor(context, R.color.color_gray_700),
                    c = c,
                    button = button,
                    paint = p
                )
                buttonInstance = button
            }
            dX < 0 -> {
                // On a left swipe dX is negative. Example: right 1080 and dX -300 give a button
                // from x 780 to 1080.
                val button = createButtonRectF(
                    itemView.right + dX,
                    itemView.top.toFloat(),
                    itemView.right.toFloat(),
                    itemView.bottom.toFloat()
                )
                p.color = ContextCompat.getColor(context, R.color.color_red_900)
                c.drawRect(button, p)
                val text=context.getString(R.string.delete)
                drawIconAndText(
                    text = text,
                    iconResId = R.drawable.ic_delete,
                    iconAndTextColor = ContextCompat.getColor(context, R.color.color_white),
                    c = c,
                    button = button,
                    paint = p
                )
                buttonInstance = button
            }
            else -> buttonInstance = null
        }
    }

    private fun createButtonRectF(left: Float, top: Float, rigth: Float, botom: Float): RectF {
        return RectF(
            left,
            top,
            rigth,
            botom
        )
    }

    private fun drawIconAndText(
        text: String,
        iconResId: Int,
        iconAndTextColor: Int,
        c: Canvas,
        button: RectF,
        paint: Paint
    ) {
        // Cargar y dibujar el icono
        val icon = ContextCompat.getDrawable(context, iconResId)
        // Throws NullPointerException if the drawable cannot be loaded.
        val wrappedIcon = DrawableCompat.wrap(icon!!)
        DrawableCompat.setTint(wrappedIcon, iconAndTextColor)

        val iconSize = 100
        val iconMargin = 5
        // Example: centerX 150 and centerY 100 give icon bounds 100, 5, 200, 105. The 100 px icon
        // is centred horizontally and ends 5 px below the vertical centre.
        val iconLeft = (button.centerX() - iconSize / 2).toInt()
        val iconTop = (button.centerY() - iconSize + iconMargin).toInt()
        val iconRight = iconLeft + iconSize
        val iconBottom = iconTop + iconSize

        wrappedIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
        wrappedIcon.draw(c)

        // Configuration to draw the text
        paint.color = iconAndTextColor
        paint.textSize = 40f
        paint.textAlign = Paint.Align.CENTER

        // Split the text into two lines
        val words = text.split(" ")
        // Splits at the first space: "Mark as read" gives "Mark" and "as read". A single word
        // leaves line2 empty, so nothing is drawn for it.
        val line1 = if (words.isNotEmpty()) words[0] else ""
        val line2 = if (words.size > 1) words.subList(1, words.size).joinToString(" ") else ""

        // Position of the text relative to the icon
        val textOffset = 10f
        val textLeft = button.centerX()
        // iconSize / 2 is the integer 50, so the first baseline sits 50 px below the button's
        // centre.
        val textTop = button.centerY() + iconSize / 2
        val textBottom = textTop + textOffset

        // Draw Text
        c.drawText(line1, textLeft, textTop, paint)
        // The second baseline is 10 + 40 px below the first, that is 100 px below the centre.
        c.drawText(line2, textLeft, textBottom+ paint.textSize, paint)
    }

    private fun limitSwipeDistance(dX: Float): Float {
        return when {
            // Clamps dX to the range -300 to 300; values already inside pass through unchanged.
            dX < -BUTTON_WIDTH -> -BUTTON_WIDTH
            dX > BUTTON_WIDTH -> BUTTON_WIDTH
            else -> dX
        }
    }
}
