package ru.gardetra.sbis.link_opener.domain.parser

import android.net.Uri
import javax.inject.Inject

/**
 * Разбирает ссылку на документ: идентификатор, тип и подтип из параметров guid, type, subtype
 * (opendoc.html?guid=...&type=...) или из пути (/type/guid).
 */
internal class ScalableParser @Inject constructor() {

    /**
     * Части ссылки на документ.
     */
    data class Parts(val docUuid: String, val rawType: String, val rawSubtype: String)

    fun parse(uri: Uri): Parts? {
        val guid = uri.getQueryParameter(PARAM_GUID)
        if (!guid.isNullOrBlank()) {
            return Parts(guid, uri.getQueryParameter(PARAM_TYPE).orEmpty(), uri.getQueryParameter(PARAM_SUBTYPE).orEmpty())
        }
        val segments = uri.pathSegments
        return if (segments.size >= 2) Parts(segments[segments.size - 1], segments[segments.size - 2], "") else null
    }

    private companion object {
        const val PARAM_GUID = "guid"
        const val PARAM_TYPE = "type"
        const val PARAM_SUBTYPE = "subtype"
    }
}
