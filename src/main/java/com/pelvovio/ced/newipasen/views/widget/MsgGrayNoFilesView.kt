/*
 * Renders one received message with no attachments as a gray bubble and routes the user's actions
 * on it to two callback objects. setData stores the message fields, the callbacks and the
 * analytics manager, styles the student chip and the tags, then calls initView, which fills the
 * texts and icons and installs the click handlers. The menu, translate and speak handlers read
 * conversationBusiness when they are tapped, so they act on the message from the latest setData.
 * Translation state lives on that shared message object: the translate handler flips its
 * isTranslated flag and setUpMessage redraws the title and body from it.
 */
package com.pelvovio.ced.newipasen.views.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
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
import com.pelvovio.ced.newipasen.databinding.MsgGrayNoFilesViewBinding
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SelectGrayMsgOption
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.UpdateMsgItem
import com.pelvovio.ced.newipasen.operations.comunications.tags.toPresentation
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be built
 * from code or inflated from an XML layout.
 */
class MsgGrayNoFilesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	/**
	 * Inflated into this ConstraintLayout with attachToRoot true, so the layout's views become
	 * this view's children during construction.
	 */
	private val binding: MsgGrayNoFilesViewBinding =
		MsgGrayNoFilesViewBinding.inflate(this.buildInflater(), this, true)

	// Text colours of the student chip as inflated, used with the gray fallback background
	private val defaultStudentTextColors: ColorStateList = binding.tvStudent.textColors

	// Data
	private var msgContent: String? = null
	private var msgSender: String? = null
	private var msgHour: String? = null
	private var titleDate: String? = null
	private var msgTitle: String? = null
	/**
	 * The message from the last setData; setUpMessage and every click handler read it when they
	 * run, and it stays null until the first setData.
	 */
	private var conversationBusiness: ConversationMessageBusiness? = null
	private val msgOptionsMenu: MutableList<OptionsViewEntity> = arrayListOf()
	/**
	 * Copied from setData's showTtsIcon before initView runs; setUpMessage reads it to decide
	 * whether the speak icon appears in the translated state.
	 */
	private var showSpeakIcon: Boolean = false

	// Listener
	private var listener: SelectGrayMsgOption? = null
	private var adapterListener: UpdateMsgItem? = null
    /**
     * Assigned in setData before initView installs any click handler, so the handlers that use it
     * never find it uninitialized.
     */
    lateinit var analyticManager: AnalyticsManager

	/**
	 * May be called again on the same view, so every field and visibility is rewritten here rather
	 * than kept from an earlier message. Returns the binding that initView filled.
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
    ): MsgGrayNoFilesViewBinding {

		adapterListener = implementerAdp
		listener = implementerFrg
        analyticManager = analyticsManager

		//Parse Data
		titleDate = null
		// A null body becomes the empty string, so setUpMessage still writes body text and
		// replaces any earlier body.
		msgContent = conversationMessage.body_message ?: ""

        conversationBusiness = conversationMessage
		msgHour = conversationMessage.date.toString()
		msgSender = sender
		// titleDate ends as the passed date or null, so a call without a date clears the previous
		// one.
		date?.let { titleDate = it } ?: run { titleDate = null }
		// A blank or missing subject clears the title
		msgTitle = conversationMessage.subject?.takeUnless { it.isBlank() }
        when {
            // If either field is null or empty the whole chip is hidden; a message with an
            // enrollment but no student name shows no chip.
            conversationMessage.enrollment.isNullOrEmpty()
                    || conversationMessage.student.isNullOrEmpty() -> binding.llStudent.hide()

            else -> {
                // Matches the message's enrollment id against the list; a null or unmatched
                // studentList leaves this null and the gray fallback applies.
                val enrollmentViewEntity = studentList?.firstOrNull {
                    it.idEnrollment == conversationMessage.enrollment
                }
                binding.llStudent.show()
                val studentName = binding.tvStudent
                studentName.text = conversationMessage.student
                var bgColorStateList = ColorStateList.valueOf(
                    ContextCompat.getColor(studentName.context, R.color.color_gray_alpha_40)
                )
                // The text colour is reset before the match check so a colour from an earlier
                // message does not carry over when this one has no match.
                studentName.setTextColor(defaultStudentTextColors)
                enrollmentViewEntity?.let {
                    bgColorStateList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, it.color))
                    // With a match, the chip background takes the enrollment colour and the text
                    // takes getColorContrasted of that same colour.
                    studentName.setTextColor(binding.root.context.getColorContrasted(it.color))
                }
                studentName.backgroundTintList = bgColorStateList
                studentName.isSelected = true
            }
        }
        binding.msgTagsItem.setTags(conversationMessage.tags.toPresentation())
		// Set before initView so setUpMessage sees this message's flag, not the previous one.
		showSpeakIcon = showTtsIcon

		return initView()
	}

	/**
	 * Writes every visible field from the stored data and reinstalls all click handlers; the order
	 * matters because setUpMessage overwrites the title text set just above it.
	 */
	private fun initView(): MsgGrayNoFilesViewBinding {
		val binding = binding
		val isFav = conversationBusiness?.isfavorite ?: false

		// This step only decides the title's visibility: hidden when msgTitle is null. setUpMessage,
		// called next, overwrites the text with the subject or translated subject.
		binding.tvGrayNoFilesMsgTitle.hide()
		msgTitle?.let { it ->
			binding.tvGrayNoFilesMsgTitle.setText(it)
			binding.tvGrayNoFilesMsgTitle.show()
		}

		// Body and Options
		setUpMessage()
		// Returning false leaves the long press unconsumed here.
		binding.tvGrayNoFilesMsgBody.setOnLongClickListener {
			return@setOnLongClickListener false
		}

		binding.tvSenderName.setText(msgSender)
		binding.tvGrayNoFileMsgHour.setText(msgHour)
		val isDrawingPin = conversationBusiness?.isdrawingpin ?: false

		// For a pinned message the hour is hidden; tvDate is set again just below from titleDate,
		// so only the hour's state here is final.
		if (isDrawingPin) {
			binding.tvDate.visibility = View.GONE
			binding.tvGrayNoFileMsgHour.visibility = View.GONE

		} else binding.tvGrayNoFileMsgHour.visibility = View.VISIBLE

		titleDate?.let { it ->
			binding.tvDate.setText(it)
			binding.tvDate.visibility = View.VISIBLE

		}
		// INVISIBLE rather than GONE keeps the date's space in the layout when no date was given.
		if (titleDate == null) binding.tvDate.visibility = View.INVISIBLE
		// The new-message marker shows only when isread is exactly false; a null isread or a
		// missing message hides it.
		binding.vNew.visibility = if (conversationBusiness?.isread == false) View.VISIBLE else View.GONE
		binding.ivFav.apply {
			// A non-favourite uses INVISIBLE, so the icon's space is kept whether or not the
			// message is a favourite.
			if (isFav) {
				this.setImageResource(R.drawable.ic_message_favorite)
				setColorFilter(
					ContextCompat.getColor(
						binding.root.context, R.color.TabbarActiveIconColor
					), PorterDuff.Mode.SRC_IN
				)
				this.visibility = View.VISIBLE
			} else this.visibility = View.INVISIBLE
		}

		msgOptionsMenu.clear()

		// canreply of true installs the full menu; false or null installs the reduced one without
		// the reply and favourite entries. Each call replaces the previous click listener.
		if (conversationBusiness?.canreply == true) markAsNotReadMenuListener() else noReplyMenuListener()

		// The menu icon's current drawable is passed through AccessibilityHelper for scaling and
		// then tinted.
		with(binding.ivGrayNoFileMsgMenu) {
			setImageDrawable(
				AccessibilityHelper().getScaledDrawableFromDrawable(
					binding.root.context, binding.ivGrayNoFileMsgMenu.drawable
				)
			)
			setColorFilter(
				ContextCompat.getColor(
					binding.root.context, R.color.MailboxReadMessageBodyTextIconColor
				), PorterDuff.Mode.SRC_IN
			)
		}

		translateListener()
        ttsListener()

		return binding
	}

    /**
     * Builds the options list at click time, so the read and favourite entries follow the
     * message's flags when tapped, not when bound.
     */
    private fun markAsNotReadMenuListener() {

		binding.ivGrayNoFileMsgMenu.setOnClickListener {

            analyticManager.trackScreen(
                screenParams = "ipasen:listado_mensajes:detalle_mensajes",
                level = "ep_section_s3",
                specificParam = listOf("recibidos"),
                specificParamLabel = listOf("ep_element_mensaje_type"),
                elementType = "button",
                elementLocation = "body",
                elementTitle = "opciones_mensajes",
                eventType = "en_click"
            )

			// The click has already been tracked here; a missing message or a null isread ends the
			// handler without opening the dialog.
			val isRead = conversationBusiness?.isread ?: return@setOnClickListener

			val items = listOf(
				// Reply
				OptionsViewEntity(
					icon = R.drawable.ic_reply,
					name = rootView.context.getString(R.string.reply),
					listener = {
                        analyticManager.trackScreen(
                            screenParams = "ipasen:listado_mensajes:detalle_mensajes",
                            level = "ep_section_s3",
                            specificParam = listOf("responder"),
                            specificParamLabel = listOf("ep_element_action"),
                            elementType = "button",
                            elementLocation = "body",
                            elementTitle = "opciones_mensajes",
                            eventType = "en_click"
                        )
						this@MsgGrayNoFilesView.listener?.onSelectReplyMsg(conversationBusiness)
					},
					pos = 1
				),

				// Resend
				OptionsViewEntity(
					icon = R.drawable.ic_resend,
					name = rootView.context.getString(R.string.resend),
					listener = {
                        analyticManager.trackScreen(
                            screenParams = "ipasen:listado_mensajes:detalle_mensajes",
                            level = "ep_section_s3",
                            specificParam = listOf("reenviar"),
                            specificParamLabel = listOf("ep_element_action"),
                            elementType = "button",
                            elementLocation = "body",
                            elementTitle = "opciones_mensajes",
                            eventType = "en_click"
                        )
						this@MsgGrayNoFilesView.listener?.onSelectResendReceivedMsg(conversationBusiness)
					},
					pos = 3
				),

				// Read
				when (isRead) {
					// Both read branches call changeRead with the message id and then
					// onMarkAsReadMsg; only the icon, label and tracked action name differ, so
					// which way the read state moves is left to those callbacks.
					true -> OptionsViewEntity(
						icon = R.drawable.ic_atom_icon_noleido,
						name = rootView.context.getString(R.string.check_not_viewed),
						listener = {
                            analyticManager.trackScreen(
                                screenParams = "ipasen:listado_mensajes:detalle_mensajes",
                                level = "ep_section_s3",
                                specificParam = listOf("marcar_no_leido"),
                                specificParamLabel = listOf("ep_element_action"),
                                elementType = "button",
                                elementLocation = "body",
                                elementTitle = "opciones_mensajes",
                                eventType = "en_click"
                            )
							with(conversationBusiness) { if (null != this) this.id_message?.let { adapterListener?.changeRead(it) } }
							this@MsgGrayNoFilesView.listener?.onMarkAsReadMsg(conversationBusiness)
						},
						pos = 2
					)

					false -> OptionsViewEntity(
						icon = R.drawable.ic_read,
						name = rootView.context.getString(R.string.check_viewed),
						listener = {
                            analyticManager.trackScreen(
                                screenParams = "ipasen:listado_mensajes:detalle_mensajes",
                                level = "ep_section_s3",
                                specificParam = listOf("marcar_leido"),
                                specificParamLabel = listOf("ep_element_action"),
                                elementType = "button",
                                elementLocation = "body",
                                elementTitle = "opciones_mensajes",
                                eventType = "en_click"
                            )
							with(conversationBusiness) { if (null != this) this.id_message?.let { adapterListener?.changeRead(it) } }
							this@MsgGrayNoFilesView.listener?.onMarkAsReadMsg(conversationBusiness)
						},
						pos = 2
					)
				},

				//Mark as Favorite
				if (conversationBusiness?.isfavorite == true) {
					// Unlike the marking branch below, the unmarking entry sends no analytics
					// event; both call changeFavorite and then onMarkAsFavoriteMsg.
					OptionsViewEntity(
						R.drawable.ic_favorite_stroke,
						rootView.context.getString(R.string.com_uncheck_as_fav),
						{
							with(conversationBusiness) { if (null != this) this.id_message?.let { adapterListener?.changeFavorite(it) } }
							this@MsgGrayNoFilesView.listener?.onMarkAsFavoriteMsg(conversationBusiness)
						},
						4
					)
				} else {
					OptionsViewEntity(
						R.drawable.ic_mark_favorite,
						rootView.context.getString(R.string.com_mark_as_fav),
						{
                            analyticManager.trackScreen(
                                screenParams = "ipasen:listado_mensajes:detalle_mensajes",
                                level = "ep_section_s3",
                                specificParam = listOf("marcar_favorito"),
                                specificParamLabel = listOf("ep_element_action"),
                                elementType = "button",
                                elementLocation = "body",
                                elementTitle = "opciones_mensajes",
                                eventType = "en_click"
                            )
							with(conversationBusiness) { if (null != this) this.id_message?.let { adapterListener?.changeFavorite(it) } }
							this@MsgGrayNoFilesView.listener?.onMarkAsFavoriteMsg(conversationBusiness)
						},
						4
					)
				},

				// Etiqueta
				OptionsViewEntity(
					R.drawable.ic_msg_tag,
					rootView.context.getString(R.string.com_tag_message),
					{
						// The tag entry sends no analytics event and calls onTagMsg only when a
						// message is bound.
						conversationBusiness
							?.let {
								this@MsgGrayNoFilesView.listener?.onTagMsg(it)
							}
					}, 5
				),

				// Delete
				OptionsViewEntity(
					icon = R.drawable.ic_delete,
					name = rootView.context.getString(R.string.erase),
					listener = {
                        analyticManager.trackScreen(
                            screenParams = "ipasen:listado_mensajes:detalle_mensajes",
                            level = "ep_section_s3",
                            specificParam = listOf("borrar"),
                            specificParamLabel = listOf("ep_element_action"),
                            elementType = "button",
                            elementLocation = "body",
                            elementTitle = "opciones_mensajes",
                            eventType = "en_click"
                        )
						this@MsgGrayNoFilesView.listener?.onSelectDeleteMsg(conversationBusiness)
					},
					pos = 6
				)
			)
			// With no listener set, a tap does nothing beyond the tracking call.
			listener?.openDialog(items)
		}
	}

	/**
	 * Menu for messages that cannot be replied to: no tracking on open, and only resend, read
	 * toggle, tag and delete entries, built at click time like the full menu.
	 */
	private fun noReplyMenuListener() {
		binding.ivGrayNoFileMsgMenu.setOnClickListener {
			// A missing message or a null isread ends the handler before any dialog opens.
			val isRead = conversationBusiness?.isread
                ?: return@setOnClickListener

			val items = listOf(
				// Resend
				OptionsViewEntity(
					icon = R.drawable.ic_resend,
					name = rootView.context.getString(R.string.resend),

					listener = {
                        analyticManager.trackScreen(
                            screenParams = "ipasen:listado_mensajes:detalle_mensajes",
                            level = "ep_section_s3",
                            specificParam = listOf("reenviar"),
                            specificParamLabel = listOf("ep_element_action"),
                            elementType = "button",
                            elementLocation = "body",
                            elementTitle = "opciones_mensajes",
                            eventType = "en_click"
                        )
						this@MsgGrayNoFilesView.listener?.onSelectResendReceivedMsg(conversationBusiness)
					},
					pos = 2
				),

				// Read
				when (isRead) {
					true -> OptionsViewEntity(
						icon = R.drawable.ic_atom_icon_noleido,
						name = rootView.context.getString(R.string.check_not_viewed),
						listener = {
                            analyticManager.trackScreen(
                                screenParams = "ipasen:listado_mensajes:detalle_mensajes",
                                level = "ep_section_s3",
                                specificParam = listOf("marcar_no_leido"),
                                specificParamLabel = listOf("ep_element_action"),
                                elementType = "button",
                                elementLocation = "body",
                                elementTitle = "opciones_mensajes",
                                eventType = "en_click"
                            )
							with(conversationBusiness) { if (null != this) this.id_message?.let { adapterListener?.changeRead(it) } }
							this@MsgGrayNoFilesView.listener?.onMarkAsReadMsg(conversationBusiness)
						},
						pos = 2
					)

					false -> OptionsViewEntity(
						icon = R.drawable.ic_read,
						name = rootView.context.getString(R.string.check_viewed),
						listener = {
                            analyticManager.trackScreen(
                                screenParams = "ipasen:listado_mensajes:detalle_mensajes",
                                level = "ep_section_s3",
                                specificParam = listOf("marcar_leido"),
                                specificParamLabel = listOf("ep_element_action"),
                                elementType = "button",
                                elementLocation = "body",
                                elementTitle = "opciones_mensajes",
                                eventType = "en_click"
                            )
							with(conversationBusiness) { if (null != this) this.id_message?.let { adapterListener?.changeRead(it) } }
							this@MsgGrayNoFilesView.listener?.onMarkAsReadMsg(conversationBusiness)
						},
						pos = 2
					)
				},

				// Etiqueta
				OptionsViewEntity(
					R.drawable.ic_msg_tag,
					rootView.context.getString(R.string.com_tag_message),
					{
						conversationBusiness
							?.let {
								this@MsgGrayNoFilesView.listener?.onTagMsg(it)
							}
					}, 5
				),

				// Delete
				OptionsViewEntity(
					icon = R.drawable.ic_delete,
					name = rootView.context.getString(R.string.erase),
					listener = {
                        analyticManager.trackScreen(
                            screenParams = "ipasen:listado_mensajes:detalle_mensajes",
                            level = "ep_section_s3",
                            specificParam = listOf("borrar"),
                            specificParamLabel = listOf("ep_element_action"),
                            elementType = "button",
                            elementLocation = "body",
                            elementTitle = "opciones_mensajes",
                            eventType = "en_click"
                        )
						this@MsgGrayNoFilesView.listener?.onSelectDeleteMsg(conversationBusiness)
					}, 6
				)
			)
			listener?.openDialog(items)
		}
	}

	/**
	 * The first tap on a message with no translatedBody asks both callbacks for a translation;
	 * once translatedBody is present, taps switch between translated and original text locally.
	 */
	private fun translateListener() {
		binding.tvTranslate.setOnClickListener {
			conversationBusiness?.let { business ->
				if (business.translatedBody.isNullOrEmpty()) {
					// The adapter is told only when the message has an id, but onTranslateMsg is
					// called either way.
					business.id_message?.let { adapterListener?.changeTranslation(it) }
					listener?.onTranslateMsg(business)
				}else setUpTranslationForMessage()
			}
		}
	}
    /**
     * Passes the bound message, which is null before the first setData.
     */
    private fun ttsListener() {
        binding.ivSpeak.setOnClickListener {
            listener?.onTextToSpeechMsg(conversationBusiness)
        }
    }
	/**
	 * Picks the translated or original presentation from the shared message; with no message bound
	 * it changes nothing.
	 */
	private fun setUpMessage() {

		conversationBusiness?.let { business ->
			when {
				// All three must hold: for example isTranslated true with a translatedBody but an
				// empty translatedSubject falls to the original branch, whose link shows the
				// translate_message text.
				business.isTranslated && !business.translatedBody.isNullOrEmpty() && !business.translatedSubject.isNullOrEmpty() -> {

					business.translatedSubject?.let {
						binding.tvGrayNoFilesMsgTitle.setText(it)
						binding.tvGrayNoFilesMsgTitle.setTextAppearanceStyle(R.style.TextView_SemiBold_Green_S16)

					}

					business.translatedBody?.let {

						setUpTextViewWithCustomTabs(it)
						binding.tvGrayNoFilesMsgBody.setTextAppearanceStyle(R.style.TextView_Regular_Green_R16)
					}

					binding.tvTranslate.text =
						context.getString(R.string.translate_message_back).toUnderlinedSpannable()
					// The speak icon can appear only in the translated state, and only when
					// setData passed showTtsIcon true.
					if (showSpeakIcon) {
						binding.ivSpeak.show()
					} else {
						binding.ivSpeak.invisibilize()
					}
				}
				else -> {
					// The subject is written here even when blank, but initView has already hidden
					// the title in that case, so only the visibility reflects the blank check.
					msgContent?.let { setUpTextViewWithCustomTabs(it) }
                    binding.tvTranslate.text = context.getString(R.string.translate_message)
                        .toUnderlinedSpannable()
					binding.tvGrayNoFilesMsgTitle.setText(business.subject)
					binding.tvGrayNoFilesMsgTitle.setTextAppearanceStyle(R.style.TextView_SemiBold_S16)
					binding.tvGrayNoFilesMsgBody.setTextAppearanceStyle(R.style.TextView_Regular_LightGray_R16)

					binding.ivSpeak.invisibilize()
                    // Every render in the original state, including each setData on an
                    // untranslated message, calls onTextToSpeechMsg with null.
                    listener?.onTextToSpeechMsg(null)
				}
			}
		}
	}

	/**
	 * Flips isTranslated on the shared message object itself, so the change stays with that
	 * object; setUpMessage then redraws from it. Example: isTranslated false with both translated
	 * fields present becomes true and shows the translated texts.
	 */
	private fun setUpTranslationForMessage() {
		conversationBusiness?.let { business ->
            business.isTranslated = !business.isTranslated
        }
		setUpMessage()
	}

    /**
     * A new CustomTabsManager is created on each call to set the body text on
     * tvGrayNoFilesMsgBody.
     */
    private fun setUpTextViewWithCustomTabs(text: String) {
        CustomTabsManager().setUpTextViewWithCustomTabs(context, binding.tvGrayNoFilesMsgBody, text)
    }

	/**
	 * Returning false tells the framework this view's content does not overlap, so alpha can be
	 * applied without an offscreen buffer.
	 */
	override fun hasOverlappingRendering() = false
}
