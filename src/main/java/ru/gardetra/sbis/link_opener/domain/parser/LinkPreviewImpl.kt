package ru.gardetra.sbis.link_opener.domain.parser

import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Разобранная ссылка.
 */
internal data class LinkPreviewImpl(
    override val href: String,
    override val docUuid: String = "",
    override val docType: DocType = DocType.UNKNOWN,
    override val docSubtype: LinkDocSubtype = LinkDocSubtype.UNKNOWN,
    override val rawDocSubtype: String = "",
    override val isIntentSource: Boolean = false,
    override val title: String = ""
) : LinkPreview
