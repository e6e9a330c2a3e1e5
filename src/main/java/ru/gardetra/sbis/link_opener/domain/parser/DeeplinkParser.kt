/*
 * Turns a URL string into a LinkPreview. It normalises the string to a Uri and, only for our
 * hosts, asks ScalableParser for its parts, mapping the raw type and subtype to enums. Foreign
 * links, and our links that ScalableParser returns null for, give a preview holding just the href
 * and intent flag, with an empty UUID and UNKNOWN type.
 */
package ru.gardetra.sbis.link_opener.domain.parser

import dagger.Lazy
import javax.inject.Inject
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcher
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

/**
 * Разбирает ссылку в [LinkPreview]. Документ распознаётся только в наших ссылках; чужая ссылка
 * остаётся ссылкой без документа.
 */
internal class DeeplinkParser @Inject constructor(
    private val linkDecoratorServiceRepository: Lazy<LinkDecoratorServiceRepository>,
    private val scalableParser: ScalableParser,
    private val linkTypeDetector: LinkTypeDetector,
    private val linkUriMapper: LinkUriMapper,
    private val networkUtils: NetworkUtils,
    private val progressDispatcher: LinkOpenerProgressDispatcher,
    private val configuration: LinkOpenerFeatureConfiguration
) {

    fun parse(url: String, isIntentSource: Boolean = false): LinkPreview {
        val uri = linkUriMapper.map(url)
        val parts = (if (linkTypeDetector.isOurUri(uri)) scalableParser.parse(uri) else null)
            ?: return LinkPreviewImpl(href = uri.toString(), isIntentSource = isIntentSource)
        // rawDocSubtype keeps the unmapped string, so a subtype that detectSubtype maps to UNKNOWN
        // is still available.
        return LinkPreviewImpl(
            href = uri.toString(),
            docUuid = parts.docUuid,
            docType = linkTypeDetector.detectType(parts.rawType),
            docSubtype = linkTypeDetector.detectSubtype(parts.rawSubtype),
            rawDocSubtype = parts.rawSubtype,
            isIntentSource = isIntentSource
        )
    }
}
