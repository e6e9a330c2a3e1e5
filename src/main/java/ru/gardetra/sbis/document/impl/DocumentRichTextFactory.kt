/*
 * Builds a rich text Configuration whose render options draw links as decorated and draw wrapped
 * images. Its decorated-link setup pairs a DocumentDecoratedLinkOpener, built from the caller's
 * dependency, with the given service repository.
 */
package ru.gardetra.sbis.document.impl

import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

object DocumentRichTextFactory {

    /**
     * Создаёт общую конфигурацию для rich text
     * @param dependency зависимость для открытия связей
     * @param serviceRepository репозиторий сервисов декорирования ссылок
     */
    fun createConfiguration(
        dependency: DecoratedLinkOpenDependency,
        serviceRepository: LinkDecoratorServiceRepository
    ): Configuration {
        // A new Configuration and a new opener are built on each call, and nothing is kept in the
        // object, so callers with different dependencies never share an opener.
        return Configuration
            .Builder(RenderOptions().drawLinkAsDecorated(true).drawWrappedImages(true))
            .decoratedLinkConfiguration(
                DocumentLinkConfiguration(
                    decoratedLinkOpener = DocumentDecoratedLinkOpener(dependency),
                    serviceRepository = serviceRepository
                )
            )
            .build()
    }
}
