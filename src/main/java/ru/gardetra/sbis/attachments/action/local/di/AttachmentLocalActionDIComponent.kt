/*
 * Builds the object graph for one local attachment action. The caller supplies the action itself,
 * an optional OpenLinkController and the parent AttachmentsDIComponent, and gets back the
 * presenter that acts on that action. The action and the parent component must be set before
 * build(), because Dagger's generated builder refuses to build without a required instance or
 * component dependency.
 */
package ru.gardetra.sbis.attachments.action.local.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.action.AttachmentLocalAction
import ru.gardetra.sbis.attachments.action.local.presentation.AttachmentLocalActionPresenter
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/** Компонент зависимостей для работы с локальным вложением. */
@AttachmentLocalActionDIScope
@Component(
    dependencies = [AttachmentsDIComponent::class],
    modules = [AttachmentLocalActionDIModule::class]
)
internal interface AttachmentLocalActionDIComponent {
    fun attachmentLocalActionPresenter(): AttachmentLocalActionPresenter

    @Component.Builder
    interface Builder {
        /**
         * The parameter is nullable, so null is an accepted binding, and the module's consumers
         * take OpenLinkController? rather than failing at injection.
         */
        @BindsInstance
        fun openLinkController(openLinkController: OpenLinkController?): Builder

        @BindsInstance
        fun action(attachmentAction: AttachmentLocalAction): Builder
        fun attachmentsDIComponent(attachmentsDIComponent: AttachmentsDIComponent): Builder
        fun build(): AttachmentLocalActionDIComponent
    }
}
