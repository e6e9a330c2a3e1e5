package ru.gardetra.sbis.message_panel.di.attachmnets

import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.message_panel.contract.MessagePanelDependency
import ru.gardetra.sbis.message_panel.interactor.attachments.DefaultMessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.attachments.model.AttachmentCatalogParams

/**
 * Модуль интерактора вложений панели сообщений.
 */
@Module
class MessagePanelAttachmentsModule {

    /** Вложения прикрепляет и удаляет модуль вложений (его действия даёт зависимость панели), читает контроллер вложений. */
    @Provides
    fun provideDefaultAttachmentsInteractor(
        attachmentController: DependencyProvider<Attachment>,
        dependency: MessagePanelDependency,
        @Named("ATTACHMENTS_CATALOG_DATA") params: AttachmentCatalogParams
    ): MessagePanelAttachmentsInteractor = DefaultMessagePanelAttachmentsInteractor(attachmentController, dependency, dependency, params)
}
