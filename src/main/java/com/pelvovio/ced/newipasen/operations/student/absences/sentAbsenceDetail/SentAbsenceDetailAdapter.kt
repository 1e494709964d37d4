/*
 * Shows a sent absence's detail as a vertical list of rows, each built from a
 * SentAbsenceDetailContentViewEntity. getItemViewType reads each entry's type, onCreateViewHolder
 * turns that type into one of three view bindings, and ViewHolder.bind fills the row by checking
 * which binding it holds. The color passed in tints the divider rows.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.sentAbsenceDetail

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons_android.toAlphaColor
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.databinding.ItemDividerBinding
import com.pelvovio.ced.newipasen.databinding.ItemFieldLabelBinding
import com.pelvovio.ced.newipasen.databinding.ItemListValueBinding

/**
 * color is a color int, already resolved, not a resource id; context is handed to every holder for
 * resources and text setup.
 */
class SentAbsenceDetailAdapter(private val context: Context,
                               private val color: Int
) : RecyclerView.Adapter<SentAbsenceDetailAdapter.ViewHolder>() {

    /**
     * Read on every count, type and bind call; the fragment assigns it before attaching the
     * adapter, so the first layout already sees the entries.
     */
    var list: List<SentAbsenceDetailContentViewEntity> = listOf()

    inner class ViewHolder (
        private val context: Context,
        private val binding: ViewBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SentAbsenceDetailContentViewEntity) {

            // The binding class chosen in onCreateViewHolder decides the filling: a title row gets
            // its label text, a value row gets text set through CustomTabsManager, a divider gets
            // a margin and a tint.
            when (binding) {
                is ItemFieldLabelBinding -> {
                    binding.tvLabel.text = item.value
                }

                is ItemListValueBinding -> {
                    val customTabs = CustomTabsManager()
                    // A null value is passed on as an empty string.
                    customTabs.setUpTextViewWithCustomTabs(context, binding.tvValue, item.value ?: "")
                }

                is ItemDividerBinding -> {
                    binding.divider.apply {
                        // The cast requires the divider's parent in its layout to be a
                        // LinearLayout, or a ClassCastException is thrown. Only the top margin is
                        // set; left, right and bottom become zero.
                        layoutParams =
                            (layoutParams as LinearLayout.LayoutParams).apply {
                                setMargins(
                                    0,
                                    context.resources.getDimensionPixelSize(
                                        R.dimen.tinySmallMargin8dp
                                    ),
                                    0,
                                    0
                                )
                            }
                        setBackgroundColor(color.toAlphaColor(50))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // TITLE and VALUE map to their own layouts; every other type, including an unknown value,
        // gets a divider row.
        return when (viewType) {
            SentAbsenceDetailViewEntity.TITLE -> ViewHolder(
                context,
                ItemFieldLabelBinding.inflate(
                    parent.buildInflater(),
                    parent,
                    false
                )
            )
            SentAbsenceDetailViewEntity.VALUE -> ViewHolder(
                context,
                ItemListValueBinding.inflate(
                    parent.buildInflater(),
                    parent,
                    false
                )
            )
            else -> ViewHolder(
                context,
                ItemDividerBinding.inflate(
                    parent.buildInflater(),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = list[position].type
}
