/*
 * One page of the recipient picker. It reads its recipient list and page position from the
 * arguments and feeds them to RecipientsListAdapter. It keeps isSelected on those entities in step
 * with taps and with bulk select or clear. Every entity whose flag changes is passed to
 * addRecipientToSend. After taps, after bulk changes and on each resume, it tells setSelectButton
 * whether any entry on the page is selected, along with the page position. An empty list is shown
 * as a single placeholder entity typed EMPTY_STATE.
 */
package com.pelvovio.ced.newipasen.operations.comunications.recipients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.ced.newipasen.databinding.RecipientsListFragmentBinding

class RecipientsListFragment : Fragment() {

    companion object {
        private const val ARG_RECIPIENTS = "arg_recipients"
        private const val ARG_POSITION = "arg_position"

        fun newInstance(
            recipients: List<RecipientUserViewEntity>,
            addRecipientToSend: (RecipientUserViewEntity) -> Unit,
            setSelectButton: (isAnySelect: Boolean, position: Int) -> Unit,
            position: Int
        ) = RecipientsListFragment().apply {
            arguments = Bundle().apply {
                // putParcelableArrayList needs an ArrayList, so the list is copied into one.
                putParcelableArrayList(ARG_RECIPIENTS, ArrayList(recipients))
                putInt(ARG_POSITION, position)
            }
            this.addRecipientToSend = addRecipientToSend
            this.setSelectButton = setSelectButton
        }
    }

    /**
     * Set by newInstance in the arguments, so a page the system re-creates shows its own list.
     */
    @Suppress("DEPRECATION")
    private val recipients: List<RecipientUserViewEntity>
        get() = requireArguments().getParcelableArrayList<RecipientUserViewEntity>(ARG_RECIPIENTS)!!
    /**
     * Bundle.getInt returns 0 when the key is absent.
     */
    private val position: Int get() = requireArguments().getInt(ARG_POSITION)

    /**
     * Set by newInstance only: a page the system re-creates has none.
     */
    private var addRecipientToSend: ((RecipientUserViewEntity) -> Unit)? = null
    private var setSelectButton: ((isAnySelect: Boolean, position: Int) -> Unit)? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var _binding: RecipientsListFragmentBinding? = null

    var adapter: RecipientsListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RecipientsListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is made for each view. Its taps are routed through onClickRecipient, which
        // updates the flags before the row redraws.
        adapter = RecipientsListAdapter(::onClickRecipient)

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvRecipients.layoutManager = layoutManager
        binding.rvRecipients.setHasFixedSize(true)
        binding.rvRecipients.adapter = adapter

        if(recipients.isEmpty()) {
            // The placeholder sets only typeEnti, so the adapter renders it with the empty-state
            // layout.
            adapter?.updateData(listOf(RecipientUserViewEntity(typeEnti = RecipientsListAdapter.EMPTY_STATE)))
        } else {
            adapter?.updateData(recipients)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reports on resume so the select button matches the page now shown, identified by
        // position.
        checkIfAnySelected()
    }

    private fun checkIfAnySelected() {
        var isAnySelect = false
        // Any single selected entry makes the result true; for example, flags [false, true, false]
        // give true.
        recipients.forEach {
            if(it.isSelected) isAnySelect = true
        }

        setSelectButton?.invoke(isAnySelect, position)
    }

    private fun onClickRecipient(recipient: RecipientUserViewEntity) {
        // Finds the first entry equal to the tapped one, reads its flag (false if there is no
        // match) and writes back the opposite.
        val isCurrentlySelected = recipients.firstOrNull { it == recipient }?.isSelected ?: false
        recipients.firstOrNull { it == recipient }?.isSelected = !isCurrentlySelected

        // The tapped entity is reported even if no matching entry was found.
        addRecipientToSend?.invoke(recipient)
        checkIfAnySelected()
    }

    private  fun onClickClearSelection() {
        // Only entries that were selected are cleared and reported, so unselected ones produce no
        // calls.
        recipients.forEach {
            if(it.isSelected) {
                it.isSelected = false
                addRecipientToSend?.invoke(it)
            }
        }
    }

    private fun onClickSelectAll() {
        // Reports only entries that were not selected, so each report is a real change.
        recipients.forEach {
            if(!it.isSelected) {
                it.isSelected = true
                addRecipientToSend?.invoke(it)
            }
        }
    }

    /**
     * Entry point for bulk changes from the pager adapter, applied to this page's entities.
     */
    fun setMassiveSelection(allSelection: Boolean) {
        if(allSelection) this@RecipientsListFragment.onClickSelectAll() else
            this@RecipientsListFragment.onClickClearSelection()

        // The flags were changed outside the adapter, so every row is redrawn. If no view has been
        // created yet, the adapter is null and nothing is redrawn.
        adapter?.notifyDataSetChanged()
        checkIfAnySelected()
    }
}
