package ru.gardetra.sbis.richtext.span.decoratedlink

import android.content.Context
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreviewData

/**
 * Открывает оформленную ссылку, по которой нажали в тексте.
 */
interface DecoratedLinkOpener {

    fun openLink(context: Context, linkPreviewData: LinkPreviewData)
}
