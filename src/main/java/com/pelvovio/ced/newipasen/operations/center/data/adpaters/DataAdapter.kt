/*
 * Shows a list of DataViewEntity items as rows whose layout depends on each entity's type field.
 * getItemViewType passes that type to onCreateViewHolder, which inflates a contact-element layout
 * for types 5, 6 and 8 and a label/value layout for every other type. The ViewHolder keeps the
 * type so that bind can cast the binding back. Contact rows show a phone, mail or web icon, and a
 * tap on that icon passes the entity to the optional listener.
 */
package com.pelvovio.ced.newipasen.operations.center.data.adpaters

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemContactElementBinding
import com.pelvovio.ced.newipasen.databinding.ItemLabelValueBinding
import com.pelvovio.ced.newipasen.operations.center.data.DataViewEntity

/**
 * The listener may be null; every call to it goes through a safe call, so icon taps then do
 * nothing.
 */
class DataAdapter(private val listener: ((DataViewEntity) -> Unit)?) :
    RecyclerView.Adapter<DataAdapter.ViewHolder>() {

    /**
     * Rows are read from this list by position. Assigning a new list calls no notify method here,
     * so the RecyclerView only redraws after one is called on the adapter.
     */
    var list: List<DataViewEntity> = listOf()

    /**
     * The entity's own type is the view type. For example, an entity with type 6 makes
     * onCreateViewHolder inflate the contact layout and makes bind show the mail icon.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // These types must match the branches in ViewHolder.bind, which cast the binding to the
        // matching class. If a type used the contact layout here but not there, or the other way
        // round, bind would throw a ClassCastException. Type 3 and any unlisted type get the
        // label/value layout.
        return when (viewType) {
            3 -> {
                ViewHolder(
                    binding = ItemLabelValueBinding.inflate(parent.buildInflater(), parent, false),
                    viewType = viewType,
                    listener = listener
                )
            }
            5 -> {
                ViewHolder(
                    binding = ItemContactElementBinding.inflate(
                        parent.buildInflater(),
                        parent,
                        false
                    ),
                    viewType = viewType,
                    listener = listener
                )
            }
            6 -> {
                ViewHolder(
                    binding = ItemContactElementBinding.inflate(
                        parent.buildInflater(),
                        parent,
                        false
                    ),
                    viewType = viewType,
                    listener = listener
                )
            }
            8 -> {
                ViewHolder(
                    binding = ItemContactElementBinding.inflate(
                        parent.buildInflater(),
                        parent,
                        false
                    ),
                    viewType = viewType,
                    listener = listener
                )
            }
            else -> ViewHolder(
                binding = ItemLabelValueBinding.inflate(parent.buildInflater(), parent, false),
                viewType = viewType,
                listener = listener
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    /**
     * The binding is stored as the base ViewBinding together with the view type it was inflated
     * for.
     */
    class ViewHolder(
        private val binding: ViewBinding,
        private val viewType: Int,
        private val listener: ((DataViewEntity) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(dataViewEntity: DataViewEntity) {
            val color = ContextCompat.getColor(binding.root.context, R.color.colorPrimary)

            GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                IntArray(2) { color }
            ).apply {
                shape = GradientDrawable.OVAL
            }

            when (viewType) {
                5 -> {
                    // This cast also smart-casts binding for the rest of the branch. It succeeds
                    // because onCreateViewHolder inflated ItemContactElementBinding for this same
                    // view type.
                    binding as ItemContactElementBinding
                    binding.tVLabel.text = dataViewEntity.key
                    binding.tvValue.text = dataViewEntity.value
                    binding.iVIcon.apply {
                        setImageDrawable(
                            AccessibilityHelper().getScaledDrawableFromDrawableResId(
                                binding.root.context,
                                R.drawable.ic_telephone_final
                            )
                        )
                        // Only the icon is clickable, not the whole row. The handler is set again
                        // on every bind, so a recycled holder reports the entity it now shows.
                        setOnClickListener { listener?.invoke(dataViewEntity) }
                    }
                }
                6 -> {
                    binding as ItemContactElementBinding
                    binding.tVLabel.text = dataViewEntity.key
                    binding.tvValue.text = dataViewEntity.value
                    binding.iVIcon.apply {
                        setImageDrawable(
                            AccessibilityHelper().getScaledDrawableFromDrawableResId(
                                binding.root.context,
                                R.drawable.ic_mail_final
                            )
                        )
                        setOnClickListener { listener?.invoke(dataViewEntity) }
                    }
                }
                8 -> {
                    binding as ItemContactElementBinding
                    binding.tVLabel.text = dataViewEntity.key
                    binding.tvValue.text = dataViewEntity.value
                    binding.iVIcon.apply {
                        setImageDrawable(
                            AccessibilityHelper().getScaledDrawableFromDrawableResId(
                                binding.root.context,
                                R.drawable.ic_web_final
                            )
                        )
                        setOnClickListener { listener?.invoke(dataViewEntity) }
                    }
                }
                else -> {
                    // Label/value rows set only text and register no click handler, so they never
                    // reach the listener.
                    binding as ItemLabelValueBinding
                    binding.tvLabel.text = dataViewEntity.key
                    binding.tvValue.text = dataViewEntity.value
                }
            }
        }
    }

}
