package com.pelvovio.ced.domain.operations.comunications.getConversation

import com.pelvovio.ced.domain.operations.comunications.getTags.TagBusiness

/**
 * Most fields default to null, so readers must null-check them; the flags default to false and
 * tags to an empty list. Nothing keeps has_attachments consistent with attachments.
 */
data class ConversationMessageBusiness(
    var id_message: Int? = null,
    var id: Int? = null,
    var subject: String? = null,
    var body_message: String? = null,
    var attachments: List<AttachmentFileBussines>? = null,
    var date: String? = null,
    var has_attachments: Boolean? = null,
    var isread: Boolean? = null,
    var canreply: Boolean? =null,
    var type: Int? = null,
    var isSelected: Boolean = false,
    var enrollment: String? = null,
    var student: String? = null,
    var isdrawingpin: Boolean = false,
    var isfavorite: Boolean = false,
    /**
     * Indicates if the subject or body
     * should be shown translated or not.
     *
     * isTranslated == true means the user is seeing the translated version,
     */
    var isTranslated: Boolean = false,
    /**
     * Traslated version of the subject
     */
    var translatedSubject: String? = null,
    /**
     * Traslated version of body
     */
    var translatedBody: String? = null,
    /**
     * List of tags associated to the message
     */
    var tags: List<TagBusiness> = emptyList()
)
