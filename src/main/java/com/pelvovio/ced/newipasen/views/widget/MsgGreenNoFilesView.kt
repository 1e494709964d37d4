/*
 * Renders one sent message without attachments in a ConstraintLayout whose child views come from
 * MsgGreenNoFilesViewBinding, inflated once in init. setData must run first: it stores the
 * listeners, the analytics manager and the ConversationMessageBusiness, fills hour, title, student
 * chip, date and read tick, and wires the menu, translate and speak taps. It ends with
 * setUpMessage, which picks the original or the translated body, subject and styles from the
 * message's isTranslated flag and translatedBody. The translate tap either flips that flag and
 * redraws, or asks the adapter and fragment listeners for a translation.
 */
package com.pelvovio.ced.newipasen.views.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.invisibilize
import com.pelvovio.ced.commons_android.view.setTextAppearanceStyle
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationMessageBusiness
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.AnalyticsManager
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionsViewEntity
import com.pelvovio.ced.newipasen.base.presentationExtensions.toUnderlinedSpannable
import com.pelvovio.ced.newipasen.databinding.MsgGreenNoFilesViewBinding
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SelectGrayMsgOption
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SelectGreenMsgOption
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.UpdateMsgItem
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity

class MsgGreenNoFilesView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: MsgGreenNoFilesViewBinding
    private var listener: SelectGreenMsgOption? = null
    private var listenerTranslate: SelectGrayMsgOption? = null
    private var adapterListener: UpdateMsgItem? = null
    private var msgContent :String? = null
    private var msgDate :String? = null
    private var msgSubject :String? = null
    lateinit var analyticManager: AnalyticsManager
    private var showSpeakIcon: Boolean = false
    /**
     * Read lazily on its first use in setData, before any setTextColor on the chip, so it holds
     * the inflated text colours; later calls restore them before a matching student may override
     * them.
     */
    private val defaultStudentTextColors: ColorStateList by lazy { binding.tvStudent.textColors }

    private var conversationBusiness : ConversationMessageBusiness? = null

    companion object {
        const val COME_FROM_CONVERSATION = 0
        const val COME_FROM_COMUNICATION = 1
    }

    init {
        binding = MsgGreenNoFilesViewBinding.inflate(
            buildInflater(),
            this,
            true
        )
    }

    @SuppressLint("SetTextI18n")
    fun setData(
        analyticsManager: AnalyticsManager,
        conversationMessage: ConversationMessageBusiness,
        date: String? = null,
        implementerFrg: SelectGreenMsgOption,
        implementerFrgGray: SelectGrayMsgOption,
        implementerAdp: UpdateMsgItem,
        isTotallyRead: Boolean = false,
        studentList: List<EnrollmentViewEntity>?,
        showTtsIcon: Boolean
    ) : MsgGreenNoFilesViewBinding {

        adapterListener = implementerAdp
        listener = implementerFrg
        listenerTranslate = implementerFrgGray

        // Null body and subject become empty strings, so msgContent and msgSubject are non-null
        // from here on.
        this.msgContent = conversationMessage.body_message ?: ""
        this.msgSubject = conversationMessage.subject ?: ""
        this.conversationBusiness = conversationMessage
        this.analyticManager = analyticsManager

        with(binding) {

            // The string template turns a null date into the text "null".
            tvNoFileMsgHour.text = "${conversationMessage.date}"

            // The title is filled and shown only for a non-blank subject. A blank or null subject
            // hides it.
            tvNoFilesMsgTitle.hide()
            conversationMessage.subject?.let { subjectStr ->
                val sub = subjectStr.ifBlank { null }
                sub?.let { _subject ->
                    tvNoFilesMsgTitle.text = _subject
                    tvNoFilesMsgTitle.show()
                }
            }

            showSpeakIcon = showTtsIcon

            this@MsgGreenNoFilesView.msgContent?.let {
                // setUpMessage, run at the end of setData, sets the body again, from the
                // translation or from this same content.
                CustomTabsManager().setUpTextViewWithCustomTabs(
                    context = this@MsgGreenNoFilesView.context,
                    text = this.tvNoFilesMsgBody,
                    htmlString = it
                )
            }

            tvNoFilesMsgBody.setOnLongClickListener {
                // Returning false leaves the long press unconsumed.
                return@setOnLongClickListener false
            }

            val tag = tvStudent
            val tagName = tag.context
            var tagIdEnrollment = ""
            var tagInitialsName = ""
            // Default chip colour, kept when no student in studentList matches the enrollment. The
            // text colour is then the inflated one.
            var colorStateList : ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(tagName, R.color.color_bg_chip_2))

            // The chip needs both an enrollment and a student initials string; when either is null
            // or empty it is hidden and the !! below are never reached.
            if(
                conversationMessage.enrollment.isNullOrEmpty()
                ||
                (conversationMessage.student.isNullOrEmpty())
            ){
                tvStudent.hide()
            }else{
                tvStudent.show()
                tagIdEnrollment = conversationMessage.enrollment!!
                tagInitialsName = conversationMessage.student!!

                // Colour comes from the first student whose idEnrollment equals the message's
                // enrollment. With a match, the chip takes its colour and a contrasted text
                // colour; with none, it keeps color_bg_chip_2 and the inflated text colours.
                val tagData = studentList?.firstOrNull { student ->
                    student.idEnrollment == tagIdEnrollment
                }

                tag.text = tagInitialsName
                tag.setTextColor(defaultStudentTextColors)

                tagData?.let {
                    colorStateList = ColorStateList.valueOf(
                        ContextCompat.getColor(binding.root.context, it.color)
                    )
                    tag.setTextColor(
                        binding.root.context.getColorContrasted(
                            it.color
                        )
                    )
                }

                tag.backgroundTintList = colorStateList

                tag.isSelected = true

            }

            // Only shown when a date is passed. It is hidden when date is null.
            tvDate.visibility = View.GONE
            date?.let {
                tvDate.text = it
                tvDate.visibility = View.VISIBLE
            }

            // Fully read messages tint the double tick with color_bg_info_toast_info, others with
            // the default icon colour.
            if (isTotallyRead) {
                ivDoubleNoFilesCheck.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        root.context,
                        R.color.color_bg_info_toast_info
                    )
                )
            } else {
                ivDoubleNoFilesCheck.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        root.context,
                        R.color.color_fg_surface_mensaje_icon_default
                    )
                )
            }

            // Replaces the menu icon with the drawable that AccessibilityHelper returns for the
            // current one.
            ivNoFileMsgMenu.setImageDrawable(
                AccessibilityHelper().getScaledDrawableFromDrawable(
                    this.root.context,
                    ivNoFileMsgMenu.drawable
                )
            )


            // Each tap logs an analytics event, then builds two options, resend (1) and erase (2).
            // Their callbacks read conversationBusiness when chosen, not when built. The list goes
            // to the fragment listener, and nothing opens when it is null.
            ivNoFileMsgMenu.setOnClickListener {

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
                val resend = this@MsgGreenNoFilesView.rootView.context.getString(R.string.resend)
                val erase = this@MsgGreenNoFilesView.rootView.context.getString(R.string.erase)
                val options: List<OptionsViewEntity> = listOf(
                    OptionsViewEntity(
                        icon = R.drawable.ic_resend,
                        name = resend,
                        listener = {
                            listener?.onSelectResendMsg(this@MsgGreenNoFilesView.conversationBusiness)
                        },
                        1
                    ),
                    OptionsViewEntity(
                        icon = R.drawable.ic_delete,
                        name = erase,
                        listener = {
                            listener?.onDeleteReadMsg(this@MsgGreenNoFilesView.conversationBusiness)
                        },
                        2
                    ),
                )
                listener?.onOpenMsgDialog(options)
            }

            translateListener()
            ttsListener()

            setUpMessage()

        }
        return binding
    }

    /**
     * Sets the translate tap, which needs conversationBusiness. If translatedBody is present, the
     * tap only toggles between original and translation. Otherwise the adapter gets
     * changeTranslation with the message id, skipped when the id is null, and the fragment gets
     * onTranslateMsg; this view does not redraw here.
     */
    private fun translateListener() = with(binding) {
        tvTranslate.setOnClickListener {

            if (conversationBusiness != null) {

                if (!conversationBusiness!!.translatedBody.isNullOrEmpty()) {
                    setUpTranslationForMessage()
                } else {
                    conversationBusiness?.let { conversationBusiness ->

                        conversationBusiness.id_message?.let {
                            adapterListener?.changeTranslation(
                                it
                            )
                        }

                        listenerTranslate?.onTranslateMsg(conversationBusiness)

                    }
                }

            }

        }
    }


    /**
     * Passes the current conversationBusiness, which is null until setData has run.
     */
    private fun ttsListener() = with(binding) {
        ivSpeak.setOnClickListener {
            listenerTranslate?.onTextToSpeechMsg(conversationBusiness)
        }
    }

    /**
     * The translated branch needs isTranslated true and a non-empty translatedBody; otherwise the
     * original is shown. Only the text of the title is set here, so a title hidden in setData for
     * a blank subject stays hidden.
     */
    private fun setUpMessage() = with(binding) {

        conversationBusiness?.let { message ->

            if (message.isTranslated && !message.translatedBody.isNullOrEmpty()) {

                // The !! holds because the condition above checked translatedBody for null and
                // empty.
                setUpTextViewWithCustomTabs(message.translatedBody!!)
                tvNoFilesMsgBody.setTextAppearanceStyle(R.style.TextView_Regular_Green_16)

                val title = message.translatedSubject
                tvNoFilesMsgTitle.text = title
                tvNoFilesMsgTitle.setTextAppearanceStyle(R.style.TextView_SemiBold_Green_S16)

                tvTranslate.text = context.getString(
                    R.string.translate_message_back
                ).toUnderlinedSpannable()

                // The speak icon can appear only with a translation and when setData got
                // showTtsIcon true.
                if (showSpeakIcon) {
                    ivSpeak.show()
                } else {
                    ivSpeak.invisibilize()
                }

            } else {

                this@MsgGreenNoFilesView.msgContent?.let { text ->
                    setUpTextViewWithCustomTabs(text)
                }
                tvTranslate.text = context.getString(
                    R.string.translate_message
                ).toUnderlinedSpannable()
                tvNoFilesMsgBody.setTextAppearanceStyle(R.style.TextView_Regular_LightGray_R16)
                tvNoFilesMsgTitle.setTextAppearanceStyle(R.style.TextView_SemiBold_S16)
                tvNoFilesMsgTitle.text = msgSubject

                ivSpeak.invisibilize()

                // The fragment listener gets null whenever the original text is shown.
                listenerTranslate?.onTextToSpeechMsg(null)
            }

        }
    }


    /**
     * Mutates the object passed to setData, so the chosen language stays on that object and a
     * later setData with it renders the same language.
     */
    private fun setUpTranslationForMessage() {

        conversationBusiness?.let { message ->
            message.isTranslated = !message.isTranslated
        }

        setUpMessage()
    }

    /**
     * Returning false lets the framework apply alpha to this view without an offscreen buffer.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    /**
     * Builds a new CustomTabsManager each call and renders the HTML string into the body text
     * view.
     */
    private fun setUpTextViewWithCustomTabs(body: String) {
        CustomTabsManager().setUpTextViewWithCustomTabs(
            context = this.context,
            text = binding.tvNoFilesMsgBody,
            htmlString = body
        )
    }
}
