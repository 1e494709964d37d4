/*
 * Full-screen image gallery that reads its attachments and token from its arguments, pages them
 * with dot indicators, and keeps track of which attachment is on screen so the download button
 * saves that one. On Android S and above the download goes straight to the view model; on older
 * versions it first requests storage write permission, downloads in onPermissionsGranted, and
 * shows an error dialog if permission is refused. The close button, back press and onStop all
 * remove the fragment through removeAddedFragment. View states and transitions from the view model
 * are ignored.
 */
package com.pelvovio.ced.newipasen.operations.comunications.gallery

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BackPressedListener
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.GalleryFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class GalleryFragment : BaseFragment<GalleryViewState, GalleryViewTransition>(), BackPressedListener {

    /**
     * Set by newInstance in the arguments, so a gallery the system re-creates shows its own images.
     */
    @Suppress("DEPRECATION")
    private val galleryViewEntity: GalleryViewEntity
        get() = requireArguments().getSerializable(ARG_GALLERY) as GalleryViewEntity
    /**
     * Throws if the fragment was not built through newInstance, because the token must be present.
     */
    private val token: String get() = requireArguments().getString(ARG_TOKEN)!!

    private val binding get() = _binding as GalleryFragmentBinding

    private var adapter: GalleryAdapter? = null
    private var initialPosition: Int = 0

    /**
     * Starts as an empty instance, so a download still has a value when the attachment list is
     * empty.
     */
    private var currentAttachmentFileBusiness: AttachmentFileBussines = AttachmentFileBussines()

    override val viewModel: GalleryViewModel by viewModel()

    override fun getViewBinding(container: ViewGroup?) = GalleryFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        // newInstance never puts ARG_INITIAL_POSITION, so the position stays 0 unless a caller
        // adds that key itself.
        arguments?.getInt(ARG_INITIAL_POSITION, 0)?.let { initialPosition = it }

        // The list is indexed only when it is non-empty; otherwise the default attachment is kept.
        if (galleryViewEntity.attachments.isNotEmpty()) currentAttachmentFileBusiness = galleryViewEntity.attachments[initialPosition]

        adapter = GalleryAdapter(childFragmentManager, galleryViewEntity, token)
        binding.vpImages.adapter = adapter
        binding.vpImages.currentItem = initialPosition

        // This listener is added after currentItem is set, so it does not report the opening page;
        // the assignment above covers that page.
        binding.vpImages.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the download target in step with the page the user swipes to.
                currentAttachmentFileBusiness = galleryViewEntity.attachments[position]
            }
        })

        binding.tabDots.setupWithViewPager(binding.vpImages)
    }

    override fun onStop() {
        super.onStop()
        // Removes the fragment whenever it stops, so the gallery does not stay behind after the
        // screen is left.
        removeAddedFragment(this)
    }

    override fun initListeners() {

        binding.ivDownload.setOnClickListener {

            // From S onward no write-storage permission is requested before downloading.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                viewModel.downloadFile(
                    currentAttachmentFileBusiness,
                    token
                )
            } else {
                // STORAGE_PERMISSION is the request code; the outcome arrives in
                // onPermissionsGranted or onPermissionsDenied.
                permissionsManager.request(STORAGE_PERMISSION,
                    listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            }
        }

        binding.ivClose.setOnClickListener {
            removeAddedFragment(this)
        }
    }

    override fun manageState(state: GalleryViewState) = Unit

    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        // Downloads whichever attachment is current when permission is granted.
        viewModel.downloadFile(
            currentAttachmentFileBusiness,
            token
        )
    }

    override fun manageTransition(transition: GalleryViewTransition) = Unit

    override fun onPermissionsDenied(requestCode: Int) {
        val message = getString(R.string.permission_download_files_error)
        showErrorDialog(message)
    }

    override fun onBackPressed() = removeAddedFragment(this)

    companion object {
        const val ARG_INITIAL_POSITION = "initial_position"
        private const val ARG_GALLERY = "arg_gallery"
        private const val ARG_TOKEN = "arg_token"
        const val STORAGE_PERMISSION = 101

        // GalleryViewEntity is Serializable, which putSerializable requires.
        fun newInstance(galleryViewEntity: GalleryViewEntity, token: String) = GalleryFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_GALLERY, galleryViewEntity)
                putString(ARG_TOKEN, token)
            }
        }
    }
}
