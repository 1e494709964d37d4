/*
 * Lists center options as rows with a title and an icon, and passes a tapped row's entity to the
 * listener. onCreateViewHolder inflates the row layout into a plain holder with no fields.
 * onBindViewHolder then binds that holder's views again to set the text, load the icon with Coil
 * and attach the click handler.
 */
package com.pelvovio.ced.newipasen.operations.center.options

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import coil.load
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemCenterOptionsBinding

class CenterOptionsAdapter(val listener: (CenterOptionsViewEntity) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list: List<CenterOptionsViewEntity> = listOf()
    /**
     * This is reassigned on every inflation, so it refers only to the most recently created row.
     */
    lateinit var binding: ItemCenterOptionsBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ItemCenterOptionsBinding.inflate(parent.buildInflater(), parent, false)

        return object : RecyclerView.ViewHolder(binding.root) {

        }
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val centerOptionsViewEntity = list[position]
        // Bind into the views of the holder being bound, not the last inflated one
        val binding = ItemCenterOptionsBinding.bind(holder.itemView)

        binding.apply {
            tvOption.text = centerOptionsViewEntity.title
            // The scaled copy is made from whatever ivIcon holds once the load has succeeded.
            ivIcon.load(centerOptionsViewEntity.drawable) {
                // This is Coil's request callback, not the adapter's listener. The two-argument
                // lambda receives the request and the success details, and ignores both.
                listener { _, _ ->
                    ivIcon.setImageDrawable(
                        AccessibilityHelper().getScaledDrawableFromDrawable(
                            binding.root.context,
                            ivIcon.drawable
                        )
                    )
                }
            }
            // The title is also used as the icon's content description for screen readers.
            ivIcon.contentDescription = centerOptionsViewEntity.title
            binding.root.setOnClickListener {
                listener.invoke(centerOptionsViewEntity)
            }
        }
    }
}
