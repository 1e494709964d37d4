/*
 * Renders one received message as a gray card in a conversation, with sender, an optional student
 * chip, title, body, tags, dates, attachment previews and an options menu. setData stores the
 * message and the two callback receivers in fields, then initView reads those fields to fill the
 * layout and install every click handler. The handlers run later and read the same fields, so
 * setData must be called before any of them can fire. Screen-level actions go to the
 * SelectGrayMsgOption listener, and row-level state changes go first to the UpdateMsgItem adapter
 * listener.
 */
package com.pelvovio.ced.newipasen.views.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.shape.CornerFamily
import com.pelvovio.ced.commons_android.MsgFileTypeUtils
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.loadUrl
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.invisibilize
import com.pelvovio.ced.commons_android.view.setTextAppearanceStyle
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationMessageBusiness
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.AnalyticsManager
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionsViewEntity
import com.pelvovio.ced.newipasen.base.presentationExtensions.toUnderlinedSpannable
import com.pelvovio.ced.newipasen.databinding.ItemSelectedFileBinding
import com.pelvovio.ced.newipasen.databinding.MsgGrayViewBinding
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SelectGrayMsgOption
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.UpdateMsgItem
import com.pelvovio.ced.newipasen.operations.comunications.tags.toPresentation
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Inflates its layout straight into itself, so the view can be created from XML or from code, and
 * it pulls its dependencies from Koin through KoinComponent.
 */
class MsgGrayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Resolved lazily through Koin on first use, which is the first time a message with
     * attachments is bound.
     */
    private val loadToken: LoadToken by inject()
    private lateinit var binding: MsgGrayViewBinding
    /**
     * Callbacks for actions the hosting screen handles: menus, dialogs, gallery, files,
     * translation and speech.
     */
    private var listener: SelectGrayMsgOption? = null
    private var msgTitle: String? = null
    private var msgContent: String? = null
    private var msgDate: String? = null
    private var titleDate: String? = null
    private var conversationBusiness: ConversationMessageBusiness? = null
    /**
     * Callbacks for per-item changes (read, favorite, translation), each keyed by the message's
     * id_message.
     */
    private var adapterListener: UpdateMsgItem? = null
    private var msgSender: String? = null
    /**
     * Decides whether the speaker icon appears once a translated text is shown.
     */
    private var showSpeakIcon: Boolean = false
    /**
     * Evaluated on first access in setData, before any setTextColor call, so it holds the layout's
     * original colors; later binds reset the chip to them before applying a student color.
     */
    private val defaultStudentTextColors: ColorStateList by lazy { binding.tvStudent.textColors }
    /**
     * Assigned in setData; the menu click handlers use it, and they are only installed after that
     * assignment.
     */
    lateinit var analyticManager: AnalyticsManager

    /**
     * Returning false lets Android apply alpha to this view without drawing it into an offscreen
     * layer first.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    /**
     * Passing true attaches the inflated layout to this ConstraintLayout as its children.
     */
    init {
        binding = buildInflater().let { inflater ->
            MsgGrayViewBinding.inflate(inflater, this, true)
        }
    }

    /**
     * Binds a message into the view. It may be called again on the same instance, so each step
     * sets or resets every view it touches. The fields are filled first and initView runs last,
     * because initView and the handlers it installs read only those fields.
     */
    fun setData(
        analyticsManager: AnalyticsManager,
        conversationMessage: ConversationMessageBusiness,
        date: String? = null,
        implementerFrg: SelectGrayMsgOption,
        implementerAdp: UpdateMsgItem,
        sender: String,
        studentList: List<EnrollmentViewEntity>?,
        showTtsIcon: Boolean
    ) {
        this.listener = implementerFrg
        this.adapterListener = implementerAdp
        this.msgSender = sender
        analyticManager = analyticsManager
        msgContent = conversationMessage.body_message
        conversationBusiness = conversationMessage
        msgDate = conversationMessage.date.toString()
        titleDate = date
        // A blank subject becomes null, which keeps the title hidden in initView.
        msgTitle = conversationMessage.subject?.let { if (it.isBlank()) null else it }
        with(binding.tvStudent) {
            // The chip appears only when the message has both an enrollment id and a student name;
            // with either missing or empty the whole chip row is hidden.
            if (!conversationMessage.enrollment.isNullOrEmpty() && !conversationMessage.student.isNullOrEmpty()) {
                binding.llStudent.show()
                // Looks up the student by enrollment id to find the chip color; with no list or no
                // match, the neutral defaults below are kept.
                val student = studentList?.find { it.idEnrollment == conversationMessage.enrollment }
                text = conversationMessage.student
                setTextColor(defaultStudentTextColors)
                // Starts from the neutral chip tint and default text colors, then overrides both
                // only when a matching student was found, using that student's color and a text
                // color that contrasts with it.
                var tint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_bg_chip_2))
                student?.let {
                    tint = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, it.color))
                    setTextColor(binding.root.context.getColorContrasted(it.color))
                }
                backgroundTintList = tint
                isSelected = true
            } else {
                binding.llStudent.hide()
            }
        }

        // Tags are converted to their presentation form and handed to the tag row.
        binding.msgTagsItem.setTags(conversationMessage.tags.toPresentation())

        // Set before initView because setUpMessage reads it while rendering a translated text.
        this.showSpeakIcon = showTtsIcon
        initView()
    }

    /**
     * Fills the layout from the fields set by setData and installs all click handlers, replacing
     * any set by an earlier bind.
     */
    private fun initView() = binding.apply {
        // Holds the favorite flag despite its name; it only drives the favorite icon below.
        val readMsg = conversationBusiness?.isfavorite == true
        tvSenderName.text = msgSender
        // Hidden first so a reused view does not keep an earlier title; it is shown again only
        // when msgTitle is non-null.
        tvGrayMsgTitle.hide()
        msgTitle?.let {
            tvGrayMsgTitle.text = it
            tvGrayMsgTitle.show()
        }
        // setUpMessage may overwrite the title text with the translated or original subject, but
        // it never changes the title's visibility.
        setUpMessage()
        tvGrayMsgBody.setOnLongClickListener { false }
        tvGrayNoFileMsgHour.text = msgDate
        tvDate.visibility = View.GONE
        // The date header appears only when the caller passed a date, for example on the first
        // message of a day.
        titleDate?.let {
            tvDate.apply {
                text = it
                visibility = View.VISIBLE
            }
        }

        // A message with isdrawingpin set shows neither the date header nor the hour, even when a
        // date was passed.
        if (conversationBusiness?.isdrawingpin == true) {
            tvDate.visibility = View.GONE
            tvGrayNoFileMsgHour.visibility = View.GONE
        } else {
            tvGrayNoFileMsgHour.visibility = View.VISIBLE
        }

        checkAttachments()
        // Only an explicit false shows the unread marker; a null isread hides it.
        binding.vNew.visibility = if (conversationBusiness?.isread == false) View.VISIBLE else View.GONE

        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift between
        // favorite and non-favorite messages.
        ivFav.apply {
            if (readMsg) {
                setImageResource(R.drawable.ic_message_favorite)
                setColorFilter(
                    ContextCompat.getColor(binding.root.context, R.color.color_fg_surface_mensaje_icon_default),
                    PorterDuff.Mode.SRC_IN
                )
                visibility = View.VISIBLE
            } else {
                visibility = View.INVISIBLE
            }
        }
        // Messages that allow replies get the full menu; the others get a reduced menu with no
        // reply or favorite entries.
        if (conversationBusiness?.canreply == true) {
            markAsNotReadMenuListener()
        } else {
            noReplyMenuListener()
        }

        // Replaces the menu icon with a copy scaled by AccessibilityHelper.
        ivGrayMsgMenu.setImageDrawable(
            AccessibilityHelper().getScaledDrawableFromDrawable(
                binding.root.context,
                binding.ivGrayMsgMenu.drawable
            )
        )
        translateListener()
        ttsListener()
    }

    /**
     * Builds the options list when the menu icon is tapped rather than at bind time, so the read
     * and favorite entries match the message's state at that moment. The single read-toggle entry
     * is chosen from isread: when true it offers "mark as not read", when false "mark as read".
     */
    private fun markAsNotReadMenuListener() {
        binding.ivGrayMsgMenu.setOnClickListener {
            analyticManager.trackScreen(
                "ipasen:listado_mensajes:detalle_mensajes", "ep_section_s3",
                listOf("recibidos"), listOf("ep_element_mensaje_type"), "button", "body", "opciones_mensajes", "en_click"
            )
            // The menu is only shown when the read state of the message is known
            conversationBusiness?.isread?.let { isRead ->
                val options = listOf(
                    OptionsViewEntity(
                        R.drawable.ic_reply,
                        rootView.context.getString(R.string.reply),
                        {
                            analyticManager.trackScreen(
                                "ipasen:listado_mensajes:detalle_mensajes", "ep_section_s3",
                                listOf("responder"), listOf("ep_element_action"), "button", "body", "opciones_mensajes", "en_click"
                            )
                            listener?.onSelectReplyMsg(this@MsgGrayView.conversationBusiness)
                        },
                        1
                    ),
                    OptionsViewEntity(
                        R.drawable.ic_resend,
                        rootView.context.getString(R.string.resend),
                        {
                            analyticManager.trackScreen(
                                "ipasen:listado_mensajes:detalle_mensajes", "ep_section_s3",
                                listOf("reenviar"), listOf("ep_element_action"), "button", "body", "opciones_mensajes", "en_click"
                            )
                            listener?.onSelectResendReceivedMsg(this@MsgGrayView.conversationBusiness)
                        },
                        3
                    ),
                    when (isRead) {
                        true -> OptionsViewEntity(
                            R.drawable.ic_atom_icon_noleido,
                            rootView.context.getString(R.string.check_not_viewed),
                            {
                                analyticManager.trackScreen(
                                    "ipasen:listado_mensajes:detalle_mensajes", "ep_section_s3",
                                    listOf("marcar_no_leido"), listOf("ep_element_action"), "button", "body", "opciones_mensajes", "en_click"
                                )
                                // Both read-toggle variants make the same calls: the adapter is
                                // updated by message id first, then the screen is told with the
                                // whole message.
                                conversationBusiness?.id_message?.let {
                                    adapterListener?.changeRead(it)
                                }
                                listener?.onMarkAsReadMsg(this@MsgGrayView.conversationBusiness)
                            },
                            2
                        )

                        false -> OptionsViewEntity(
                            R.drawable.ic_read,
                            rootView.context.getString(R.string.check_viewed),
                            {
                                analyticManager.trackScreen(
                                    "ipasen:listado_mensajes:detalle_mensajes", "ep_section_s3",
                                    listOf("marcar_leido"), listOf("ep_element_action"), "button", "body", "opciones_mensajes", "en_click"
                                )
                                conversationBusiness?.id_message?.let {
                                    adapterListener?.changeRead(it)
                                }
                                listener?.onMarkAsReadMsg(this@MsgGrayView.conversationBusiness)
                            },
                            2
                        )
                    },
                    if (conversationBusiness?.isfavorite == true) {
                        // The favorite entry toggles the same way, choosing "unmark" when
                        // isfavorite is true and "mark" otherwise, and each choice updates the
                        // adapter before the screen.
                        OptionsViewEntity(
                            R.drawable.ic_favorite_stroke,
                            rootView.context.getString(R.string.com_uncheck_as_fav),
                            {
                                conversationBusiness?.id_message?.let {
                                    adapterListener?.changeFavorite(it)
                                }
                                listener?.onMarkAsFavoriteMsg(this@MsgGrayView.conversationBusiness)
                            },
                            4
                        )
                    } else {
                        OptionsViewEntity(
                            R.drawable.ic_mark_favorite,
                            rootView.context.getString(R.string.com_mark_as_fav),
                            {
                                analyticManager.trackScreen(
                                    "ipasen:listado_mensajes:detalle_mensajes", "ep_section_s3",
                                    listOf("marcar_favorito"), listOf("ep_element_action"), "button", "body", "opciones_mensajes", "en_click"
                                )
                                conversationBusiness?.id_message?.let {
                                    adapterListener?.changeFavorite(it)
                                }
                                listener?.onMarkAsFavoriteMsg(this@MsgGrayView.conversationBusiness)
                            },
                            4
                        )
                    },
                    OptionsViewEntity(
                        R.drawable.ic_msg_tag,
                        rootView.context.getString(R.string.com_tag_message),
                        {
                            // Tagging is forwarded only when a message is bound, because onTagMsg
                            // receives the message itself rather than a nullable one.
                            conversationBusiness?.let {
                                listener?.onTagMsg(it)
                            }
                        },
                        5
                    ),
                    OptionsViewEntity(
                        R.drawable.ic_delete,
                        rootView.context.getString(R.string.erase),
                        {
                            analyticManager.trackScreen(
                                "ipasen:listado_mensajes:detalle_mensajes", "ep_section_s3",
                                listOf("borrar"), listOf("ep_element_action"), "button", "body", "opciones_mensajes", "en_click"
                            )
                            listener?.onSelectDeleteMsg(this@MsgGrayView.conversationBusiness)
                        },
                        6
                    ),
                )
                // The view only assembles the entries; the listener shows them in a dialog and
                // runs the chosen entry's action.
                listener?.openDialog(options)
            }
        }
    }

    /**
     * Same pattern as the full menu, limited to resend, the read toggle, tagging and delete, and
     * with no analytics call on opening.
     */
    private fun noReplyMenuListener() {
        binding.ivGrayMsgMenu.setOnClickListener {
            // The menu is only shown when the read state of the message is known
            conversationBusiness?.isread?.let { isRead ->
                val options = listOf(
                    OptionsViewEntity(
                        R.drawable.ic_resend,
                        rootView.context.getString(R.string.resend),
                        {
                            analyticManager.trackScreen(
                                "ipasen:listado_mensajes:detalle_mensajes", "ep_section_s3",
                                listOf("reenviar"), listOf("ep_element_action"), "button", "body", "opciones_mensajes", "en_click"
                            )
                            listener?.onSelectResendReceivedMsg(this@MsgGrayView.conversationBusiness)
                        },
                        2
                    ),
                    when (isRead) {
                        true -> OptionsViewEntity(
                            R.drawable.ic_atom_icon_noleido,
                            rootView.context.getString(R.string.check_not_viewed),
                            {
                                analyticManager.trackScreen(
                                    "ipasen:listado_mensajes:detalle_mensajes", "ep_section_s3",
                                    listOf("marcar_no_leido"), listOf("ep_element_action"), "button", "body", "opciones_mensajes", "en_click"
                                )
                                conversationBusiness?.id_message?.let {
                                    adapterListener?.changeRead(it)
                                }
                                listener?.onMarkAsReadMsg(this@MsgGrayView.conversationBusiness)
                            },
                            2
                        )

                        false -> OptionsViewEntity(
                            R.drawable.ic_read,
                            rootView.context.getString(R.string.check_viewed),
                            {
                                analyticManager.trackScreen(
                                    "ipasen:listado_mensajes:detalle_mensajes", "ep_section_s3",
                                    listOf("marcar_leido"), listOf("ep_element_action"), "button", "body", "opciones_mensajes", "en_click"
                                )
                                conversationBusiness?.id_message?.let {
                                    adapterListener?.changeRead(it)
                                }
                                listener?.onMarkAsReadMsg(this@MsgGrayView.conversationBusiness)
                            },
                            2
                        )
                    },
                    OptionsViewEntity(
                        R.drawable.ic_msg_tag,
                        rootView.context.getString(R.string.com_tag_message),
                        {
                            conversationBusiness?.let {
                                listener?.onTagMsg(it)
                            }
                        },
                        5
                    ),
                    OptionsViewEntity(
                        R.drawable.ic_delete,
                        rootView.context.getString(R.string.erase),
                        {
                            analyticManager.trackScreen(
                                "ipasen:listado_mensajes:detalle_mensajes", "ep_section_s3",
                                listOf("borrar"), listOf("ep_element_action"), "button", "body", "opciones_mensajes", "en_click"
                            )
                            listener?.onSelectDeleteMsg(this@MsgGrayView.conversationBusiness)
                        },
                        6
                    ),
                )
                listener?.openDialog(options)
            }
        }
    }

    /**
     * Resets every preview view and clears the file list first, so a reused view shows nothing
     * from a previous message. It then splits the attachments into at most two image previews plus
     * a count of further images, and into a list of non-image files.
     */
    private fun checkAttachments() {
        binding.ivFirstPictureAttached.hide()
        binding.ivAttachedImgFile.hide()
        binding.ivAttachedImgFilesLayer.hide()
        binding.tvNumberOfImages.hide()
        binding.llPdfFilesContainer.removeAllViews()
        var imgPreviewUrl1: String? = null
        var imgPreviewUrl2: String? = null
        var numberOfImg: Int = 0
        // An empty or null attachment list leaves everything hidden.
        if (conversationBusiness?.attachments?.isNotEmpty() == true) {
            conversationBusiness?.attachments?.forEach {
                // The first image fills slot 1, the second fills slot 2, and each later image only
                // raises the counter. With five images, slots 1 and 2 hold the first two URLs and
                // numberOfImg ends at 3.
                if (MsgFileTypeUtils.isImage(it.type)) {
                    if (imgPreviewUrl1 == null) {
                        imgPreviewUrl1 = it.url
                    } else {
                        if (imgPreviewUrl2 == null) {
                            imgPreviewUrl2 = it.url
                        } else {
                            numberOfImg++
                        }
                    }
                }
                // Runs inside the per-attachment loop; setFiles clears the container before adding
                // rows, so the container holds one row per non-image file rather than accumulating
                // duplicates.
                val files = conversationBusiness?.attachments?.filter {
                    !MsgFileTypeUtils.isImage(it.type)
                } ?: listOf()
                if (files.isNotEmpty()) {
                    setFiles(files)
                }

                // Image URLs are loaded with an auth token, so previews are shown only inside this
                // callback and only when the token load returns a right value.
                loadToken.invoke(Unit) {
                    val token = it.toRightValueOrNull()
                    if (token != null) {
                        if (imgPreviewUrl1 != null) {
                            binding.ivFirstPictureAttached.apply {
                                setOnClickListener {
                                    listener?.onShowGallery(conversationBusiness?.attachments, token.token)
                                }
                                // The first preview opens the gallery with the full attachment
                                // list, not just the images, together with the token.
                                loadUrl(token.token, imgPreviewUrl1!!)
                                show()
                            }
                        }
                        if (imgPreviewUrl2 != null) {
                            // The second slot also receives the count of images beyond the first
                            // two, so it can show the overflow badge.
                            setImagePreview(imgPreviewUrl2!!, numberOfImg, token.token)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the second image preview with rounded bottom corners and, when numberOfImgs is above
     * zero, an overlay and a counter on top of it. Four images give numberOfImgs = 2, and
     * images_counter is formatted with "2".
     */
    private fun setImagePreview(imgPreviewUrl: String, numberOfImgs: Int, token: String) = binding.apply {
        // One radius is used for the image and the overlay, so the overlay's rounded corners line
        // up with the picture under it.
        val radius = resources.getDimension(R.dimen.tinySmallMargin6dp)
        this.ivAttachedImgFile.apply {
            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                .build()
            setOnClickListener {
                listener?.onShowGallery(conversationBusiness?.attachments, token)
            }
            loadUrl(token, imgPreviewUrl)
            show()
        }
        // With exactly two images there is no overflow, and the overlay and counter stay hidden as
        // reset in checkAttachments.
        if (numberOfImgs > 0) {
            tvNumberOfImages.text = context.getString(R.string.images_counter, numberOfImgs.toString())
            ivAttachedImgFilesLayer.apply {
                shapeAppearanceModel = ivAttachedImgFile.shapeAppearanceModel.toBuilder()
                    .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                    .build()
                show()
            }
            binding.tvNumberOfImages.show()
        }
        // Set on every call, so the overlay also opens the gallery whenever it is visible.
        binding.ivAttachedImgFilesLayer.setOnClickListener {
            listener?.onShowGallery(conversationBusiness?.attachments, token)
        }
    }

    /**
     * Adds one tappable row per non-image attachment to the file container, replacing any rows
     * already there.
     */
    private fun setFiles(files: List<AttachmentFileBussines>) = binding.apply {
        llPdfFilesContainer.removeAllViews()
        files.forEach { file ->
            val itemBinding = ItemSelectedFileBinding.inflate(llPdfFilesContainer.buildInflater(), llPdfFilesContainer, false)
            // A row whose attachment has no name shows the generic attach_file label instead.
            itemBinding.tvFileName.text = file.attachment_name ?: binding.root.context.getString(R.string.attach_file)
            itemBinding.root.setOnClickListener {
                listener?.onSelectFile(file)
            }
            llPdfFilesContainer.addView(itemBinding.root)
        }
    }

    /**
     * The first tap on a message with no translated body asks for a translation: the adapter is
     * told by id and the screen by message. After a translated body exists, each tap only switches
     * between original and translation locally.
     */
    private fun translateListener() {
        binding.tvTranslate.setOnClickListener {
            conversationBusiness?.let { msg ->
                if (msg.translatedBody.isNullOrEmpty()) {
                    // A message without an id skips the adapter update but is still sent to the
                    // screen for translation.
                    msg.id_message?.let {
                        adapterListener?.changeTranslation(it)
                    }
                    listener?.onTranslateMsg(msg)
                } else {
                    // No request is made here; the stored translation is reused and only the
                    // display flag is flipped.
                    setUpTranslationForMessage()
                }
            }
        }
    }

    /**
     * The current message is passed as given, so with nothing bound the listener receives null.
     */
    private fun ttsListener() {
        binding.ivSpeak.setOnClickListener {
            listener?.onTextToSpeechMsg(conversationBusiness)
        }
    }

    /**
     * Chooses between translated and original text. The translated branch needs isTranslated plus
     * at least one non-empty translated subject or body; otherwise the original subject and body
     * are shown with the default styles. In the translated branch, a null translated subject or
     * body leaves the matching view with its previous text and style.
     */
    private fun setUpMessage() = conversationBusiness?.let { msg ->
        // Show the translation only when there is some translated text; otherwise fall back to the original
        if (msg.isTranslated && !(msg.translatedBody.isNullOrEmpty() && msg.translatedSubject.isNullOrEmpty())) {
            msg.translatedSubject?.let {
                binding.tvGrayMsgTitle.text = it
                binding.tvGrayMsgTitle.setTextAppearanceStyle(R.style.TextView_SemiBold_Green_16)
            }
            msg.translatedBody?.let {
                setUpTextViewWithCustomTabs(it)
                binding.tvGrayMsgBody.setTextAppearanceStyle(R.style.TextView_Regular_Green_16)
            }
            binding.tvTranslate.text = context.getString(R.string.translate_message_back).toUnderlinedSpannable()
            when (showSpeakIcon) {
                true -> binding.ivSpeak.show()
                false -> binding.ivSpeak.invisibilize()
            }
        } else {
            // The original branch also hides the speaker and notifies the listener with null on
            // every pass, including the first bind of an untranslated message.
            msgContent?.let {
                setUpTextViewWithCustomTabs(it)
            }
            binding.tvTranslate.text = context.getString(R.string.translate_message).toUnderlinedSpannable()
            binding.tvGrayMsgTitle.text = msg.subject
            binding.tvGrayMsgTitle.setTextAppearanceStyle(R.style.TextView_SemiBold_16)
            binding.tvGrayMsgBody.setTextAppearanceStyle(R.style.TextView_Regular_LightGray_16)
            binding.ivSpeak.invisibilize()
            // Tells the screen that no translated text is on display for speech.
            listener?.onTextToSpeechMsg(null)
        }
    }

    /**
     * Flips isTranslated on the bound message object itself, so the choice stays on that object
     * and is read again by later setUpMessage calls.
     */
    private fun setUpTranslationForMessage() {
        conversationBusiness?.let { msg ->
            msg.isTranslated = !msg.isTranslated
        }
        // Re-renders from the flipped flag; the translate link text and the speaker visibility
        // change along with the body.
        setUpMessage()
    }

    /**
     * A new CustomTabsManager is created for each call; it sets the given text on the body view.
     */
    private fun setUpTextViewWithCustomTabs(text: String) {
        val customTabs = CustomTabsManager()
        customTabs.setUpTextViewWithCustomTabs(context, binding.tvGrayMsgBody, text)
    }
}
