/*
 * Decides whether a link belongs to our hosts and maps raw type strings to enum values.
 */
package ru.gardetra.sbis.link_opener.domain.parser

import android.net.Uri
import javax.inject.Inject
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Определяет, наша ли ссылка (её хост среди наших или его поддомен), и тип документа.
 *
 * @param hosts наши хосты.
 */
internal class LinkTypeDetector @Inject constructor(
    private val hosts: List<String>,
    private val linkUriMapper: LinkUriMapper
) {

    fun isOurLink(url: String): Boolean = isOurUri(linkUriMapper.map(url))

    fun isOurUri(uri: Uri): Boolean {
        val host = uri.host?.lowercase() ?: return false
        // The match is case-insensitive, and a URI without a host is never ours. A host matches
        // itself or any subdomain, so for a configured host h, both h and x.h match but xh does
        // not.
        return hosts.any { host == it.lowercase() || host.endsWith("." + it.lowercase()) }
    }

    /**
     * Dashes become underscores before a case-insensitive name match, so doc-type matches
     * DOC_TYPE; a string with no match gives UNKNOWN.
     */
    fun detectType(rawType: String): DocType =
        DocType.values().firstOrNull { it.name.equals(rawType.replace('-', '_'), ignoreCase = true) } ?: DocType.UNKNOWN

    fun detectSubtype(rawSubtype: String): LinkDocSubtype =
        LinkDocSubtype.values().firstOrNull { it.name.equals(rawSubtype.replace('-', '_'), ignoreCase = true) }
            ?: LinkDocSubtype.UNKNOWN
}
