/*
 * Custom layout that lists attached file names in a collapsible section and hides itself when
 * there are none. The constructor inflates the layout, hides it and builds the adapter, so every
 * later call can use adapter. Set and add calls show and expand the section when given names, and
 * removeAttachment hides it after the last item goes. Taps on a row's remove button reach
 * onRemoveItem, and the view drops a row only when removeAttachment is called.
 */
package com.pelvovio.ced.newipasen.views.comAttachment

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.databinding.ComunicationsAttachementsViewBinding
import java.io.File

class ComAttachmentsView : ConstraintLayout {

    private val binding: ComunicationsAttachementsViewBinding
    lateinit var adapter: ComAttachmentAdapter
    /**
     * Must be set through setOnRemoveItemListener before any remove button is tapped, or reading
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var onRemoveItem: (Int) -> Unit

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr) {
        binding = ComunicationsAttachementsViewBinding.inflate(this.buildInflater(), this, true)
        hideView()
        initRecycler()
    }

    /** Listener callback */
    fun setOnRemoveItemListener(listener: (Int) -> Unit) {
        onRemoveItem = listener
    }

    fun setFileList(files: List<File>) = binding.apply {
        if (files.isEmpty()) {
            hideView()
            adapter.setDataList(emptyList())
        } else {
            // Only each file's name is kept, so paths are dropped.
            adapter.setDataList(files.map { it.name })
            showView()
            elAttachements.expand()
        }
    }

    fun addFileList(files: List<File>) = binding.apply {
        // An empty list leaves the view as it is rather than hiding it.
        if (files.isNotEmpty()) {
            adapter.addDataList(files.map { it.name })
            showView()
            elAttachements.expand()
        }
    }

    fun setNameList(files: List<String>) = binding.apply {
        if (files.isEmpty()) hideView()
        else {
            showView()
            elAttachements.expand()
        }
        adapter.setDataList(files)
    }

    fun addNameList(files: List<String>) = binding.apply {
        if (files.isNotEmpty()) {
            adapter.addDataList(files)
            showView()
            elAttachements.expand()
        }
    }

    fun addAttachment(fileName: String) = binding.apply {
        showView()
        if (elAttachements.isCollapsed)
            elAttachements.expand()
        adapter.addItem(fileName)
    }

    /**
     * A remove tap does not call this by itself, and index must be a current position.
     */
    fun removeAttachment(index: Int) {
        adapter.removeItem(index)
        if (adapter.dataList.isEmpty())
            hideView()
    }

    fun initRecycler() = binding.apply {
        rvAttachements.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = ComAttachmentAdapter(onClickRemove = {onRemoveItem.invoke(it)})
        rvAttachements.adapter = adapter
    }

    private fun hideView() { binding.clComAttachParentContainer.hide() }
    private fun showView() { binding.clComAttachParentContainer.show() }
}
