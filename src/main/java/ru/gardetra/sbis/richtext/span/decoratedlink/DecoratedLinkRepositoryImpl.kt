package ru.gardetra.sbis.richtext.span.decoratedlink

import android.content.Context
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

/**
 * Сведения об объектах ссылок из сервиса оформления ссылок [serviceRepository].
 */
class DecoratedLinkRepositoryImpl(
    @Suppress("UNUSED_PARAMETER") context: Context,
    val serviceRepository: LinkDecoratorServiceRepository
) : DecoratedLinkRepository
