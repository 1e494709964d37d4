/*
 * Backs the sheet's RecyclerView with one row per entry in options, showing its name, an optional
 * scaled icon and a click that runs its listener. Rows are inflated in onCreateViewHolder and
 * filled by the holder's bind, which reads the outer options list by position.
 */
package com.pelvovio.ced.newipasen.base.optionsDialog

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.load
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemOptionsBottomSheetBinding

class OptionsAdapterBottomSheetDialogFragment : RecyclerView.Adapter<OptionsAdapterBottomSheetDialogFragment.OptionsViewHolder>() {

    var options: List<OptionsViewEntity> = emptyList()

    lateinit var binding: ItemOptionsBottomSheetBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsViewHolder {
        val binding =
            ItemOptionsBottomSheetBinding.inflate(parent.buildInflater(), parent, false)
        return OptionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionsViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = options.size

    inner class OptionsViewHolder(private val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            if (binding is ItemOptionsBottomSheetBinding) {
                binding.tvNameOptions.text = options[position].name
                // Visibility is set in both branches because holders are recycled: a row without
                // an icon must hide one left by an earlier row.
                options[position].icon?.let { res ->
                    binding.ivIconOptions.visibility = View.VISIBLE
                    binding.ivIconOptions.load(
                        AccessibilityHelper().getScaledDrawableFromDrawableResId(binding.root.context, res))
                } ?: let { binding.ivIconOptions.visibility = View.GONE }
                // The handler looks up options at click time with the position bound here, so it
                // reads whatever list options holds then.
                binding.clItem.setOnClickListener {
                    options[position].listener.invoke()
                }

            }
        }
    }
}
