/*
 * Shows a bottom sheet with the detail of one evaluable activity. The header and score badge come
 * straight from the navigation args, while the list rows come from the view model's state.
 * initViews sets up the recycler, asks the view model for the detail of args.item, and sets the
 * close button's accessibility; manageState then hands any non-null item list to renderData.
 * Tapping an attachment in a row goes through previewFile. It keeps the attachment in
 * attachmentForDownload so that the permission callback can still open it after a storage
 * permission request on older Android versions.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableDetail

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.setRoundedColorBackground
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.databinding.EvaluableActDetailFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EvaluableActDetailFragment :
	BaseBottomSheetDialogFragment<EvaluableActDetailViewState, EvaluableActDetailViewTransition>() {
	override val viewModel: EvaluableActDetailViewModel by viewModel()
	override fun getViewBinding(container: ViewGroup?) =
		EvaluableActDetailFragmentBinding.inflate(layoutInflater, container, false)

	private val binding: EvaluableActDetailFragmentBinding
		get() = _binding as EvaluableActDetailFragmentBinding

	private val args: EvaluableActDetailFragmentArgs by navArgs()

	/**
	 * Created in initRecycler; renderData reaches it through safe calls, so the list update is
	 * skipped if it does not exist yet.
	 */
	private var adapter: EvaluableActDetailAdapter? = null

	/**
	 * Holds the attachment picked in previewFile until onPermissionsGranted passes it to the view
	 * model; it is never cleared, so a later grant opens the last one picked.
	 */
	private var attachmentForDownload: AttachmentFileBussines? = null

	override fun initViews() {
		initRecycler()
		viewModel.getDetail(args.item)
		setAccessibilityToCloseButton()
	}

	private fun initRecycler() = binding.apply {
		rvData.layoutManager =
			LinearLayoutManager(context, RecyclerView.VERTICAL, false)
		// Each row's download action sends the tapped attachment to previewFile.
		adapter = EvaluableActDetailAdapter(
			context = requireContext(),
			downloadFile = { item -> previewFile(item) }
		)
		rvData.adapter = adapter
	}


	private fun renderData(data: List<EvaluableActDetailItemViewEntity>) {
		binding.apply {
			clHeader.backgroundTintList =
				ContextCompat.getColorStateList(requireContext(), args.item.color)
			tvStudent.text = args.student
			tvTitle.isSelected = true
			tvTitle.text = args.item.title
			tvMatter.text = args.item.matter
			// The whole list is replaced at once, so every row is redrawn.
			adapter?.list = data
			adapter?.notifyDataSetChanged()
			val mark = args.item.score
			// The badge is hidden only when there is neither a score nor a check; a check with an
			// empty score still shows the badge.
			if (mark.isEmpty() && !args.item.showCheck) {
				tvActivityMark.hide()
			} else {
				tvActivityMark.text = mark
				tvActivityMark.contentDescription =
					binding.root.context.getString(R.string.score) + " " + mark
				tvActivityMark.isSelected = true
				tvActivityMark.show()
				// Longer marks get side padding: a 7-character mark gets smallPadding, a
				// 5-character one gets tinySmallPadding, and up to 4 characters get none.
				val paddingValue = when {
					mark.length > 6 -> resources.getDimension(R.dimen.smallPadding).toInt()
					mark.length > 4 -> resources.getDimension(R.dimen.tinySmallPadding).toInt()
					else -> 0
				}
				tvActivityMark.setPadding(paddingValue, 0, paddingValue, 0)
				// isScorePassed can be null here, and null picks the no-grade color.
				var color = when (args.item.isScorePassed) {
					true -> R.color.GradesPassedBackgroundColor
					false -> R.color.GradesFailedBackgroundColor
					else -> R.color.GradesNoGradeBackgroundColor
				}
				// The check symbol clears the score text and overrides the pass/fail color, so
				// this must run after the color is chosen.
				if (args.item.showCheck) {
					binding.ivActivityCheckSymbol.show()
					tvActivityMark.text = ""
					color = R.color.ChatRightMessageBackgroundColor
				} else {
					binding.ivActivityCheckSymbol.hide()
				}
				tvActivityMark.setRoundedColorBackground(
					ContextCompat.getColor(requireContext(), color),
					resources.getDimension(R.dimen.mark_radius)
				)
			}

		}
	}

	override fun manageState(state: EvaluableActDetailViewState) {
		// A state whose item list is null leaves the screen as it is.
		when (state) {
			is EvaluableActDetailViewState.EvaluableActDetail -> state.item?.let { renderData(it) }
		}
	}

	override fun manageTransition(transition: EvaluableActDetailViewTransition) = Unit
	override fun initListeners() {
		binding.apply {
			ivClose.setOnClickListener { dismiss() }
		}
	}

	private fun previewFile(attachment: AttachmentFileBussines) {
		attachmentForDownload = attachment
		// From Android 12 on the file is opened directly, without asking for storage permission
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			attachmentForDownload?.let { item ->
				viewModel.goToPDFViewerFromEvaluableActDetail(this@EvaluableActDetailFragment, attachment)
			}
		} else {
			// Below Android 12 the write-storage permission is requested first, and the result
			// arrives in onPermissionsGranted or onPermissionsDenied.
			permissionsManager.request(
				101,
				listOf("android.permission.WRITE_EXTERNAL_STORAGE")
			)
		}
	}

	override fun onPermissionsGranted(requestCode: Int) {
		super.onPermissionsGranted(requestCode)

		// Opens the attachment stored by previewFile; the request code is not checked.
		attachmentForDownload?.let { item ->
			viewModel.goToPDFViewerFromEvaluableActDetail(this, item)
		}
	}

	override fun onPermissionsDenied(requestCode: Int) {
		showErrorDialog(getString(R.string.permission_download_files_error))
	}

	/**
	 * Swaps the close icon for a scaled drawable and makes accessibility services read the close
	 * message as the button's text.
	 */
	private fun setAccessibilityToCloseButton() {
		binding.let {
			it.ivClose.setImageDrawable(AccessibilityHelper().getScaledDrawableFromDrawableResId(it.root.context, R.drawable.ic_close_x))

			it.ivClose.accessibilityDelegate =
				object : View.AccessibilityDelegate() {
					override fun onInitializeAccessibilityNodeInfo(
						host: View,
						info: AccessibilityNodeInfo,
					) {
						super.onInitializeAccessibilityNodeInfo(host, info)
						info.text =
							it.root.context.getString(R.string.close_msg_option)
					}
				}
		}
	}
}
