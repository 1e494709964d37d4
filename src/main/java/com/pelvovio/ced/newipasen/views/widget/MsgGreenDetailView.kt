/*
 * Fills one message card from either a sent-message object or a conversation message: title,
 * linkified body, student chip, date, read-state check icon, image previews, file links and an
 * options menu. The public setData overloads both turn their input into a
 * ConversationMessageBusiness and pass it to the main setData. That method stores the message,
 * listener and analytics manager in fields that the click handlers read later. checkAttachments
 * splits the attachments into images and other files, and image loading waits for a token from
 * LoadToken. Every user action goes to the SelectGreenMsgOption listener, so while it is null,
 * clicks produce no effect.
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
import com.pelvovio.ced.commons_android.view.setTextAppearanceStyle
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.getSentMessages.SentItemMessageBusiness
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.AnalyticsManager
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionsViewEntity
import com.pelvovio.ced.newipasen.databinding.ItemSelectedFileBinding
import com.pelvovio.ced.newipasen.databinding.MsgGreenDetailViewBinding
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SelectGreenMsgOption
import com.pelvovio.ced.newipasen.operations.comunications.sentMessages.SentItemMessageViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity

import java.util.Calendar
import java.util.Locale

import org.koin.core.KoinComponent
import org.koin.core.inject

class MsgGreenDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),KoinComponent {

    /**
     * Resolved lazily through Koin on first use; it is invoked with Unit and a callback, and its
     * right-side result carries the token needed to load attachment images and open the gallery.
     */
    private val getCookieImage by inject<LoadToken>()

    /**
     * Must be assigned before the options icon is clicked or the SentItemMessageBusiness overload
     * runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var analyticManager: AnalyticsManager

    companion object {
        const val COME_FROM_CONVERSATION = 0
        const val COME_FROM_COMUNICATION = 1
    }

    internal lateinit var binding: MsgGreenDetailViewBinding
    /**
     * Read by the attachment logic and by every click handler at click time, so handlers always
     * act on the message from the latest setData call.
     */
    internal var conversationBusiness: ConversationMessageBusiness? = null
    var listener: SelectGreenMsgOption? = null

    /**
     * Inflating with attachToRoot true adds the layout's views directly to this ConstraintLayout,
     * so binding is ready before any setData call.
     */
    init {
        binding = MsgGreenDetailViewBinding
            .inflate(buildInflater(), this, true)
    }

    /**
     * Returning false lets the framework skip the offscreen buffer when this view is drawn with
     * partial alpha.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    /**
     * Reuses the already-assigned analyticManager, so that field must be set first. Senders are
     * counted as unread when isread is false; zero unread senders, including an empty sender list,
     * marks the message as fully read.
     */
    fun setData(message: SentItemMessageBusiness) {
        setData(
            analyticManager,
            message.run {
                ConversationMessageBusiness(
                    null,
                    id,
                    subject,
                    body_message,
                    attachments.map {
                        AttachmentFileBussines(
                            attachment_name = it.attachment_name,
                            type = it.type,
                            url = it.url
                        )
                    },
                    date,
                    has_adj,
                    isread,
                    false,
                    0
                )
            },
            isTotallyRead = message.senders.count { !it.isread } == 0
        )
    }

    /**
     * Builds the whole card and returns the binding so callers can adjust views directly. The
     * date, listener and student list are optional. Without a date the tvDate view is left as it
     * is, and without a matching student the chip falls back to a gray tint.
     */
    fun setData(
        analyticsManager: AnalyticsManager,
        conversationMessage: ConversationMessageBusiness,
        date: String? = null,
        implementerFrg: SelectGreenMsgOption? = null,
        isTotallyRead: Boolean = false,
        studentList: List<EnrollmentViewEntity> = emptyList()
    ): MsgGreenDetailViewBinding {
        conversationBusiness = conversationMessage
        listener = implementerFrg
        analyticManager = analyticsManager

        // Runs after conversationBusiness is assigned, because checkAttachments reads the
        // attachments from that field and not from the parameter.
        checkAttachments()
        // A blank subject is turned into null, so the title is neither set nor shown and keeps
        // whatever visibility the layout gives it.
        conversationMessage.subject?.ifBlank { null }?.let { subject ->
            binding.tvMsgTitle.text = subject
            binding.tvMsgTitle.show()
            // Returning true consumes the long press, so no default long-click action runs on the
            // title.
            binding.tvMsgTitle.setOnLongClickListener {
                return@setOnLongClickListener true
            }
        }
        val customTabsManager = CustomTabsManager()
        // A null body is passed as an empty string, so the links helper always receives text.
        customTabsManager.setUpTextViewWithCustomTabs(context, binding.tvMsgBody, conversationMessage.body_message?:"")
        binding.tvMsgBody.setOnLongClickListener {
            return@setOnLongClickListener false
        }

        binding.tvMsgBody.setOnLongClickListener { return@setOnLongClickListener true }
        binding.tvStudent.let { tvStudent ->
            if (conversationMessage.enrollment
                    .isNullOrEmpty() || conversationMessage.student.isNullOrEmpty()
            ) {
                binding.llStudent.hide()
            } else {
                // Matches the message's enrollment against the supplied list. With the default
                // empty list there is never a match, so the chip gets the gray alpha tint and
                // keeps its default text color.
                val studentEntity =
                    studentList.firstOrNull { it.idEnrollment == conversationMessage.enrollment }
                tvStudent.text = conversationMessage.student

                val studentAlphaColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        tvStudent.context,
                        R.color.color_gray_alpha_40
                    )
                )
                val backgroundTint =
                    if (studentEntity == null) studentAlphaColor else ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.root.context,
                            studentEntity.color
                        )
                    )
                tvStudent.backgroundTintList = backgroundTint
                if (studentEntity != null) {
                    // The text color is derived from the enrollment color by getColorContrasted,
                    // so it is only set when a matching enrollment gives a color.
                    tvStudent.setTextColor(
                        binding.root.context.getColorContrasted(
                            studentEntity.color
                        )
                    )
                }

                tvStudent.isSelected = true
            }
        }
        binding.tvMsgHour.text = conversationMessage.date.toString()
        // The label from the caller is shown as is for messages dated in the current calendar
        // year. Otherwise the message's year is appended after a space, so an older message reads
        // like the weekday, day and month label followed by its year.
        date?.run {
            var completeDate = date
            if (conversationMessage.date?.toDate()?.getYearOfDate() != Calendar.getInstance().time.getYearOfDate()) {
                completeDate = "$completeDate ${conversationMessage.date?.toDate()?.getYearOfDate()}"
            }

            binding.tvDate.text = completeDate
            binding.tvDate.visibility = View.VISIBLE
        }

        // A fully read message gets the cyan check tint. Otherwise the check uses the same gray as
        // the menu icon.
        if (isTotallyRead){
            binding.ivDoubleNoFilesCheck.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(binding.root.context, R.color.color_cyan_300)
            )
        }else binding.ivDoubleNoFilesCheck.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(binding.root.context, R.color.MailboxReadMessageBodyTextIconColor)
        )

        val a11yHelper = AccessibilityHelper()
        // The menu drawable is replaced by a scaled copy from AccessibilityHelper, then tinted
        // with SRC_IN so only the icon's shape takes the color.
        binding.ivNoFileMsgMenu.setImageDrawable(
            a11yHelper.getScaledDrawableFromDrawable(
                binding.root.context,binding.ivNoFileMsgMenu.drawable))
        binding.ivNoFileMsgMenu.setColorFilter(ContextCompat.getColor(binding.root.context,
        R.color.MailboxReadMessageBodyTextIconColor),
        PorterDuff.Mode.SRC_IN)
        // Each click logs an analytics event, then builds two options, resend and delete. Their
        // callbacks hand the current conversationBusiness to the listener, which is also
        // responsible for opening the dialog.
        binding.ivNoFileMsgMenu.setOnClickListener {
            analyticManager.trackScreen(
                screenParams = "ipasen:listado_mensajes:detalle_mensajes",
                level = "ep_section_s3",
                specificParam = listOf("enviados"),
                specificParamLabel = listOf("ep_element_mensaje_type"),
                elementType = "button",
                elementLocation = "body",
                elementTitle = "opciones_mensajes",
                eventType = "en_click"
            )
            listOf(
                OptionsViewEntity(
                    icon = R.drawable.ic_resend,
                    name = rootView.context.getString(R.string.resend),
                    pos = 1,
                    listener = { listener?.onSelectResendMsg(conversationBusiness) }),
                OptionsViewEntity(
                    icon = R.drawable.ic_delete,
                    name = rootView.context.getString(R.string.erase),
                    pos = 2,
                    listener = { listener?.onDeleteReadMsg(conversationBusiness) })
            ).let { listOptions ->
                listener?.onOpenMsgDialog(listOptions)
            }
        }
        return binding
    }

    private fun checkAttachments(){
        //VALIDATING ATTACHMENTS AND EXTRACT THE INFO AS A LIST OF FILES
        var imgCounter: Int = 0
        var imgUrl: String? = null
        var imgPreviewUrl: String? = null
        // Images are assigned in order. The first becomes the main picture, the second becomes the
        // preview, and each further image only raises imgCounter. For example, four images give
        // imgUrl from the first, imgPreviewUrl from the second and imgCounter 2.
        if (!conversationBusiness?.attachments.isNullOrEmpty()){
            conversationBusiness?.attachments?.forEach {
                if (MsgFileTypeUtils.isImage(it.type)){
                    imgUrl = if (imgUrl == null) { //FIRST IMG
                        it.url
                    } else if (imgPreviewUrl == null){ //SECOND IMG
                        imgPreviewUrl = it.url
                        imgUrl
                    } else { //FROM THIRD ON
                        imgCounter++
                        imgUrl
                    }
                }
                conversationBusiness?.attachments?.filter {
                    !MsgFileTypeUtils.isImage(it.type)
                }?.let {
                    if (it.isNotEmpty()) {
                        setFiles(it)
                    }
                }

                // The images load only after the token arrives and only when the result holds a
                // value. Tapping the main picture opens the gallery with all attachments, images
                // and files alike.
                getCookieImage(Unit) { resultCookie ->
                    resultCookie.toRightValueOrNull()?.let { cookieResponse ->
                        imgUrl?.let { url ->
                            binding.ivFirstPictureAttached.setOnClickListener {
                                listener?.onShowGallery(conversationBusiness?.attachments, cookieResponse.token)
                            }
                            binding.ivFirstPictureAttached.loadUrl(cookieResponse.token, url, true)
                            binding.ivFirstPictureAttached.show()
                        }

                        // The preview is set only when at least two images exist, and imgCounter
                        // is passed along as the count of images beyond the second.
                        imgPreviewUrl?.let { url ->
                            setImagePreview(url, imgCounter, cookieResponse.token)
                        }
                    }
                }
            }
        }
    }

    /**
     * Rounds the preview's bottom corners with the tinySmallMargin6dp dimension and loads it with
     * the token. When more images remain, it also lays a rounded overlay with a count label over
     * the preview. Both the preview and the overlay open the gallery with the full attachment
     * list.
     */
    internal fun setImagePreview(imgPreviewUrl: String, numberOfImgs: Int, token: String): MsgGreenDetailViewBinding {
        val radius = resources.getDimension(R.dimen.tinySmallMargin6dp)
        with(binding) {
            //PREVIEW IMAGE
            ivAttachedImgFile.shapeAppearanceModel =
                ivAttachedImgFile.shapeAppearanceModel.toBuilder()
                    .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                    .build()
            ivAttachedImgFile.loadUrl(token, imgPreviewUrl, true)

            //IF AT LEAST THERE IS A THIRD IMG TO SHOW ITS COUNT
            if (numberOfImgs > 0) {
                // The overlay copies the preview's just-rounded shape, so both have the same
                // corners.
                ivAttachedImgFilesLayer.shapeAppearanceModel =
                    ivAttachedImgFile.shapeAppearanceModel.toBuilder()
                        .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                        .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                        .build()
                // Shows only the images beyond the second. With four images, the label receives
                // the value 2.
                tvNumberOfImages.text = context.getString(R.string.images_counter, numberOfImgs.toString())
                ivAttachedImgFilesLayer.setOnClickListener {
                    listener?.onShowGallery(conversationBusiness?.attachments, token)
                }

                ivAttachedImgFilesLayer.visibility = View.VISIBLE
                tvNumberOfImages.visibility = View.VISIBLE
            }

            ivAttachedImgFile.show()
            ivAttachedImgFile.setOnClickListener {
                listener?.onShowGallery(conversationBusiness?.attachments, token)
            }
        }
        return binding
    }
    /*
    * SETTING A LIST OF FILES BASED ON MESSAGE ATTACHMENTS
    * */
    private fun setFiles(files: List<AttachmentFileBussines>): MsgGreenDetailViewBinding {
        with(binding) {
            // Clearing the container first means that calling this again replaces the file rows
            // instead of adding to them.
            llPdfFilesContainer.removeAllViews()
            files.forEach { file ->
                val itemFile =
                    ItemSelectedFileBinding.inflate(llPdfFilesContainer.buildInflater(),
                        llPdfFilesContainer, false)

                itemFile.tvFileName.text =
                    file.attachment_name ?: binding.root.context.getString(R.string.attach_file)
                itemFile.tvFileName.paintFlags = Paint.UNDERLINE_TEXT_FLAG

                // Each row reports its own attachment to the listener when tapped.
                itemFile.root.setOnClickListener {
                    listener?.onSelectFile(file)
                }

                llPdfFilesContainer.addView(itemFile.root)
            }
        }
        return binding
    }

    // Sent messages
    fun setData(
        analyticsManager: AnalyticsManager,
        message: SentItemMessageViewEntity,
        implementerFrg: SelectGreenMsgOption? = null,
        studentList: List<EnrollmentViewEntity> = emptyList()
    ) {
        // Assigning the field first also covers later use by the SentItemMessageBusiness overload.
        analyticManager = analyticsManager
        setData(
            analyticManager,
            message.run {
                ConversationMessageBusiness(
                    null,
                    id,
                    subject,
                    body_message,
                    attachments.map {
                        // Unlike the other overload, this mapping keeps the attachment id and also
                        // passes the enrollment and student, so the student chip can appear.
                        AttachmentFileBussines(
                            id = it.id,
                            attachment_name = it.attachment_name,
                            type = it.type,
                            url = it.url
                        )
                    },
                    date,
                    has_adj,
                    isread,
                    false,
                    0,
                    enrollment = enrollment,
                    student = student
                )
            },
            date = message.date.toDate()?.let {
                "${it.getDayOfWeek()?.lowercase()} ${it.getDayOfMonth()} ${
                    it.getMonthOfYear()?.lowercase(
                        Locale.getDefault()
                    )
                }."
            },
            implementerFrg = implementerFrg,
            isTotallyRead = message.senders.count { !it.isread } == 0,
            studentList = studentList
        )
    }

    /**
     * The green style marks translated body text, and the light gray style marks the original
     * text.
     */
    fun setTextAppearance(isTranslated: Boolean) {
        if (isTranslated) binding.tvMsgBody.setTextAppearanceStyle(R.style.TextView_Regular_Green_R16)
        else binding.tvMsgBody.setTextAppearanceStyle(R.style.TextView_Regular_LightGray_R16)
    }

    /**
     * Uses the same translated and original split as the body, with semibold title styles.
     */
    fun setSubjectAppearance(isTranslated: Boolean) {
        if (isTranslated) binding.tvMsgTitle.setTextAppearanceStyle(R.style.TextView_SemiBold_Green_S16)
        else binding.tvMsgTitle.setTextAppearanceStyle(R.style.TextView_SemiBold_S16)
    }


    /**
     * Re-renders the body with link handling for new text, as the main setData does for the
     * message body.
     */
    fun setUpTextViewWithCustomTabs(text:String){
        val customTabsManager = CustomTabsManager()
        customTabsManager.setUpTextViewWithCustomTabs(binding.root.context,binding.tvMsgBody,text)
    }

    /**
     * Only changes the title text. The title is made visible only in setData when the subject is
     * not blank.
     */
    fun setUpHeader(text:String){
        binding.tvMsgTitle.text = text
    }

}
