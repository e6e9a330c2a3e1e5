package ru.gardetra.sbis.attachments.catalog_viewer.row.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.catalog_viewer.row.presentation.CatalogRowViewerPresenter
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent

/**
 * DI компонент контроллера вибора из каталога (облако, ресурсы одного диалога/папки, история элементов).
 *
 */
@CatalogRowViewerDIScope
@Component(
    modules = [
        CatalogRowViewerDIModule::class
    ],
    dependencies = [
        AttachmentsDIComponent::class
    ]
)
/**
 * Built only through Builder: the action performer is bound as an instance, and
 * AttachmentsDIComponent supplies the remaining dependencies. Dagger's build() fails if either of
 * them was not set.
 */
internal interface CatalogRowViewerDIComponent {

    /**
     * Экземпляр реализации [CatalogRowViewerPresenter].
     */
    fun catalogRowViewerPresenter(): CatalogRowViewerPresenter

    /**
     * Билдер данного компонента.
     */
    @Component.Builder
    interface Builder {

        /**
         * Установить зависимость производственного DI.
         */
        @BindsInstance
        fun attachmentActionPerformer(component: AttachmentActionPerformer): Builder

        /**
         * Установить зависимость производственного DI.
         */
        fun attachmentsDIComponent(component: AttachmentsDIComponent): Builder

        /**
         * Создать экземпляр [CatalogRowViewerDIComponent].
         */
        fun build(): CatalogRowViewerDIComponent
    }
}
