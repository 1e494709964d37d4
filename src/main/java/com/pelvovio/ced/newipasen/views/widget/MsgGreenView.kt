/*
 * Renders one sent message bubble in a conversation. The first setData fills in the subject, body,
 * student chip, date line, read tick and attachments from a ConversationMessageBusiness. It also
 * wires click handlers that pass user actions to fragment and adapter listeners. The second
 * setData turns a SentItemMessageViewEntity into that business object and calls the first. Click
 * callbacks read the stored message and listeners when they fire, so setData must run before any
 * click. Images load only after the injected LoadToken returns a token, and setUpMessage runs
 * last, so the translation state sets the final body and title.
 */
package com.pelvovio.ced.newipasen.views.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.shape.CornerFamily
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getDayOfWeek
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.getYearOfDate
import com.pelvovio.ced.commons.text.toDate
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
import com.pelvovio.ced.newipasen.databinding.MsgGreenViewBinding
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SelectGrayMsgOption
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SelectGreenMsgOption
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.UpdateMsgItem
import com.pelvovio.ced.newipasen.operations.comunications.sentMessages.SentItemMessageViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Calendar
import java.util.Locale

class MsgGreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Assigned once in init; every later access assumes inflation has already attached the layout
     * to this view.
     */
    private var binding: MsgGreenViewBinding
    /**
     * Message currently bound; click callbacks read it at click time, so they always act on the
     * latest setData call.
     */
    private var conversationBusiness: ConversationMessageBusiness? = null

    var listener: SelectGreenMsgOption? = null
    /**
     * Set only by the first setData; the second overload passes nothing here, so this becomes null
     * and translate and speech clicks do nothing.
     */
    private var listenerTranslate: SelectGrayMsgOption? = null
    private var adapterListener: UpdateMsgItem? = null
    /**
     * Decides in setUpMessage whether the speak icon is shown for a translated message; it starts
     * false.
     */
    private var showSpeakIcon: Boolean = false
    /**
     * Captured on first access, which happens inside setData before any setTextColor call, so it
     * holds the inflated colours and restores them when the view is rebound.
     */
    private val defaultStudentTextColors: ColorStateList by lazy { binding.tvStudent.textColors }
    /**
     * Supplies the token that image loading and the gallery callback need; resolved through Koin.
     */
    private val getCookieImage: LoadToken by inject()

    lateinit var analyticManager: AnalyticsManager

    init {
        // Attaches to this layout, so the binding root is this view's own content.
        binding = MsgGreenViewBinding.inflate(buildInflater(), this, true)
    }

    override fun hasOverlappingRendering() = false

    fun setData(
        analyticsManager: AnalyticsManager,
        conversationMessage: ConversationMessageBusiness,
        date: String? = null,
        implementerFrg: SelectGreenMsgOption? = null,
        implementerFrgGray: SelectGrayMsgOption? = null,
        implementerAdp: UpdateMsgItem?,
        studentList: List<EnrollmentViewEntity>?,
        isTotallyRead: Boolean = false
    ): MsgGreenViewBinding {
        listenerTranslate = implementerFrgGray
        listener = implementerFrg
        adapterListener = implementerAdp
        analyticManager = analyticsManager
        conversationBusiness = conversationMessage

        // Runs after conversationBusiness is set, because checkAttachments reads attachments from
        // that field rather than from a parameter.
        checkAttachments()

        // A null or blank subject hides the title. The let block returns Unit, which is not null,
        // so the elvis branch runs only for null or blank subjects.
        conversationMessage.subject
            ?.takeIf { it.isNotBlank() }
            ?.let {
                binding.tvMsgTitle.text = it
                binding.tvMsgTitle.show()
                binding.tvMsgTitle.setOnLongClickListener {
                    true
                }
            } ?: binding.tvMsgTitle.hide()

        // Sets the raw body first; setUpMessage at the end may replace it with the translated
        // body.
        CustomTabsManager().setUpTextViewWithCustomTabs(
            this.context,
            binding.tvMsgBody,
            conversationMessage.body_message.orEmpty()
        )
        binding.tvMsgBody.setOnLongClickListener { false }
        binding.tvMsgBody.setOnLongClickListener { true }

        // The chip appears only when both enrollment and student name are non-empty; otherwise it
        // is hidden.
        binding.tvStudent.let { tvStudent ->
            val idEnrollment = conversationMessage.enrollment
            val studentName = conversationMessage.student
            val isIdEnrollmentValid = !idEnrollment.isNullOrEmpty()
            val isStudentNameValid = !studentName.isNullOrEmpty()

            if (isIdEnrollmentValid && isStudentNameValid) {
                // With no matching enrollment, the chip keeps the default tint and the inflated
                // text colour.
                val studentColor = studentList?.find { it.idEnrollment == conversationMessage.enrollment }
                tvStudent.text = conversationMessage.student
                tvStudent.setTextColor(defaultStudentTextColors)
                var chipStrokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(tvStudent.context, R.color.color_bg_chip_2)
                )
                studentColor?.let {
                    val rootContext = binding.root.context
                    // The enrollment colour tints the chip, and getColorContrasted picks a text
                    // colour that stays readable on that tint.
                    chipStrokeColor =
                        ColorStateList.valueOf(ContextCompat.getColor(rootContext, it.color))
                    tvStudent.setTextColor(rootContext.getColorContrasted(it.color))
                }
                tvStudent.backgroundTintList = chipStrokeColor
                // Marked selected, which a selector on this view can use for its drawable state.
                tvStudent.isSelected = true
                tvStudent.show()
            } else {
                tvStudent.hide()
            }
        }
        binding.tvMsgHour.text = conversationMessage.date.toString()
        // Year of the message date, or null when the date is missing or toDate cannot parse it.
        val dateFormatted = conversationMessage.date?.toDate()?.getYearOfDate()
        val currentYear = Calendar.getInstance().time.getYearOfDate()
        // Messages from the current year show the given day text as it is. Older ones get their
        // year added after a space. If date is null, or the year is null, the result is null.
        val combineDates = if (dateFormatted == currentYear) {
            date
        } else {
            date?.let { text -> dateFormatted?.let { "$text $it" } }
        }
        // When there is no text, tvDate is hidden.
        if (combineDates != null) {
            binding.tvDate.apply {
                text = combineDates
                visibility = View.VISIBLE
            }
        } else {
            binding.tvDate.visibility = View.GONE
        }

        // Fully read messages tint the double tick with the info colour; otherwise it uses the
        // default icon colour.
        if (isTotallyRead) {
            val uncheckedColor = ContextCompat.getColor(binding.root.context, R.color.color_bg_info_toast_info)
            binding.ivDoubleNoFilesCheck.imageTintList = ColorStateList.valueOf(uncheckedColor)
        } else {
            val uncheckedColor = ContextCompat.getColor(binding.root.context, R.color.color_fg_surface_mensaje_icon_default)
            binding.ivDoubleNoFilesCheck.imageTintList = ColorStateList.valueOf(uncheckedColor)
        }

        binding.ivNoFileMsgMenu.let {
            // Replaces the icon with a scaled copy from AccessibilityHelper, then tints it with
            // SRC_IN so only the icon's own pixels take the colour.
            it.setImageDrawable(
                AccessibilityHelper().getScaledDrawableFromDrawable(
                    binding.root.context,
                    binding.ivNoFileMsgMenu.drawable
                )
            )
            it.setColorFilter(
                ContextCompat.getColor(binding.root.context, R.color.color_fg_surface_card_icon_default),
                PorterDuff.Mode.SRC_IN
            )
            it.setOnClickListener {
                // Records the options click with the analytics manager before the options are
                // built.
                analyticManager.trackScreen(
                    screenParams = "ipasen:listado_mensajes:detalle_mensajes",
                    level = "ep_section_s3",
                    specificParam = listOf(
                        "enviados"
                    ),
                    specificParamLabel = listOf(
                        "ep_element_mensaje_type"
                    ),
                    elementType = "button",
                    elementLocation = "body",
                    elementTitle = "opciones_mensajes",
                    eventType = "en_click"
                )

                // Two entries, resend and erase, each with a drawable, a label, a callback and an
                // integer. The callbacks run later and pass whatever conversationBusiness holds
                // then.
                val listBottomSheetMessage = listOf(
                    OptionsViewEntity(
                        R.drawable.ic_resend,
                        rootView.context.getString(R.string.resend),
                        {
                            listener?.onSelectResendMsg(conversationBusiness)
                        },
                        1
                    ),
                    OptionsViewEntity(
                        R.drawable.ic_delete,
                        rootView.context.getString(R.string.erase),
                        {
                            listener?.onDeleteReadMsg(conversationBusiness)
                        },
                        2
                    )
                )
                // The view only supplies the options; the listener decides how to show them.
                listener?.onOpenMsgDialog(listBottomSheetMessage)
            }
        }

        translateListener()
        ttsListener()
        // Called last so the translation state can override the body, title styles and translate
        // label set above.
        setUpMessage()
        return binding
    }

    /**
     * Reads attachments from conversationBusiness. Images fill the first and second preview slots,
     * and every other attachment becomes a file row.
     */
    private fun checkAttachments() {
        var firstImgUrl: String? = null
        var secondImgUrl: String? = null

        var numberOfImgs = 0

        // Everything is hidden and the file list is emptied first, so a reused view does not keep
        // the previous message's previews.
        binding.ivFirstPictureAttached.hide()
        binding.ivAttachedImgFile.hide()
        binding.ivAttachedImgFilesLayer.hide()
        binding.tvNumberOfImages.hide()
        binding.llPdfFilesContainer.removeAllViews()

        if (conversationBusiness?.attachments?.isNotEmpty() == true) {

            // Image slots fill in order. Example: five images give firstImgUrl from the first,
            // secondImgUrl from the second, and numberOfImgs 3 for the rest.
            conversationBusiness?.attachments?.forEach { attachment ->
                if (MsgFileTypeUtils.isImage(attachment.type)) {
                    if (firstImgUrl == null) {
                        firstImgUrl = attachment.url
                    } else if (secondImgUrl == null) {
                        secondImgUrl = attachment.url
                    } else {
                        numberOfImgs++
                    }
                }

                // Non-image attachments are rebuilt from the whole list inside the loop; setFiles
                // clears the container each time, so the rows are not duplicated.
                val pdfFiles =
                    conversationBusiness?.attachments?.filterNot { MsgFileTypeUtils.isImage(it.type) }
                        ?: emptyList()
                if (pdfFiles.isNotEmpty()) setFiles(pdfFiles)

                // Image work happens only when the token result is a success value; otherwise no
                // preview is shown.
                getCookieImage.invoke(Unit) {
                    it.toRightValueOrNull()?.let { operationResult ->

                        firstImgUrl?.let { url ->
                            binding.ivFirstPictureAttached.setOnClickListener {
                                listener?.onShowGallery(
                                    conversationBusiness?.attachments,
                                    operationResult.token
                                )
                            }
                            binding.ivFirstPictureAttached.loadUrl(operationResult.token, url, true)
                            binding.ivFirstPictureAttached.show()
                        }

                        // The second preview shows only when there are at least two images;
                        // numberOfImgs sets the overflow badge on it.
                        secondImgUrl?.let {
                            setImagePreview(it, numberOfImgs, operationResult.token)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the second image with rounded bottom corners. When numberImages is above zero, it also
     * shows a layer with a count over it.
     */
    private fun setImagePreview(imgPreview: String, numberImages: Int, imageToken: String): MsgGreenViewBinding {
        // Corner radius in pixels from a dimension resource, used for both bottom corners.
        val radius = resources.getDimension(R.dimen.tinySmallMargin6dp)

        //adjust image corners
        binding.ivAttachedImgFile.shapeAppearanceModel =
            binding.ivAttachedImgFile.shapeAppearanceModel.toBuilder()
                .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                .build()

        binding.ivAttachedImgFile.loadUrl(imageToken, imgPreview, true)

        if (numberImages > 0) {
            // The layer copies the image's shape, which already has rounded corners, so both
            // outlines match.
            binding.ivAttachedImgFilesLayer.shapeAppearanceModel =
                binding.ivAttachedImgFile.shapeAppearanceModel.toBuilder()
                    .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                    .build()

            // With numberImages 3, the counter string gets "3" as its argument.
            binding.tvNumberOfImages.text = context.getString(
                R.string.images_counter,
                numberImages.toString()
            )
            // The layer covers the image, so it needs its own gallery click as well as the
            // image's.
            binding.ivAttachedImgFilesLayer.setOnClickListener {
                listener?.onShowGallery(
                    conversationBusiness?.attachments,
                    imageToken
                )
            }
            binding.ivAttachedImgFilesLayer.visibility = VISIBLE
            binding.tvNumberOfImages.visibility = VISIBLE
        }
        // The image is shown and clickable even when there is no overflow layer.
        binding.ivAttachedImgFile.show()
        binding.ivAttachedImgFile.setOnClickListener {
            listener?.onShowGallery(
                conversationBusiness?.attachments,
                imageToken
            )
        }
        return binding
    }

    /**
     * Adds one underlined row per non-image attachment; tapping a row passes that attachment to
     * the listener.
     */
    private fun setFiles(files: List<AttachmentFileBussines>): MsgGreenViewBinding {
        // Clearing first keeps the rows equal to the files list on each call.
        binding.llPdfFilesContainer.removeAllViews()
        files.forEach { attachment ->
            val pdfFileItem = ItemSelectedFileBinding.inflate(
                binding.llPdfFilesContainer.buildInflater(),
                binding.llPdfFilesContainer,
                false
            )
            // A null attachment name falls back to a generic label from resources.
            pdfFileItem.tvFileName.text = attachment.attachment_name
                ?: binding.root.context.getString(R.string.attach_file)
            // Assigning the flag replaces any other paint flags the view had, leaving only the
            // underline.
            pdfFileItem.tvFileName.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            pdfFileItem.root.setOnClickListener {
                listener?.onSelectFile(attachment)
            }
            binding.llPdfFilesContainer.addView(pdfFileItem.root)
        }
        return binding
    }

    /**
     * Entry point for the sent-messages list. It maps the view entity to a
     * ConversationMessageBusiness and renders it with the first setData.
     */
    fun setData(
        analyticsManager: AnalyticsManager,
        message: SentItemMessageViewEntity,
        implementerFrg: SelectGreenMsgOption? = null
    ) {
        analyticManager = analyticsManager
        // Positional arguments; the attachments are copied one by one into AttachmentFileBussines.
        val conversationBussines = ConversationMessageBusiness(
            null,
            message.id,
            message.subject,
            message.body_message,
            message.attachments.map {
                AttachmentFileBussines(
                    it.id,
                    it.attachment_name,
                    it.type,
                    it.url
                )
            },
            message.date,
            message.has_adj,
            message.isread,
            false,
            0
        )

        conversationBussines.let {
            // Builds the day text from the lower-cased weekday, the day number and the lower-cased
            // month, ending with a period; it is null if the date cannot be parsed.
            val dateText = message.date.toDate()?.let { date ->
                "${date.getDayOfWeek()?.lowercase()} ${date.getDayOfMonth()} ${date.getMonthOfYear()?.lowercase(Locale.getDefault())}."
            }
            // Passes the adapter listener this view already holds, and no gray-message listener,
            // so translate and speech actions have no receiver.
            setData(
                analyticManager,
                it,
                dateText,
                implementerFrg,
                implementerAdp = adapterListener,
                studentList = emptyList(),
                isTotallyRead = message.senders.count { !it.isread } == 0
            )
        }
    }

    /**
     * When there is no translated body, this asks the adapter and fragment to fetch one. Once a
     * translation exists, each tap switches between the original and translated text.
     */
    private fun translateListener() {
        binding.tvTranslate.setOnClickListener {
            // Does nothing until a message has been bound.
            conversationBusiness?.let { conversationItemBusiness ->
                if (conversationItemBusiness.translatedBody.isNullOrEmpty()) {

                    conversationItemBusiness.id_message?.let { msgId ->
                        adapterListener?.changeTranslation(msgId)
                    }
                    listenerTranslate?.onTranslateMsg(conversationItemBusiness)

                } else {
                    setUpTranslationForMessage()
                }
            }
        }
    }

    private fun ttsListener() {
        binding.ivSpeak.setOnClickListener {
            listenerTranslate?.onTextToSpeechMsg(conversationBusiness)
        }
    }

    /**
     * Applies the body, title, styles, translate label and speak icon. The translated branch runs
     * only when isTranslated is set and a translated body exists.
     */
    private fun setUpMessage() {
        conversationBusiness?.let { conversationItemBusiness ->
            if (conversationItemBusiness.isTranslated && !conversationItemBusiness.translatedBody.isNullOrEmpty()) {
                conversationItemBusiness.translatedBody?.let {
                    setUpTextViewWithCustomTabs(it)
                    binding.tvMsgBody.setTextAppearanceStyle(R.style.TextView_Regular_Green_16)
                }
                // Takes the translated subject even if it is null, which replaces the title set in
                // setData.
                binding.tvMsgTitle.text = conversationItemBusiness.translatedSubject
                binding.tvMsgTitle.setTextAppearanceStyle(R.style.TextView_SemiBold_Green_S16)
                binding.tvTranslate.text = this.context.getString(R.string.translate_message_back).toUnderlinedSpannable()

                if (showSpeakIcon) binding.ivSpeak.show()
                else binding.ivSpeak.invisibilize()
            } else {
                conversationItemBusiness.body_message?.let {
                    setUpTextViewWithCustomTabs(it)
                }
                binding.tvTranslate.text = this.context.getString(R.string.translate_message).toUnderlinedSpannable()
                binding.tvMsgBody.setTextAppearanceStyle(R.style.TextView_Regular_LightGray_R16)
                binding.tvMsgTitle.setTextAppearanceStyle(R.style.TextView_SemiBold_S16)
                // The original-text state always hides the speak icon and sends null to the speech
                // callback.
                binding.ivSpeak.invisibilize()
                listenerTranslate?.onTextToSpeechMsg(null)
            }
        }
    }

    /**
     * Changes the flag on the shared business object itself, so the chosen state stays with that
     * message.
     */
    private fun setUpTranslationForMessage() {
        conversationBusiness?.let { conversationItemBusiness ->
            conversationItemBusiness.isTranslated = !conversationItemBusiness.isTranslated
        }
        setUpMessage()
    }

    /**
     * Creates a fresh CustomTabsManager on each call to set up links in the body text.
     */
    private fun setUpTextViewWithCustomTabs(text: String) {
        CustomTabsManager().setUpTextViewWithCustomTabs(
            this.context,
            binding.tvMsgBody,
            text
        )
    }

    companion object {
        const val COME_FROM_CONVERSATION = 0
        const val COME_FROM_COMUNICATION = 1
    }
}
