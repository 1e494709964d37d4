/*
 * Gives RecyclerView rows a left swipe that reveals a red delete button instead of removing the
 * row. While the swipe is drawn, onChildDraw limits the offset to the button width, installs a
 * touch listener on the RecyclerView, lets the base class move the row, then paints the button and
 * stores its rectangle in buttonInstance. When the finger lifts, the listener checks whether the
 * tap fell inside that rectangle and, if so, calls deleteAction with the row's adapter position.
 * It then moves the row back and removes itself. buttonInstance is the state shared between
 * drawing and touch handling.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessages

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_IDLE
import androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_SWIPE
import androidx.recyclerview.widget.ItemTouchHelper.LEFT
import androidx.recyclerview.widget.RecyclerView

import com.pelvovio.ced.newipasen.R

class SentSwipeController(
    private val context: Context,
    private val deleteAction: (position: Int) -> Unit
) : ItemTouchHelper.Callback() {

    companion object {
        /**
         * The furthest a row can be swiped, in pixels, and so also the widest the delete button
         * can be; dX is clamped to the range -300 to 300.
         */
        private const val BUTTON_WIDTH = 300.0F
    }

    /**
     * Rectangle of the delete button as last drawn. drawButtons sets it on a left offset and
     * clears it otherwise, and resetSwipe also clears it; while it is null, no tap can reach
     * deleteAction.
     */
    private var buttonInstance: RectF? = null

    /**
     * Metodos del sobreescribe de ItemTouchHelper.Callback
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, LEFT)


    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        false


    /**
     * Left empty because a finished swipe does not remove the row; deleting happens only through a
     * tap on the drawn button.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}


    /**
     * A row counts as swiped once it moves 30% of its width, for example 324 pixels on a row 1080
     * pixels wide.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 0.3f


    /**
     * Modificadores de estilos
     */
    override fun onChildDraw(c: Canvas,
                             recyclerView: RecyclerView,
                             viewHolder: RecyclerView.ViewHolder,
                             dX: Float,
                             dY: Float,
                             actionState: Int,
                             isCurrentlyActive: Boolean
    ) {
        // For any other action state, neither the base drawing nor the button is drawn.
        if (actionState == ACTION_STATE_SWIPE) {
            val direction = limitSwipeDistance(dX)
            // The listener is replaced on every draw frame, so it always holds the latest clamped
            // offset and this view holder.
            setTouchListener(recyclerView, viewHolder, direction)
            super.onChildDraw(c, recyclerView, viewHolder, direction, dY, actionState, isCurrentlyActive)
            drawButtons(c, viewHolder, direction)
        }
    }


    private fun limitSwipeDistance(dX: Float): Float =
        when {
            // For example, a dX of -450 becomes -300, while a dX of -120 stays -120.
            dX < -BUTTON_WIDTH -> -BUTTON_WIDTH
            dX > BUTTON_WIDTH -> BUTTON_WIDTH
            else -> dX
        }


    private fun drawButtons(c: Canvas, viewHolder: RecyclerView.ViewHolder, dX: Float) {
        val itemView = viewHolder.itemView
        val paint = Paint()

        if (dX < 0) {
            // The button runs from the row's right edge back by the swipe distance, so it widens
            // as the row slides left; with dX -300 and right 1080, it covers 780 to 1080.
            val button = createButtonRectF(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
            paint.color = ContextCompat.getColor(context, R.color.color_red_900)
            c.drawRect(button, paint)
            drawIconAndText(context.getString(R.string.delete), R.drawable.ic_delete, ContextCompat.getColor(context, R.color.color_white), c, button, paint)

            buttonInstance = button
        } else {
            buttonInstance = null
        }
    }

    private fun createButtonRectF(left: Float, top: Float, rigth: Float, botom: Float): RectF {
        return RectF(left, top, rigth, botom)
    }

    private fun drawIconAndText(text: String, iconResId: Int, iconAndTextColor: Int, c: Canvas, button: RectF, paint: Paint) {
        val icon = DrawableCompat.wrap(ContextCompat.getDrawable(context, iconResId)!!).apply {
            DrawableCompat.setTint(this, iconAndTextColor)
        }

        val iconMargin = 13
        val iconSize = 100

        val iconLeft = (button.centerX() - iconSize / 2).toInt()
        // The icon top is centerY minus 87 and its bottom is centerY plus 13, which keeps the icon
        // above the text baselines.
        val iconTop = (button.centerY() - iconSize + iconMargin).toInt()
        icon.setBounds(
            iconLeft,
            iconTop,
            iconLeft + iconSize,
            iconTop + iconSize,
        )

        icon.draw(c)

        // Configurar estilos
        paint.color = iconAndTextColor
        paint.textSize = 40f
        paint.textAlign = Paint.Align.CENTER

        // Dividir el texto en lineas
        val words = text.split(" ")
        // The first word goes on one line and the rest on the next; a one-word label draws an
        // empty second line.
        val firstLine = if (words.isNotEmpty()) words[0] else ""
        val secondLine = if (words.size > 1) words.subList(1, words.size).joinToString(" ") else ""

        // Calcular altura entre lineas
        val lineHeight = paint.textSize + 10f

        // Dibujar primera linea
        val xPosition = button.centerX()
        // The two baselines fall at centerY plus 50 and centerY plus 100, since lineHeight is 40
        // plus 10.
        val yPosition = button.centerY() + 50f
        c.drawText(firstLine, xPosition, yPosition, paint)

        // Dibujar segunda linea
        c.drawText(secondLine, xPosition, yPosition + lineHeight, paint)
    }

    private fun setTouchListener(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float) {
        recyclerView.setOnTouchListener { _: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                // A tap outside the button still leads to resetSwipe below, which closes the
                // swipe.
                if (buttonInstance?.contains(event.x, event.y) == true) {
                    val position = viewHolder.adapterPosition

                    // dX is the offset captured when this listener was installed; only a left
                    // offset triggers the delete.
                    if (dX < 0) {
                        deleteAction(position)
                    }
                }
                resetSwipe(recyclerView, viewHolder)
            }
            // Returning false lets the RecyclerView go on handling the event as usual.
            false
        }
    }

    private fun resetSwipe(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Runs the base drawing with zero offset and the idle state on a throwaway Canvas, which
        // moves the row back to its rest position.
        super.onChildDraw(Canvas(), recyclerView, viewHolder, 0f, 0f, ACTION_STATE_IDLE, false)
        // Removing the listener stops tap handling until the next swipe frame installs a new one.
        recyclerView.setOnTouchListener(null)
        setItemsClickable(recyclerView, true)
        buttonInstance = null
        recyclerView.invalidate()
    }

    private fun setItemsClickable(recyclerView: RecyclerView, isClickable: Boolean) {
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i).isClickable = isClickable
        }
    }

}
