package ru.gardetra.sbis.attachments.details.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsPresenter
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent

/**
 * Компонент для DI-модуля вложения.
 *
 * Он использует зависимость от внешнего компонента [AttachmentsDIComponent].
 */
@AttachmentDetailsDIScope
@Component(
    dependencies = [AttachmentsDIComponent::class],
    modules = [ AttachmentDetailsDIModule::class ]
)
internal interface AttachmentDetailsDIComponent {

    /**
     * The presenter is scoped, so repeated calls on one component return the same instance.
     */
    fun attachmentDetailsPresenter(): AttachmentDetailsPresenter

    /**
     * Билдер для [AttachmentDetailsDIComponent].
     */
    @Component.Builder
    interface Builder {

        /** Установить аргументы для открытия карточки вложения. */
        @BindsInstance
        fun args(args: AttachmentDetailsArgs): Builder

        /** Установить исполнителя действий с вложением. */
        @BindsInstance
        fun attachmentActionPerformer(
            attachmentActionPerformer: AttachmentActionPerformer,
        ): Builder

        /** Установить [AttachmentsDIComponent]. */
        fun attachmentsDIComponent(attachmentsDIComponent: AttachmentsDIComponent): Builder

        /**
         * All three setters are required. Dagger's generated build() throws IllegalStateException
         * if any of them was not called before it.
         */
        fun build(): AttachmentDetailsDIComponent

    }

}
