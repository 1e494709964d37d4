/*
 * Renders a wall feed from one flat list of WallPublicationItemViewEntity, where each entry's
 * fields decide whether it is drawn as a header, a section title, a plain publication or a
 * publication with an attached file. getItemViewType picks the type, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder fills that holder from the item at the same
 * position. Both publication holders pass taps to the adapter's onClickItem with the tapped
 * entity, while header and section rows have no click handling.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getDayOfWeek
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.ItemSuperWallHeaderBinding
import com.pelvovio.ced.newipasen.databinding.ItemWallBinding
import com.pelvovio.ced.newipasen.databinding.ItemWallFileBinding
import com.pelvovio.ced.newipasen.databinding.ItemWallHeaderBinding
import com.pelvovio.ced.newipasen.operations.center.wall.WallPublicationItemViewEntity

class WallAdapter(
    private var wallItems: List<WallPublicationItemViewEntity>,
    private val onClickItem: (WallPublicationItemViewEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds a fixed layout only: it has no bind method, and onBindViewHolder never fills it.
     */
    class WallHeaderHolder(binding: ItemSuperWallHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class WallSectionHolder(
        private val binding: ItemWallHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(wallItem: WallPublicationItemViewEntity) = binding.apply {
            tvWallTitleTitle.text = wallItem.section
        }

    }

    class WallPublicationHolder(
        private val binding: ItemWallBinding,
        private val onClickItem: (WallPublicationItemViewEntity) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(wallItem: WallPublicationItemViewEntity) = binding.apply {
            tvTitleWallItem.text = wallItem.title
            tvSubjectWallItem.text = wallItem.body
            // When publicationDate is null, date is null and all three date fields are set to
            // null, which clears any text a recycled row still showed.
            val date = wallItem.publicationDate?.toDate()
            tvMonthWallItem.text = if (date != null) getMonthOfYear(date) else null
            tvDayOfMonthWallItem.text = if (date != null) getDayOfMonth(date) else null
            tvDayOfWeekWallItem.text = if (date != null) getDayOfWeek(date) else null
            root.setOnClickListener { onClickItem(wallItem) }
        }

    }

    class WallPublicationFileHolder(
        private val binding: ItemWallFileBinding,
        private val onClickItem: (WallPublicationItemViewEntity) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the same fields as WallPublicationHolder plus the attached file name, and clears
         * its three date fields the same way when there is no date.
         */
        fun bind(wallItem: WallPublicationItemViewEntity) = binding.apply {
            tvTitleWallItemFile.text = wallItem.title
            tvSubjectWallItemFile.text = wallItem.body
            tvWallAttachedFileNameFile.text = wallItem.attachedName
            val date = wallItem.publicationDate?.toDate()
            tvMonthWallItemFile.text = if (date != null) getMonthOfYear(date) else null
            tvDayOfMonthWallItemFile.text = if (date != null) getDayOfMonth(date) else null
            tvDayOfWeekWallItemFile.text = if (date != null) getDayOfWeek(date) else null
            root.setOnClickListener { onClickItem(wallItem) }
        }

    }

    // Headers first, then news items (with or without attachment); anything else is a section title
    override fun getItemViewType(position: Int) = when {
        // This check runs first, so an entry with both header and idNews set is shown as a header.
        wallItems[position].header != null -> TYPE_HEADER
        wallItems[position].idNews != null -> {
            // A null or empty attachedName gives TYPE_PUBLICATION, and any other name gives
            // TYPE_PUBLICATION_FILE, which selects the file layout.
            if (wallItems[position].attachedName.isNullOrEmpty()) {
                TYPE_PUBLICATION
            } else {
                TYPE_PUBLICATION_FILE
            }
        }
        else -> TYPE_SECTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, and the else branch serves TYPE_HEADER and any
        // unknown value by inflating the header layout.
        return when (viewType) {
            TYPE_SECTION -> {
                val inflater = parent.buildInflater()
                val binding = ItemWallHeaderBinding.inflate(inflater, parent, false)
                WallSectionHolder(binding)
            }
            TYPE_PUBLICATION -> {
                val inflater = parent.buildInflater()
                val binding = ItemWallBinding.inflate(inflater, parent, false)
                WallPublicationHolder(binding) { wallItem -> onClickItem(wallItem) }
            }
            TYPE_PUBLICATION_FILE -> {
                val inflater = parent.buildInflater()
                val binding = ItemWallFileBinding.inflate(inflater, parent, false)
                WallPublicationFileHolder(binding) { wallItem -> onClickItem(wallItem) }
            }
            else -> {
                val inflater = parent.buildInflater()
                val binding = ItemSuperWallHeaderBinding.inflate(inflater, parent, false)
                WallHeaderHolder(binding)
            }
        }
    }

    override fun getItemCount() = wallItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders fall to the else branch and stay unbound, since WallHeaderHolder has no
        // bind method.
        when (holder) {
            is WallSectionHolder -> holder.bind(wallItems[position])
            is WallPublicationHolder -> holder.bind(wallItems[position])
            is WallPublicationFileHolder -> holder.bind(wallItems[position])
            else -> return
        }
    }

    /**
     * getItemViewType returns these values and onCreateViewHolder matches them, so they must stay
     * distinct, or one row type would be given another's layout.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_SECTION = 1
        const val TYPE_PUBLICATION = 2
        const val TYPE_PUBLICATION_FILE = 3
    }

}
