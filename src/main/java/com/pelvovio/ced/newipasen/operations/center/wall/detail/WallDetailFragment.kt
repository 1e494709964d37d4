/*
 * Shows a wall publication passed in through navigation arguments: its title, formatted date,
 * optional header image, author block, horizontal gallery, section and tag chips, HTML body in a
 * WebView and an optional attached file. Setup runs through the base fragment's initViews and
 * initListeners hooks. The view model's cookie state fills the token field, which gallery-screen
 * launches use. Images loaded here instead use the navigation token. Tapping the attachment either
 * previews it straight away or first asks for storage permissions, depending on the Android
 * version.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.detail

import android.Manifest
import android.content.res.ColorStateList
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.request.CachePolicy

import com.google.android.flexbox.FlexboxLayoutManager
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getFullMonthOfYear
import com.pelvovio.ced.commons.text.getYearOfDate
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.shadowOnScroll
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BackPressedListener
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.databinding.WallDetailFragmentBinding
import com.pelvovio.ced.newipasen.operations.center.CenterWallItemViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.gallery.GalleryFragment
import com.pelvovio.ced.newipasen.operations.comunications.gallery.GalleryViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagViewAdapter
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagViewEntity
import com.pelvovio.ced.newipasen.utils.getStyledHtmlContent

import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

class WallDetailFragment :
    BaseFragment<WallDetailViewState, WallDetailViewTransition>(),
    BackPressedListener {

    companion object {
        const val PDF_KEY = "pdf"
        const val PDF_DOC = "doc"
        /**
         * Request code passed to permissionsManager and matched in onPermissionsGranted to resume
         * the attachment preview.
         */
        const val DOWNLOAD_REQUEST_PERMISSION = 111
    }

    /**
     * Set only from the cookie state and sent to the gallery screen, or "" when still null.
     */
    private var token: String? = null

    override val viewModel: WallDetailViewModel by viewModel()

    private val binding
        get() = _binding as WallDetailFragmentBinding

    override fun getViewBinding(container: ViewGroup?) =
        WallDetailFragmentBinding.inflate(layoutInflater, container, false)

    private val args: WallDetailFragmentArgs by navArgs()

    override fun onResume() {
        setLogged(true)
        super.onResume()
    }

    override fun initViews() {
        hideMenu()
        with(binding) {
            toolbarContainerWall.tvTitle.text = getString(R.string.wall_detail_title)
            showGenericToolbarBackArrow(toolbarContainerWall.ivArrow)
            toolbarContainerWall.toolbar.backgroundTintList =
                ColorStateList.valueOf(
                    ResourcesCompat.getColor(resources, R.color.NavvarBackgroundColor, requireContext().theme)
                )
            // initData reads the token from the navigation arguments, not this field, so header,
            // author and gallery images use that value.
            initData(args.wallPublication, args.token)
            nsvDetail.shadowOnScroll(toolbarContainerWall.toolbar)
        }
    }

    override fun manageState(state: WallDetailViewState) {
        when (state) {
            is WallDetailViewState.WallDetailStateCookie -> {
                // A null tokenImage keeps the previous token rather than clearing it.
                state.tokenImage?.let { token = it }
            }
        }
    }

    override fun initListeners() {
        with(binding) {
            itemWallFileAttached.root.setOnClickListener {
                // From Android 12 (API 31) on, the preview opens without a storage permission
                // request. Below that, it opens only after onPermissionsGranted receives
                // DOWNLOAD_REQUEST_PERMISSION.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    previewFile()
                } else {
                    permissionsManager.request(DOWNLOAD_REQUEST_PERMISSION, listOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ))
                }
            }
            toolbarContainerWall.ivArrow.setOnClickListener { onBackPressed() }
            btnDownloadGallery.setOnClickListener {
                // Opens the gallery at the first image and does nothing when the publication has
                // no gallery.
                if (args.wallPublication.gallery.isNotEmpty()) onGalleryImageClick(0)
            }
        }
    }

    private fun initData(data: CenterWallItemViewEntity, token: String?) = binding.apply {
        tvWallDetailTitle.text = data.title
        tvWallDetailDate.text = getFullDate(data)
        // Loading image preview
        if (data.image.isNotEmpty()) {
            ivDetailImage.load(data.image) {
                token?.let {
                    // The Bearer header is added only when a token exists. Without one, the image
                    // is requested with no Authorization header.
                    addHeader("Authorization", "Bearer $token")
                }
                error(R.drawable.ic_wall_preview)
                memoryCachePolicy(CachePolicy.ENABLED)
            }
            ivDetailImage.show()
        } else {
            ivDetailImage.hide()
        }
        // The author block is shown only when both name and job are non-empty. If either is
        // missing, all three author views are hidden.
        if (data.authorName.isNotEmpty() && data.authorJob.isNotEmpty()) {
            tvDetailAuthor.text = data.authorName
            tvDetailAuthorDescription.text = data.authorJob
            ivDetailAuthor.load(data.authorProfileImage) {
                token?.let {
                    addHeader("Authorization", "Bearer $token")
                }
                error(R.drawable.ic_wall_preview)
                memoryCachePolicy(CachePolicy.ENABLED)
            }
            tvDetailAuthor.show()
            tvDetailAuthorDescription.show()
            cvDetailAuthor.show()
        } else {
            tvDetailAuthor.hide()
            tvDetailAuthorDescription.hide()
            cvDetailAuthor.hide()
        }
        if (data.gallery.isNotEmpty()) {
            tvGalleryTitle.show()
            rvGallery.show()
            btnDownloadGallery.show()
            // A null token becomes "" for the adapter. The adapter receives only the image URLs,
            // and a tap passes the tapped position on to onGalleryImageClick.
            val adapterGallery = WallGalleryAdapter(token ?: "") {
                onGalleryImageClick(it)
            }
            rvGallery.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            rvGallery.adapter = adapterGallery
            adapterGallery.submitData(data.gallery.map { it.url })
        } else {
            tvGalleryTitle.hide()
            rvGallery.hide()
            btnDownloadGallery.hide()
        }
        val adapterSection = TagViewAdapter()
        // The publication's section goes first as a chip with order 0, followed by each tag with
        // order 1. The section always gets a chip, even when there are no tags.
        val listSections = listOf(TagViewEntity(tagName = args.wallPublication.section, order = 0, viewType = 1))
        val listTags = data.tags.map { TagViewEntity(tagName = it, order = 1, viewType = 1) }
        adapterSection.submitData((listSections + listTags).toMutableList())

        rvTags.layoutManager = FlexboxLayoutManager(requireContext())
        rvTags.adapter = adapterSection
        with(wvWall) {
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false

            val customTabsManager = CustomTabsManager()
            webViewClient = customTabsManager.CustomTabsViewClient()
            // The styled body is loaded with an empty base URL and history URL, as HTML in UTF-8.
            // The CustomTabsViewClient set just above handles link navigation.
            loadDataWithBaseURL(
                "",
                getStyledHtmlContent(requireContext(), data.body),
                "text/html",
                "UTF-8",
                ""
            )
        }

        if (data.attachedName.isNotEmpty()) {
            itemWallFileAttached.tvAttachText.text = data.attachedName
        } else {
            // Only the attachment row is hidden when there is no name. Its click listener stays
            // registered.
            itemWallFileAttached.root.hide()
        }
    }

    /**
     * The publication date is parsed three times, once per part. If toDate returns null, each part
     * is null and "%s" prints "null". With day 5, month "marzo" and year 2021, capitalize gives "5
     * Marzo de 2021".
     */
    private fun getFullDate(data: CenterWallItemViewEntity): String {
        val day = data.publicationDate.toDate()?.getDayOfMonth()
        val month = data.publicationDate.toDate()?.getFullMonthOfYear()?.capitalize(
            Locale.getDefault()
        )
        val year = data.publicationDate.toDate()?.getYearOfDate()
        return "%s %s de %s".format(day, month, year)
    }

    fun onGalleryImageClick(position: Int) {
        val fragment = GalleryFragment.newInstance(
            galleryViewEntity = getGalleryViewEntity(),
            token = token?:""
        )
        // The start index is written into the arguments bundle that newInstance created, so the
        // gallery opens on the tapped image. For example, position 2 opens the third image.
        fragment.requireArguments().apply {
            putInt("initial_position", position)
        }

        addFragment(fragment)
    }

    private fun getGalleryViewEntity(): GalleryViewEntity {
        // The file names are 1-based and use each entry's type as the extension. For example,
        // index 0 with type "jpg" becomes "imagen1.jpg".
        val galleryFiles = args.wallPublication.gallery.mapIndexed { index, galleryUrlEntity ->
            AttachmentFileBussines(attachment_name = "imagen${index + 1}.${galleryUrlEntity.type}", url = galleryUrlEntity.url)
        }
        return GalleryViewEntity(
            attachments = galleryFiles
        )
    }

    override fun onPermissionsDenied(requestCode: Int) {
        super.onPermissionsDenied(requestCode)
    }

    override fun onPermissionsGranted(requestCode: Int) {
        when (requestCode) {
            // Other request codes are ignored.
            DOWNLOAD_REQUEST_PERMISSION -> {
                previewFile()
            }
        }
    }

    private fun previewFile() {
        // The check is a case-sensitive "contains" anywhere in the name. So "report.pdf" gives
        // "pdf", while "REPORT.PDF" and "notes.docx" give "doc".
        val type = if (args.wallPublication.attachedName.isNotEmpty() &&
            args.wallPublication.attachedName.contains(".pdf")) {
            PDF_KEY
        } else {
            PDF_DOC
        }
        // The view model receives this fragment, the attachment's name and URL, and the type
        // chosen above.
        viewModel.goToPDFViewerFromWall(this, args.wallPublication.attachedName, args.wallPublication.url, type)
    }

    override fun manageTransition(transition: WallDetailViewTransition) {
    }

    override fun onBackPressed() {
        // Both the toolbar arrow and the system back press pop this fragment.
        popFragment()
    }
}
