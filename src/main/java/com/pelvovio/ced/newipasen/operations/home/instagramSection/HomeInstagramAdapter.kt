/*
 * Shows Instagram posts as rows, each with a username and an image loaded by Coil from the post's
 * media URL. Callers set the public data list, and the adapter reads it for both the count and
 * binding. Tapping a row passes the whole entity to the callback given at construction.
 */
package com.pelvovio.ced.newipasen.operations.home.instagramSection

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemHomeInstagramBinding
import com.pelvovio.ced.newipasen.operations.home.HomeInstagramViewEntity

class HomeInstagramAdapter(
    private var onClickInstagramItem: (HomeInstagramViewEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing here calls a notify method, so after assigning a new list the caller must notify the
     * adapter for the rows to refresh.
     */
    var data = emptyList<HomeInstagramViewEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemHomeInstagramBinding.inflate(parent.buildInflater(), parent, false)
        return HomeInstagramItemViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder always returns this holder type, so the check passes for every row
        // created here.
        if (holder is HomeInstagramItemViewHolder) {
            holder.bind(data[position])
        }
    }

    override fun getItemCount(): Int = data.size

    inner class HomeInstagramItemViewHolder (
        private val binding: ItemHomeInstagramBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(homeInstagramViewEntity: HomeInstagramViewEntity) {
            binding.tvUsername.text = homeInstagramViewEntity.username
            // Unlike the enrollment images, this request has no auth header and no error drawable,
            // so a failed load leaves the view without a fallback image.
            val request = ImageRequest.Builder(binding.ivInstagram.context)
                .data(homeInstagramViewEntity.media_url)
                .target(binding.ivInstagram)
                .build()
            Coil.imageLoader(binding.ivInstagram.context).enqueue(request)
            binding.root.setOnClickListener {
                onClickInstagramItem(homeInstagramViewEntity)
            }
        }
    }

}
