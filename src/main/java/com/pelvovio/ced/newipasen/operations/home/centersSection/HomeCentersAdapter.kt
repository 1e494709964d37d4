/*
 * Displays a list of centers as rows, each with a name, web, mail and call actions, a strip of
 * color marks and an image loaded with a bearer token. setData stores the list, onBindViewHolder
 * takes the entry at the bound position, and HomeCentersItemHolder.bind fills the row views. Each
 * tap is passed to one of the four callbacks given to the constructor.
 */
package com.pelvovio.ced.newipasen.operations.home.centersSection

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.RoundedCornersTransformation

import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ItemHomeCentersBinding
import com.pelvovio.ced.newipasen.operations.home.HomeCenterViewEntity

class HomeCentersAdapter(
    private val token: String?,
    private val context: Context,
    private var onClickCenterWeb: (String) -> Unit,
    private var onClickCenterCall: (String) -> Unit,
    private var onClickCenterMail: (String) -> Unit,
    private var onClickCenter: (HomeCenterViewEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /* Binding */
    inner class HomeCentersItemHolder(private val binding: ItemHomeCentersBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These are read once, when the holder is built from a freshly inflated layout, so later
         * binds always scale from the same starting drawables.
         */
        private val webIcon = binding.ivWeb.drawable
        private val messageIcon = binding.ivMessage.drawable
        private val centerIcon = binding.ivImageCenter.drawable
        fun bind(homeCenterViewEntity: HomeCenterViewEntity) {
            binding.apply {
                // Listeners are replaced on every bind, so a recycled holder reports the entity it
                // currently shows rather than an earlier one.
                root.setOnClickListener{ onClickCenter(homeCenterViewEntity) }
                tvCenterName.text = homeCenterViewEntity.name

                // Rescales the drawables the layout inflated, so a reused holder does not scale
                // its previous, already scaled drawable again.
                ivWeb.setImageDrawable(AccessibilityHelper().getScaledDrawableFromDrawable(context, webIcon))
                ivMessage.setImageDrawable(AccessibilityHelper().getScaledDrawableFromDrawable(context, messageIcon))
                ivImageCenter.setImageDrawable(AccessibilityHelper().getScaledDrawableFromDrawable(context, centerIcon))

                tvCall.setOnClickListener { onClickCenterCall(homeCenterViewEntity.phone_number) }
                ivMessage.setOnClickListener { onClickCenterMail(homeCenterViewEntity.email) }
                ivWeb.setOnClickListener { onClickCenterWeb(homeCenterViewEntity.web) }

                // Setting a nonzero limit before setColors stops StudentColorMarkView from picking
                // its own limit by screen size. With more than 3 colors, the marks share the row
                // width instead of taking a fixed width.
                studentColorMarkView.numberViewLimit = 3
                studentColorMarkView.setColors(homeCenterViewEntity.colors)

                // Coil
                if (token != null) {
                    ivImageCenter.load(homeCenterViewEntity.image) {
                        addHeader("Authorization", "Bearer $token")
                        crossfade(true)
                        transformations(
                            RoundedCornersTransformation()
                        )
                        // If the request fails, this square preview replaces the image.
                        error(R.drawable.ic_center_preview_square)
                    }
                }
            }
        }
    }

    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private var data: List<HomeCenterViewEntity> = emptyList()

    fun setData(preData: List<HomeCenterViewEntity>) {
        data = preData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHomeCentersBinding.inflate(parent.buildInflater(), parent, false)
        return HomeCentersItemHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only builds HomeCentersItemHolder, so this check always passes for
        // holders from this adapter.
        if (holder is HomeCentersItemHolder) holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
