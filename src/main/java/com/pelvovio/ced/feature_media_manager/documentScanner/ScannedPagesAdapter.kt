/*
 * Shows scanned page image URIs in a RecyclerView, one row per page, with the image loaded
 * asynchronously through Coil, a 1-based position label and a delete button. ListAdapter diffs
 * each submitted list with UriDiffCallback and then creates and binds rows through
 * onCreateViewHolder and onBindViewHolder. A delete tap passes that row's URI to the
 * onDeleteClicked lambda supplied by the owner. The adapter never removes items itself, so the
 * rows change only when submitList is called again.
 */
package com.pelvovio.ced.feature_media_manager.documentScanner

import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.pelvovio.ced.feature_media_manager.R

class ScannedPagesAdapter(
    private val onDeleteClicked: (Uri) -> Unit
) : ListAdapter<Uri, ScannedPagesAdapter.PageViewHolder>(UriDiffCallback()) {

    /**
     * Holds the three views of one row; the !! calls make a layout missing any of these ids fail
     * when the holder is created rather than later at bind time.
     */
    inner class PageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivImage: ImageView = view.findViewById(R.id.iv_scanner_arrange_page_image)!!
        private val tvPosition: TextView = view.findViewById(R.id.tv_scanner_arrange_page_item_position)!!
        private val btnDelete: ImageView = view.findViewById(R.id.iv_scanner_arrange_page_delete)!!

        /**
         * position is the adapter position at bind time, and the label shows position + 1, so
         * position 2 formats the string with 3.
         */
        fun bind(uri: Uri, position: Int) {
            Log.d("DOCUMENTSCANNER", "PageViewHolder.bind position: $position")

            val imageLoader = Coil.imageLoader(ivImage.context)
            val request = ImageRequest.Builder(ivImage.context)
                .data(uri)
                .target(ivImage)
                .crossfade(true)
                .placeholder(R.drawable.ic_document_pdf)
                .build()
            imageLoader.enqueue(request)

            // Put text in TextView
            tvPosition.text = tvPosition.context.getString(
                R.string.doc_scanner_arrange_page_item_text,
                position + 1
            )

            // The listener is replaced on every bind, so a recycled holder reports the URI of its
            // current item, not the one it showed before.
            btnDelete.setOnClickListener {
                onDeleteClicked(uri)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.scanner_arrange_page_item, parent, false)
        return PageViewHolder(view)
    }

    override fun submitList(list: List<Uri?>?) {
        Log.d("DOCUMENTSCANNER", "Adapter submitList called with size=${list?.size}")
        super.submitList(list)
    }

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        Log.d("DOCUMENTSCANNER", "Adapter getItemCount: $count")
        return count
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        Log.d("DOCUMENTSCANNER", "onBindViewHolder position: $position")
        val uri = getItem(position)
        holder.bind(uri, position)
    }

    /**
     * Pages are identified only by URI equality, so two equal URIs count as the same item, and
     * both callbacks compare the same way because a Uri carries no separate content.
     */
    class UriDiffCallback : DiffUtil.ItemCallback<Uri>() {
        override fun areItemsTheSame(oldItem: Uri, newItem: Uri): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: Uri, newItem: Uri): Boolean = oldItem == newItem
    }
}
