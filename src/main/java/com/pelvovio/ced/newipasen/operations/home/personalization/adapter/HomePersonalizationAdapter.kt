/*
 * Shows home personalization rows in a RecyclerView, each with a visibility check icon, a title
 * and a drag handle that appears only for movable items. Taps on the icon or the card go to the
 * onCheck callback and then rebind that row. Drag moves go through onItemMove, which reorders the
 * list but leaves each position's order value in place. Data arrives through updateData, which
 * copies the list, so later moves do not reorder the caller's list. The item objects themselves
 * are still shared, and their order fields are rewritten.
 */
package com.pelvovio.ced.newipasen.operations.home.personalization.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemHomePersonalizationBinding
import com.pelvovio.ced.newipasen.operations.home.personalization.model.HomePersonalizationItemViewEntity

class HomePersonalizationAdapter(
  private val context: Context,
  private val onCheck: (HomePersonalizationItemViewEntity) -> Unit
) : RecyclerView.Adapter<HomePersonalizationAdapter.ViewHolder>() {

  inner class ViewHolder(private val binding: ItemHomePersonalizationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HomePersonalizationItemViewEntity) {
      binding.ivCheck.setImageResource(
        if (item.isVisible) R.drawable.ic_radiobutton_checked_fill
        else R.drawable.ic_radiobutton_unchecked_dark
      )
      binding.tvTitle.text = item.title

      if (item.movable) {
        binding.ivDrag.show()
      } else {
        binding.ivDrag.hide()
      }

      // onCheck runs first so that the rebind from notifyItemChanged shows whatever it changed on
      // the item. adapterPosition is read at click time, so it follows the row even if the row
      // moved after binding.
      binding.ivCheck.setOnClickListener {
        onCheck(item)
        notifyItemChanged(adapterPosition)
      }

      binding.cardView.setOnClickListener {
        onCheck(item)
        notifyItemChanged(adapterPosition)
      }

      // Accessibility text: visibility state followed by whether the item can be moved
      binding.root.contentDescription = binding.root.context.getString(
        if (item.isVisible) R.string.home_personalization_visible_item
        else R.string.home_personalization_not_visible_item,
        item.title
      )
      // The cast holds because getString above returned a String. The movable phrase is appended
      // directly, with no separator added here.
      binding.root.contentDescription = (binding.root.contentDescription as String) +
              binding.root.context.getString(
                if (item.movable) R.string.home_personalization_movable
                else R.string.home_personalization_not_movable
              )
    }
  }

  var list: List<HomePersonalizationItemViewEntity> = mutableListOf()

  fun updateData(newList: List<HomePersonalizationItemViewEntity>) {
    // Copied into a new list so that onItemMove can rebuild it without touching the list passed
    // in.
    this.list = newList.toMutableList()
    notifyDataSetChanged()
  }

  var itemTouchHelper: ItemTouchHelper? = null

  fun onItemMove(fromPosition: Int, toPosition: Int) {
    val fromModule = list[fromPosition]

    // The moved item shifts the rows in between, as notifyItemMoved shows it, and each row keeps
    // its order value. Example: A(0), B(1), C(2) moved 0→2 become B(0), C(1), A(2).
    val orders = list.map { it.order }
    list = list.toMutableList().apply { add(toPosition, removeAt(fromPosition)) }
    list.forEachIndexed { index, item -> item.order = orders[index] }
    notifyItemMoved(fromPosition, toPosition)

    // Positions are shown 1-based, so a move from index 0 to index 2 is announced as 1 to 3.
    val message = context.getString(
      R.string.home_personalization_order_change,
      fromModule.title,
      (fromPosition + 1).toString(), (toPosition + 1).toString()
    )
    AccessibilityHelper().announceAccessibilityMessage(context, message)
  }

  fun getItem(position: Int): HomePersonalizationItemViewEntity {
    return list[position]
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = ItemHomePersonalizationBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(list[position])
  }

  override fun getItemCount(): Int {
    return list.size
  }
}
