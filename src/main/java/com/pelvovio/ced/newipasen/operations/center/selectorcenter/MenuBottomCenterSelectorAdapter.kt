/*
 * Lists centers in a bottom-sheet menu, one row per entry of listCenter, and passes the tapped
 * row's CenterViewEntity to the listener. Each row shows only the center name and a fixed
 * circle-cropped icon, with both subtitles hidden.
 */
package com.pelvovio.ced.newipasen.operations.center.selectorcenter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemMenuBottomSheetBinding

class MenuBottomCenterSelectorAdapter(
    private val listener: (CenterViewEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten on each inflation, so it holds only the last row created; binding uses each
     * holder's own view instead.
     */
    private lateinit var binding: ItemMenuBottomSheetBinding

    var listCenter : List<CenterViewEntity> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ItemMenuBottomSheetBinding.inflate(parent.buildInflater(), parent, false)
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun getItemCount(): Int = listCenter.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = listCenter[position]
        with(ItemMenuBottomSheetBinding.bind(holder.itemView)){
            tvTitle.text = data.centerName
            tvSubTitle.hide()
            tvSubSubTitle.hide()
            // Loads the same drawable for every row and shows the placeholder until it is ready.
            ivPhoto.load(R.drawable.ic_school_center) {
                crossfade(true)
                placeholder(R.drawable.ic_student_fill)
                transformations(CircleCropTransformation())
            }
            // The whole card is clickable and passes this position's entity.
            cvItem.setOnClickListener { listener(data) }
        }
    }
}
