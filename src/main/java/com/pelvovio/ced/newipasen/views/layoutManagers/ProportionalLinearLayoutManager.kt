package com.pelvovio.ced.newipasen.views.layoutManagers

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProportionalLinearLayoutManager(context: Context, reverseLayout: Boolean = false) : LinearLayoutManager(context, HORIZONTAL, reverseLayout) {


    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every pass rebuilds all children, so attached views are scrapped first and can be reused
        // by getViewForPosition.
        detachAndScrapAttachedViews(recycler)

        // Sin elementos no hay nada que colocar
        if (itemCount == 0) {
            return
        }

        // Obtener el ancho total del RecyclerView
        val totalWidth = width - paddingStart - paddingEnd

        // Determinar el ancho de cada item en base a la cantidad de elementos
        val itemWidth = totalWidth / itemCount

        // Posición inicial para colocar los elementos (considerando el padding inicial)
        var leftOffset = paddingStart

        // Layout inicial de los hijos
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)

            val lp = view.layoutParams as RecyclerView.LayoutParams

            // Ajustar el ancho del view proporcionalmente al total del ancho menos margins
            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                itemWidth - lp.leftMargin - lp.rightMargin, View.MeasureSpec.EXACTLY
            )
            val heightSpec = View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED
            )

            // Width is forced to an equal share minus margins: 900 px over 3 items gives 300 each,
            // and 10 px margins on each side leave 280. Height is unconstrained, so the view takes
            // its own height.
            view.measure(widthSpec, heightSpec)

            val right = leftOffset + getDecoratedMeasuredWidth(view)
            // Every child starts at the top padding, so all items share one row.
            val bottom = paddingTop + getDecoratedMeasuredHeight(view)

            // Colocar el item en su lugar, teniendo en cuenta los márgenes
            layoutDecorated(view,
                leftOffset + lp.leftMargin,
                paddingTop + lp.topMargin,
                right + lp.leftMargin,
                bottom + lp.topMargin
                )

            // Actualizar el offset sumando el ancho del item más los márgenes
            leftOffset = right + lp.leftMargin + lp.rightMargin
        }
    }
}
