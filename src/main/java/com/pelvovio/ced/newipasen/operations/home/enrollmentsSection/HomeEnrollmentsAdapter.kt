/*
 * Shows a fixed list of enrollment entries as RecyclerView rows, each with a student image, name,
 * course and center on a background taken from the entry's color resource. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder passes the entry at that position to
 * ViewHolder.bind. bind starts an asynchronous Coil image load, then sets the texts, colors and
 * click listener. The list never changes after construction, so the item count is simply its size.
 */
package com.pelvovio.ced.newipasen.operations.home.enrollmentsSection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemHomeEnrollmentBinding
import com.pelvovio.ced.newipasen.operations.home.HomeSessionEnrollmentViewEntity

/**
 * Adapter over a fixed list. When present, the token goes into a bearer header on every image request, and
 * onClick receives the tapped item's enrollment string.
 */
class HomeEnrollmentsAdapter(
    private val token: String?,
    private val list: List<HomeSessionEnrollmentViewEntity>,
    private val onClick: (String) -> Unit

) : RecyclerView.Adapter<HomeEnrollmentsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemHomeEnrollmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Inner class so bind can read the adapter's token and onClick.
     */
    inner class ViewHolder(private val binding: ItemHomeEnrollmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HomeSessionEnrollmentViewEntity): ItemHomeEnrollmentBinding {
            // Authenticated, circle-cropped image with a placeholder on error
            val request = ImageRequest.Builder(binding.ivImage.context)
                .data(item.url)
                .target(binding.ivImage)
                .apply { if (token != null) addHeader("Authorization", "Bearer $token") }
                .transformations(CircleCropTransformation())
                .error(R.drawable.ic_student_preview)
                .build()
            // enqueue returns at once and the image arrives later; the text and colors below are
            // set without waiting for it.
            Coil.imageLoader(binding.ivImage.context).enqueue(request)

            binding.tvName.text = item.studentName
            // item.color is a color resource id, as its use with ContextCompat.getColor below
            // shows; all three labels get the same contrasted color derived from it.
            binding.tvName.setTextColor(binding.root.context.getColorContrasted(item.color))

            binding.tvCourse.text = item.course
            binding.tvCourse.setTextColor(binding.root.context.getColorContrasted(item.color))

            binding.tvCenter.text = item.denomination
            binding.tvCenter.setTextColor(binding.root.context.getColorContrasted(item.color))

            binding.clEnrollment.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    item.color
                )
            )

            // Clears the card's own background so the row color shows around the circle-cropped
            // image.
            binding.imageCard.setBackgroundColor(android.graphics.Color.TRANSPARENT)

            // The listener is replaced on every bind, so a recycled row reports the enrollment of
            // the item it currently shows.
            binding.root.setOnClickListener {
                onClick(item.enrollment)
            }
            // onBindViewHolder ignores this return value.
            return binding
        }
    }
}
