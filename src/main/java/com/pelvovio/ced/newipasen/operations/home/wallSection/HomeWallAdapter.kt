/*
 * Shows a mixed list of wall entries in a RecyclerView, where each entry's viewType picks either a
 * date header or a content card. getItemViewType reads the type from data, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder dispatches to the holder's bind by its
 * runtime class. Content cards load their image with Coil, send the adapter's token as a bearer
 * header, and pass clicks to onClickWallItem. The adapter never notifies itself when data is
 * replaced.
 */
package com.pelvovio.ced.newipasen.operations.home.wallSection

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.pelvovio.ced.commons.text.getFullDayOfWeek
import com.pelvovio.ced.commons.text.getHomeDate
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.DateHomeWallBinding
import com.pelvovio.ced.newipasen.databinding.ItemHomeWallBinding
import com.pelvovio.ced.newipasen.operations.home.HomeWallViewEntity

class HomeWallAdapter(
    private var token: String?,
    private var onClickWallItem: (HomeWallViewEntity) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Item count and view type both come from this list, so every position used by the other
     * overrides must index into it.
     */
    var data: List<HomeWallViewEntity> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 is a date header row; anything else is a wall item
        return if (viewType == HomeWallViewEntity.WALL_DATE_VIEW_TYPE) {
            HomeWallDateViewHolder(DateHomeWallBinding.inflate(parent.buildInflater(), parent, false))
        } else {
            HomeWallItemViewHolder(
                ItemHomeWallBinding.inflate(parent.buildInflater(), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by holder class rather than view type. A holder of any other class would
        // be left unbound.
        if (holder is HomeWallItemViewHolder) {
            holder.bind(data[position])
        } else if (holder is HomeWallDateViewHolder) {
            holder.bind(data[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        return this.data[position].viewType
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class HomeWallItemViewHolder(private val binding: ItemHomeWallBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(homeWallViewEntity: HomeWallViewEntity) = binding.apply {
            // token?.let yields null when there is no token, and the == true check turns that into
            // false. For example, a null token hides the image even when a URL is present, and so
            // does an empty URL with a valid token.
            if (token?.let { homeWallViewEntity.image.isNotEmpty() } == true) {
                binding.ivImage.show()
                val imageLoader = Coil.imageLoader(binding.ivImage.context)
                val request = ImageRequest.Builder(binding.ivImage.context)
                    .data(homeWallViewEntity.image)
                    .target(binding.ivImage)
                    .addHeader("Authorization", "Bearer $token")
                    .error(R.drawable.ic_wall_preview)
                    .build()
                // Loading runs asynchronously. If it fails, the ic_wall_preview drawable is shown
                // in place of the image.
                imageLoader.enqueue(request)
            } else binding.ivImage.hide()

            tvTitle.text = homeWallViewEntity.title
            // An empty center name hides the field instead of leaving a blank line.
            if (homeWallViewEntity.centerName.isEmpty()) {
                binding.tvCenter.hide()
            } else {
                binding.tvCenter.text = homeWallViewEntity.centerName
                binding.tvCenter.show()
            }
            // The listener captures the entity bound at this point, so a recycled row reports the
            // item it currently shows.
            root.setOnClickListener { onClickWallItem.invoke(homeWallViewEntity) }
        }
    }

    inner class HomeWallDateViewHolder(private val binding: DateHomeWallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(homeWallViewEntity: HomeWallViewEntity) = binding.apply {
            // When toDate gives null, the header text is hidden rather than showing a partial
            // date.
            val date = homeWallViewEntity.publicationDate.toDate()
            if (date == null) {
                binding.tvDate.hide()
            } else {
                // Produces text of the form "weekday, date" from the two formatting helpers.
                binding.tvDate.text = "${date.getFullDayOfWeek()}, ${date.getHomeDate()}"
                binding.tvDate.show()
            }
        }
    }
}
