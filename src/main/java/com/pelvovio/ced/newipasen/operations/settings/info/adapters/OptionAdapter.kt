/*
 * Shows option rows whose text is each OptionViewEntity's value; onBindViewHolder passes the
 * entity at a position to ViewHolder.bind, which also makes a tap on the row report that entity to
 * the optional listener.
 */
package com.pelvovio.ced.newipasen.operations.settings.info.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemInfoOptionBinding
import com.pelvovio.ced.newipasen.operations.settings.info.OptionViewEntity

class OptionAdapter (
    private val listener: ((OptionViewEntity) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list: List<OptionViewEntity> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemInfoOptionBinding.inflate(parent.buildInflater(), parent, false)
        return OptionAdapter.ViewHolder(binding, viewType, listener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns this class's own ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OptionAdapter.ViewHolder).bind(list[position])
    }

    class ViewHolder(
        private val binding: ViewBinding,
        private val viewType: Int,
        private val listener: ((OptionViewEntity) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(option: OptionViewEntity) {
            with(binding as ItemInfoOptionBinding) {
                tVOption.text = option.value
                // The handler captures this bind's option, so a recycled row reports the entity it
                // was last bound to; with a null listener a tap does nothing.
                cLOption.setOnClickListener{
                    listener?.invoke(option)
                }
            }
        }
    }
}
