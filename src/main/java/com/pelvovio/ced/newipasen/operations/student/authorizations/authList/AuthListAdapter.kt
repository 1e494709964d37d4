/*
 * Lists authorizations as tappable rows showing the motive, the signature state, a colored date
 * square and, when present, an amount in euros. Counting, binding and the click handler all read
 * the list field, and the click handler reads it at tap time using the position captured during
 * binding. Assigning list does not notify the adapter by itself. The constructor color tints every
 * row's date square.
 */
package com.pelvovio.ced.newipasen.operations.student.authorizations.authList

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemAuthListBinding

class AuthListAdapter(
    private val listener: (AuthListItemViewEntity) -> Unit,
    private val color: Int
): RecyclerView.Adapter<AuthListAdapter.ViewHolder>() {

    var list = emptyList<AuthListItemViewEntity>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(ItemAuthListBinding.inflate(
        parent.buildInflater(), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(list[position], position)
    }

    inner class ViewHolder(private val binding: ItemAuthListBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(authListItemViewEntity: AuthListItemViewEntity, position: Int) = with(binding) {
            clContentAuth.setOnClickListener {
                listener(list[position])
            }
            dateSquareView.setBgColor(ContextCompat.getColor(
                binding.root.context, color))
            tvTitle.setText(authListItemViewEntity.motive)
            signatureView.setSigned(authListItemViewEntity.signature)
            dateSquareView.setDate(authListItemViewEntity.signaturePeriod)
            dateSquareView.setTextColor(color)
            if (authListItemViewEntity.hasAmount) {
                tvAmount.visibility = View.VISIBLE
                // Two decimals, decimal comma and euro sign
                val amount = String.format("%.2f", authListItemViewEntity.amount.toDouble())
                // Example: an amount of 12.5 formats to 12.50 under a locale using a decimal
                // point, becomes 12,50 here, and is shown as 12,50 €.
                val euroAmount = amount.replace(".", ",")
                tvAmount.text = "$euroAmount €"
            } else {
                // GONE rather than INVISIBLE, so rows without an amount reserve no space for it.
                tvAmount.visibility = View.GONE
            }
        }
    }
}
