package com.pelvovio.ced.commons_android.view

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the given dimension as left and right margin to every item (ViewPager2 pages).
 */
class HorizontalMarginItemDecoration(@DimenRes private val horizontalMarginRes: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val horizontalMargin = view.context.resources.getDimensionPixelSize(horizontalMarginRes)
        outRect.right = horizontalMargin
        outRect.left = horizontalMargin
    }
}
