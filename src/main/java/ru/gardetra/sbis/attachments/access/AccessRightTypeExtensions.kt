/*
 * Maps access right types to UI terms: a flag for whether a type is WRITE_PLUS or stronger, and a
 * localized label looked up through the given Context.
 */
package ru.gardetra.sbis.attachments.access

import android.content.Context
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.generated.AccessRightType

/**
 * @return `true` если тип доступа выше или равен [AccessRightType.WRITE_PLUS].
 */
val AccessRightType.isHigherWritePlus: Boolean
    get() = this == AccessRightType.WRITE_PLUS
            || this == AccessRightType.FULL
            || this == AccessRightType.ADMIN_COMMON_DOCS

/**
 * @return Локализованное название типа доступа.
 */
fun AccessRightType.name(context: Context): String =
    context.getString(when (this) {
        // FULL and ADMIN_COMMON_DOCS both show the owner label. The when has no else branch, so a
        // new enum constant fails to compile until it is mapped here.
        AccessRightType.FULL,
        AccessRightType.ADMIN_COMMON_DOCS -> R.string.attachments_access_right_owner
        AccessRightType.READ              -> R.string.attachments_access_right_view
        AccessRightType.WRITE             -> R.string.attachments_access_right_change
        AccessRightType.WRITE_PLUS        -> R.string.attachments_access_right_change_plus
        AccessRightType.FORBID            -> R.string.attachments_access_right_denied
    })
