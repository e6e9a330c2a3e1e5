package ru.gardetra.sbis.document.impl

import android.content.Context
import ru.gardetra.sbis.richtext.converter.cfg.DecoratedLinkConfiguration
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkOpener
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkRepository
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkRepositoryImpl
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

/**
 * Конфигурация для открытия ссылок из документа.
 *
 * @property decoratedLinkOpener Обработчик для открытия документов по ссылке.
 * @property serviceRepository Репозиторий для получения информации об объекте ссылки.
 */
internal class DocumentLinkConfiguration(
    private val decoratedLinkOpener: DocumentDecoratedLinkOpener,
    private val serviceRepository: LinkDecoratorServiceRepository
) : DecoratedLinkConfiguration {

    /**
     * Always returns the same injected opener, so every link goes through its DOCUMENT check.
     */
    override fun provideLinkOpener(): DecoratedLinkOpener = decoratedLinkOpener

    /**
     * Builds a new repository on each call, tied to the given context. All of them share one
     * serviceRepository.
     */
    override fun provideRepository(context: Context): DecoratedLinkRepository = DecoratedLinkRepositoryImpl(context, serviceRepository)
}
