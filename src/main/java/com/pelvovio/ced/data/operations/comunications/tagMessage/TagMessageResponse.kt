/*
 * Carries the message counter from the tag-message call and maps it to the domain business model.
 */
package com.pelvovio.ced.data.operations.comunications.tagMessage

import com.pelvovio.ced.domain.operations.comunications.tagMessage.TagMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.tagMessage.TagMessageCounterBusiness

data class TagMessageResponse(val data : TagMessageCounterResponse? = null)

/**
 * A missing data object yields a null countmessage.
 */
fun TagMessageResponse.toDomain() : TagMessageBusiness
= TagMessageBusiness(data = TagMessageCounterBusiness(countmessage = this.data?.countmessage))
