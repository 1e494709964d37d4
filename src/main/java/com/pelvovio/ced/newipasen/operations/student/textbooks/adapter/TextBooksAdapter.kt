/*
 * Turns a list of textbook view entities into RecyclerView rows, one row per entry in list.
 * onCreateViewHolder inflates an ItemTextbookBinding, and onBindViewHolder hands the entry at that
 * position to ViewHolder.bind. bind fills in the side color, the texts, the license-code block,
 * the icon, the click listeners and the accessibility description. The three constructor lambdas
 * receive taps on the row, the edit button and the copy button, and the copy callback gets only
 * the license code string. The list is read at bind and count time, so whoever replaces it must
 * also tell the adapter the data changed.
 */
package com.pelvovio.ced.newipasen.operations.student.textbooks.adapter

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemTextbookBinding
import com.pelvovio.ced.newipasen.operations.student.textbooks.model.TextBookViewEntity

class TextBooksAdapter(
    private val onClickTextbook: (item: TextBookViewEntity) -> Unit,
    private val onEditCode: (item: TextBookViewEntity) -> Unit,
    private val onCopyCode: (item: String) -> Unit
) : RecyclerView.Adapter<TextBooksAdapter.ViewHolder>() {

    /**
     * Assigning this does not refresh the RecyclerView, because the setter is not overridden;
     * getItemCount and onBindViewHolder read it directly.
     */
    var list: List<TextBookViewEntity> = emptyList()

    inner class ViewHolder(private val binding: ItemTextbookBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Holders are recycled, so every view state is set on both branches. Leaving one unset
        // would show the previous item's margin, visibility or listener.
        fun bind(textBook: TextBookViewEntity): ItemTextbookBinding = with(binding) {
            val currentColor = textBook.color
            // A null color falls back to color_gray_750. The value is passed to getColor, so it is
            // used as a color resource id.
            val color = ContextCompat.getColor(
                root.context,
                currentColor ?: R.color.color_gray_750
            )
            frLateralColor.backgroundTintList = ColorStateList.valueOf(color)
            tvBookName.text = textBook.title
            tvPublisher.text = textBook.publisher
            tvSubject.text = textBook.subject

            // An empty code gives the title a smallMargin12 top margin and shows the missing-code
            // block instead of the code text and the edit and copy buttons.
            if (textBook.licenseCode.isEmpty()) {
                val paramsTitle = tvBookName.layoutParams as ConstraintLayout.LayoutParams
                paramsTitle.topMargin =
                    root.resources.getDimensionPixelSize(R.dimen.smallMargin12)
                // The params are assigned back because only setting layoutParams requests a new
                // layout; changing the object alone would not re-layout the title.
                tvBookName.layoutParams = paramsTitle
                llMissingCode.show()
                tvLicenseCode.hide()
                btnEditCode.hide()
                btnCopyCode.hide()
            } else {
                val paramsTitle = tvBookName.layoutParams as ConstraintLayout.LayoutParams
                // The margin is reset to 0 here because a recycled view may still carry the 12
                // margin from an earlier item with no code.
                paramsTitle.topMargin = 0
                tvBookName.layoutParams = paramsTitle
                tvLicenseCode.text =
                    root.context.getString(
                        R.string.student_textbook_detail_code,
                        textBook.licenseCode
                    )
                llMissingCode.hide()
                tvLicenseCode.show()
                btnEditCode.show()
                btnCopyCode.show()
            }

            // The icon depends only on a non-empty url. The description below also needs
            // idBookEnrollment to be non-null, so for a url with a null enrollment the icon and
            // the spoken hint differ.
            ivIcon.setImageResource(
                if (textBook.url.isNotEmpty()) R.drawable.ic_external_link
                else R.drawable.ic_next_arrow
            )

            // The listeners are rebound on every bind so that each lambda captures the item now
            // shown, not an earlier one.
            clContainer.setOnClickListener { onClickTextbook(textBook) }
            btnEditCode.setOnClickListener { onEditCode(textBook) }
            btnCopyCode.setOnClickListener { onCopyCode(textBook.licenseCode) }

            setContentDescription(textBook)
            return@with binding
        }

        // Builds one string: the title/publisher/subject summary, then either the missing-code
        // warning or the code text, then ". ", then a click hint. For example, code "X1" with a
        // url and enrollment 5 gives summary + code text + ". " + the digital-book hint.
        private fun setContentDescription(textBook: TextBookViewEntity) {
            with(binding.root) {
                val sb = StringBuilder()
                sb.append(
                    context.getString(
                        R.string.student_textbook_content_description,
                        textBook.title,
                        textBook.publisher,
                        textBook.subject
                    )
                )
                if (textBook.licenseCode.isEmpty()) {
                    sb.append(context.getString(R.string.student_textbook_missing_code_warning))
                } else {
                    sb.append(
                        context.getString(
                            R.string.student_textbook_detail_code,
                            textBook.licenseCode
                        )
                    )
                }
                sb.append(". ")
                if (textBook.url.isNotEmpty() && textBook.idBookEnrollment != null) {
                    sb.append(context.getString(R.string.student_textbook_click_digital_book_content_description))
                } else {
                    sb.append(context.getString(R.string.student_textbook_click_code_content_description))
                }
                contentDescription = sb.toString()
            }
        }
    }

    /**
     * Every row uses the same layout, so the view type is always 0.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TextBooksAdapter.ViewHolder {

        return ViewHolder(
            ItemTextbookBinding.inflate(
                parent.buildInflater(),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TextBooksAdapter.ViewHolder, position: Int) {
        // Throws if the list was made shorter without notifying the adapter.
        val item = list[position]
        holder.bind(item)
    }

    override fun getItemCount() = list.size
}
