package com.pelvovio.ced.newipasen.views.layoutManager

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenteredLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
{
    override fun  onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?)
    {
        super.onLayoutChildren(recycler, state)

        // An empty adapter lays out no children, so there is nothing to center.
        if (itemCount <= 0)
        {
            return
        }
        var totalSpace = 0
        recycler?.let{
            for (i in 0 until itemCount) {
                val view = recycler.getViewForPosition(i)
                // Measure the view to know its actual size
                measureChildWithMargins(view, 0, 0)
                // Decorated width includes item decoration insets, so the sum matches the space
                // the children really take.
                totalSpace += getDecoratedMeasuredWidth(view)
            }

            // If total space is less than the available width, shift the children to center them
            if (totalSpace < width) {
                // Half the spare width shifts every child right; width 1000 with items totalling
                // 600 gives an offset of 200.
                val offset = (width - totalSpace) / 2
                offsetChildrenHorizontal(offset)
            }
        }
    }
}
