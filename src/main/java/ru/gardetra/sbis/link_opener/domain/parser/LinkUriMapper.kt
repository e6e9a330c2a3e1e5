package ru.gardetra.sbis.link_opener.domain.parser

import android.net.Uri
import javax.inject.Inject

/**
 * Преобразует ссылку в [Uri]; ссылке без схемы добавляется https.
 */
internal class LinkUriMapper @Inject constructor() {

    fun map(url: String): Uri {
        val trimmed = url.trim()
        return Uri.parse(if (trimmed.contains(Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://")) || trimmed.startsWith("mailto:") || trimmed.startsWith("tel:")) trimmed else "https://$trimmed")
    }
}
