/*
 * Shows a list of CenterWallItemViewEntity rows in a RecyclerView and picks one of three layouts
 * from each entry's viewType. setData replaces the whole list, and setLoading fills it with six
 * placeholder entries. Both redraw every row. onCreateViewHolder builds the holder for the type,
 * and onBindViewHolder adds an entry animation before binding by holder class. The token controls
 * whether images load, and fromWallScreen switches card elevation and which empty-state variant
 * appears.
 */
package com.pelvovio.ced.newipasen.operations.center

import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.text.parseAsHtml
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemCenterWallLoaderBinding
import com.pelvovio.ced.newipasen.databinding.ItemEmptyStateBinding
import com.pelvovio.ced.newipasen.databinding.ItemWallBinding
import com.pelvovio.ced.newipasen.utils.FunctionUtils

/**
 * A null token hides every item image, and fromWallScreen defaults to false, which gives flat
 * cards and the small empty state.
 */
class CenterWallAdapter(
    private val token: String?, private val onClickWallItem: (CenterWallItemViewEntity) -> Unit, private val fromWallScreen: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: List<CenterWallItemViewEntity> = emptyList()


    fun setData(newData: List<CenterWallItemViewEntity>) {
        this.data = newData
        notifyDataSetChanged()
    }

    fun setLoading() {
        // Six entries whose only set field is viewType = LOADER, so all other fields keep their
        // defaults.
        data = emptyList<CenterWallItemViewEntity>().toMutableList().apply {
            repeat(6) {
                add(
                    CenterWallItemViewEntity(
                        viewType = LOADER
                    )
                )
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The stored viewType is passed straight to onCreateViewHolder, so the list entries alone
        // decide each row's layout.
        return data[position].viewType
    }

    inner class CenterWallItemHolder(val binding: ItemWallBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CenterWallItemViewEntity) = binding.apply {
            // Holders are reused, so the image is hidden explicitly when there is no token or no
            // URL rather than left showing an earlier row's picture.
            if (token != null && item.image.isNotEmpty()) {
                ivImage.show()
                ivImage.load(item.image) {
                    // The token is sent as a Bearer Authorization header on the image request, and
                    // failures fall back to the preview drawable.
                    addHeader("Authorization", "Bearer $token")
                    error(R.drawable.ic_wall_preview)
                }
            } else ivImage.hide()
            tvSection.text = item.section
            tvTitle.text = item.title
            val body = item.body
            // The body is parsed as HTML, so markup shows as styled text instead of raw tags.
            tvSubTitle.text = (body.parseAsHtml())


            val date = item.publicationDate.toDate()
            tvDate.text = "${date?.getDayOfMonth()} ${date?.getMonthOfYear()?.lowercase()}."
            // Cards are raised only on the wall screen and stay flat elsewhere.
            cvPublication.cardElevation = if (fromWallScreen) root.context.resources.getDimension(R.dimen.extraTinySmallMargin4dp) else 0f

            // The listener is set on every bind so that a recycled row reports the item it
            // currently shows.
            root.setOnClickListener {
                onClickWallItem(item)
            }
        }
    }

    inner class CenterWallItemLoader(val binding: ItemCenterWallLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() = binding.apply {
            // The animation asset is chosen by dark mode on each bind.
            val theme = if (FunctionUtils.isDarkModeEnabled()) "box1_dark.json" else "box1_light.json"
            boxOne.setAnimation(theme)
            boxOne.playAnimation()
        }
    }

    inner class CenterEmptyState(val binding: ItemEmptyStateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() = binding.apply {
            // Both variants are set on each bind so a reused holder never keeps the other variant
            // visible.
            if (fromWallScreen) {
                clSmallEmptyState.hide()
                bigEmptyState.show()
            } else {
                clSmallEmptyState.show()
                bigEmptyState.hide()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM -> CenterWallItemHolder(ItemWallBinding.inflate(parent.buildInflater(), parent, false))
            EMPTY -> CenterEmptyState(ItemEmptyStateBinding.inflate(parent.buildInflater(), parent, false))
            else -> CenterWallItemLoader(ItemCenterWallLoaderBinding.inflate(parent.buildInflater(), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The animation is reloaded on every bind, so rows also animate when they are recycled
        // during scrolling.
        holder.itemView.animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.set_home_anim)
        if (holder is CenterWallItemHolder) holder.bind(data[position])
        else if (holder is CenterEmptyState) holder.bind()
        else if (holder is CenterWallItemLoader) holder.bind()
    }

    override fun getItemCount(): Int = data.size


    /**
     * These values are the viewType codes stored in entries and matched in onCreateViewHolder.
     */
    companion object {
        const val ITEM = 0
        const val LOADER = 1
        const val EMPTY = 2
    }

}
