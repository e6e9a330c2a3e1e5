/*
 * View type constants that AttachmentCardListAdapter maps to layouts; each value must stay
 * distinct.
 */
package ru.gardetra.sbis.attachments.ui.view.card.list.adapter

object AttachmentCardListViewTypes {

    const val HORIZONTAL_LIST = 0
    const val DEFAULT = 1
    const val UPLOAD = 2
    const val STUB_REQUIRED = 3
    const val ADAPTIVE_PRINT_FORM = 4
}
