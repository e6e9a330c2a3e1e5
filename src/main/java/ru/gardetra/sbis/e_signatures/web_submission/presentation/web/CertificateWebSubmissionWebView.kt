package ru.gardetra.sbis.e_signatures.web_submission.presentation.web

import android.webkit.URLUtil
import ru.gardetra.sbis.common.util.UrlUtils

/**
 * Checks that the string is a valid URL that does not belong to SBIS.
 */
internal fun String.isExternalUrl(): Boolean =
        URLUtil.isValidUrl(this) && !UrlUtils.isSBISUrl(this)
