/*
 * Derives a posting status code from a Document's permission, flags and type. allowedOpening then
 * maps that code to a yes or no, recomputing postingStatus on every read.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.model

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.presentation.host.postingIsAdditionalOperation

internal val Document.allowedOpening: Boolean
    get() {
        // Only status 3 allows opening. Any code outside 0..3 throws IllegalStateException through
        // error().
        return when (postingStatus) {
            0 -> false
            1 -> false
            2 -> false
            3 -> true
            else -> error("unsupported posting status")
        }
    }

/**
 * Статус проведения документа (значения 0..3, см. [PostingStatus])
 */
@get:PostingStatus
internal val Document.postingStatus: Int
    get() = when {
        // Without the post permission the status is always 0. For example, with the permission, an
        // additional-operation type, posted false and canPost true gives 1.
        permissions.canPost -> when (type.postingIsAdditionalOperation) {
            true -> when {
                posted -> 2
                canPost -> 1
                else -> 0
            }
            // For other types a posted document gives 0, and an unposted one that canPost gives 3.
            false -> when {
                posted -> 0
                canPost -> 3
                else -> 0
            }
        }
        else -> 0
    }
