/*
 * Holds two user-facing error strings for the draft screen: one for when there are no attachments
 * and one generic.
 */
package ru.gardetra.sbis.inout.create.draft

import android.content.res.Resources
import ru.gardetra.sbis.inout.create.R

internal data class InoutDraftPlaceholders(
    val errorNoAttachments: String,
    val errorDefault: String
) {

    /**
     * Reads both strings from resources once at construction.
     */
    constructor(resources: Resources) : this(
        errorNoAttachments = resources.getString(R.string.inout_create_no_documents_to_send),
        errorDefault = resources.getString(R.string.inout_create_something_went_wrong)
    )
}
