/*
 * Lists the two view modes, each pairing an item size dimension with the integer code matched
 * against the view's mode attribute.
 */
package ru.gardetra.sbis.attachments.ui.view.register

import androidx.annotation.DimenRes

import ru.gardetra.sbis.common_attachments.R

/** Режим работы представления списка вложений.  */
enum class AttachmentsViewMode(@DimenRes val size: Int, internal val attrCode: Int) {
    REGISTRY(R.dimen.attachments_item_size_default, 1),
    MESSAGE(R.dimen.attachments_item_size_message, 2);

    companion object {
        val DEFAULT = REGISTRY
    }
}
