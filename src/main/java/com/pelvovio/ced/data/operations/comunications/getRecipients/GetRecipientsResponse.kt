/*
 * Top-level parsed body of the recipients call, where data holds the collectives and may be null.
 */
package com.pelvovio.ced.data.operations.comunications.getRecipients

data class GetRecipientsResponse(
    var data: List<ColectiveResponse>?
)
