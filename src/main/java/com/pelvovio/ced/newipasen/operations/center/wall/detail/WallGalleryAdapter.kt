/*
 * Shows a list of image URLs as a gallery and loads each one with Coil, adding an Authorization
 * bearer header built from the token passed in at construction. submitData replaces the whole list
 * and redraws every row, and each row reports its position to the click callback.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.detail

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.imageLoader
import coil.request.ImageRequest

import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.WallGalleryItemBinding

class WallGalleryAdapter(
  private val token: String,
  private val onClickGalleryItem: (Int) -> Unit
) : RecyclerView.Adapter<WallGalleryAdapter.WallGalleryViewHolder>() {

  private var data: List<String> = emptyList()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    WallGalleryViewHolder(
      WallGalleryItemBinding.inflate(parent.buildInflater(), parent, false),
      token,
      onClickGalleryItem
    )

  override fun getItemCount() = data.size

  override fun onBindViewHolder(holder: WallGalleryViewHolder, position: Int) {
    holder.bind(data[position], position)
  }

  fun submitData(
    list: List<String>
  ) {
    this.data = list
    // The whole list is replaced, so every row is bound again and each bind queues a new image
    // request.
    notifyDataSetChanged()
  }

  inner class WallGalleryViewHolder(
    private val binding: WallGalleryItemBinding,
    private val token: String,
    private val onClickGalleryItem: (Int) -> Unit
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
      item: String,
      position: Int
    ): ImageView = with(binding.ivGalleryImage) {
      // Gallery images need the bearer token to be fetched
      context.imageLoader.enqueue(
        ImageRequest.Builder(context)
          .data(item)
          .target(this)
          .apply {
            addHeader("Authorization", "Bearer $token")
            // If a load fails or is rejected, the gray color is shown in place of the image.
            error(R.color.color_gray_40)
          }.build()
      )

      this.setOnClickListener { onClickGalleryItem(position) }
      // The number is one-based, so position 0 is read out as image 1.
      this.contentDescription = this.context.getString(R.string.gallery_image_number_cd, position + 1)

      this
    }
  }
}
