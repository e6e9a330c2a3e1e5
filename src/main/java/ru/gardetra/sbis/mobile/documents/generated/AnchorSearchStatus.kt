/*
 * Enumerates the three statuses an anchor search result can report.
 */
package ru.gardetra.sbis.mobile.documents.generated

enum class AnchorSearchStatus {
    TOP,
    ANCHOR_EXIST,
    ANCHOR_NOT_EXIST
}
