/*
 * Lays out the settings info screen as rows that are either a section title or a card holding a
 * nested list of options. Each row's type comes from its OptionListViewEntity, chooses the layout
 * inflated in onCreateViewHolder and is kept in the ViewHolder so bind knows which binding to
 * cast. Card rows build a fresh OptionAdapter over their values and pass the click listener down,
 * so taps on nested options reach the listener given here.
 */
package com.pelvovio.ced.newipasen.operations.settings.info.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemListOptionsBinding
import com.pelvovio.ced.newipasen.databinding.ItemSectionBinding
import com.pelvovio.ced.newipasen.operations.settings.info.OptionListViewEntity
import com.pelvovio.ced.newipasen.operations.settings.info.OptionViewEntity
import com.pelvovio.ced.newipasen.operations.settings.info.SettingsInfoFragment

class SettingsInfoAdapter (
    private val listener: (OptionViewEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list: List<OptionListViewEntity> = emptyList()

    /**
     * The entity's own type field is the view type, so it must equal SettingsInfoFragment.SECTION
     * or CARD for bind to fill the row.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    // View type 0 is a section header, any other type is a list of options
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == SettingsInfoFragment.SECTION){
            val binding =
                ItemSectionBinding.inflate(parent.buildInflater(), parent, false)
            SettingsInfoAdapter.ViewHolder(binding, viewType)
        } else {
            val binding =
                ItemListOptionsBinding.inflate(parent.buildInflater(), parent, false)
            SettingsInfoAdapter.ViewHolder(binding, viewType, listener)
        }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SettingsInfoAdapter.ViewHolder).bind(list[position])
    }

    class ViewHolder(
        private val binding: ViewBinding,
        private val viewType: Int,
        private val listener: ((OptionViewEntity) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(optionListViewEntity: OptionListViewEntity) {

            when (viewType){
                SettingsInfoFragment.SECTION -> {
                    (binding as ItemSectionBinding).tvSectionTitle.text = optionListViewEntity.values.first().value
                }

                SettingsInfoFragment.CARD -> {
                    // A new adapter is made on every bind, so a recycled card shows only the
                    // values of the entity it is now bound to.
                    val adapter = OptionAdapter(listener)
                    adapter.list = optionListViewEntity.values
                    with(binding as ItemListOptionsBinding){
                        rVInfoOptions.layoutManager = LinearLayoutManager(
                            binding.root.context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        rVInfoOptions.adapter = adapter
                    }
                }
            }
        }
    }
}
