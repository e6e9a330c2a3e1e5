package ru.gardetra.sbis.message_panel.di.attachmnets

import dagger.BindsInstance
import dagger.Subcomponent

import javax.inject.Named

import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.attachments.model.AttachmentCatalogParams

/**
 * Компонент создания [MessagePanelAttachmentsInteractor].
 *
 * @property interactor интерактор прикреплений сообщейния
  */
@Subcomponent(modules = [MessagePanelAttachmentsModule::class])
interface MessagePanelAttachmentsComponent {

    /**
     * The interactor is built by MessagePanelAttachmentsModule from the params passed to the
     * factory.
     */
    fun getInteractor(): MessagePanelAttachmentsInteractor

    @Subcomponent.Factory
    interface Factory {
        /**
         * Создать компонент
         *
         * @param params параметры для открытия каталога файлов. По умолчанию выбираются файлы локально.
         * */
        fun create(@BindsInstance
                   @Named("ATTACHMENTS_CATALOG_DATA")
                   params: AttachmentCatalogParams = AttachmentCatalogParams(
                       "FileSD"
                   )
        ): MessagePanelAttachmentsComponent
    }
}
