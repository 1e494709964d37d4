/*
 * Shows a message's tags in a RecyclerView laid out by a FlexboxLayoutManager, so tags wrap onto
 * rows instead of scrolling in one line. setTags builds the layout manager and a TagViewAdapter
 * and hands them the list.
 */
package com.pelvovio.ced.newipasen.views.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelvovio.ced.newipasen.databinding.MsgTagsViewBinding
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagViewAdapter
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagViewEntity

class MsgTagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding : MsgTagsViewBinding =
        MsgTagsViewBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var adapter : TagViewAdapter

    fun setTags(
        tags : List<TagViewEntity>
    ) : MsgTagsViewBinding = with(binding) {

        val rv = rvTags
        val flexLayoutManager = FlexboxLayoutManager(context)
            .apply {
                alignItems = AlignItems.STRETCH
                // The flexbox lays out at most three rows of tags.
                maxLine = 3
            }

        rv.layoutManager = flexLayoutManager
        // Each call builds a new layout manager and adapter, so tags from an earlier call are
        // dropped.
        adapter = TagViewAdapter()
        rv.adapter = adapter

        // The adapter gets a mutable copy, not the caller's list.
        adapter.submitData(tags.toMutableList())

        this
    }

}
