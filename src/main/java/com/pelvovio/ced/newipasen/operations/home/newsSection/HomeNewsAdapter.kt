/*
 * Shows news items in a RecyclerView, one row per entry in data. Each row shows the title, loads
 * the image through Coil with a bearer token header, and passes the tapped entity to
 * onClickNewsItem. The list is a plain var, and nothing here calls a notify method when it is
 * replaced.
 */
package com.pelvovio.ced.newipasen.operations.home.newsSection

import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemHomeNewsBinding
import com.pelvovio.ced.newipasen.operations.home.HomeNewsViewEntity

class HomeNewsAdapter(
    private var onClickNewsItem: (HomeNewsViewEntity) -> Unit,
    private var token: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position in getItemCount and onBindViewHolder, so it must be replaced as a whole
     * list and RecyclerView told about the change by the caller.
     */
    var data = listOf<HomeNewsViewEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHomeNewsBinding.inflate(parent.buildInflater(), parent, false)
        return HomeNewsItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A new animation is set on every bind, so the alpha animation replays each time a
        // recycled row is bound again.
        holder.itemView.animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.alpha_news_anim)
        // onCreateViewHolder only ever builds HomeNewsItemViewHolder; the type check just guards
        // the cast before binding.
        if (holder is HomeNewsItemViewHolder)
            holder.bind(data[position])
    }

    override fun getItemCount() = data.size

    inner class HomeNewsItemViewHolder(
        private val binding: ItemHomeNewsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(homeNewsViewEntity: HomeNewsViewEntity) {
            // The image is only requested when there is a token to authorize the call
            if (token != null) {
                // When token is null nothing is loaded, so a recycled ImageView keeps whatever
                // image it last showed.
                val ivNews = binding.ivNews
                val imageLoader: ImageLoader = Coil.imageLoader(ivNews.context)
                val request = ImageRequest.Builder(ivNews.context)
                    .data(homeNewsViewEntity.image)
                    .target(ivNews)
                    .addHeader("Authorization", "Bearer $token")
                    .error(R.drawable.ic_new_preview)
                    .build()
                imageLoader.enqueue(request)
            }

            binding.tvTitle.text = homeNewsViewEntity.title

            // The listener is set again on each bind so it captures the entity currently shown in
            // this row.
            binding.root.setOnClickListener {
                onClickNewsItem(homeNewsViewEntity)
            }
        }

    }

}
