/*
 * Dagger component for the link screen that builds its presenter from the parent attachments
 * component plus two runtime values bound into the graph.
 */
package ru.gardetra.sbis.attachments.attachment_link.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkPresenter
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Dagger-компонент для экрана управления ссылкой
 */
@Component(
        dependencies = [AttachmentsDIComponent::class],
        modules = [AttachmentLinkDIModule::class]
)
@AttachmentLinkDIScope
internal interface AttachmentLinkDIComponent {

    fun getPresenter(): AttachmentLinkPresenter

    @Component.Builder
    interface Builder {

        fun build(): AttachmentLinkDIComponent

        fun attachmentsDIComponent(component: AttachmentsDIComponent): Builder

        /**
         * The entity name and attachment id are bound as instances so classes in this graph can
         * inject them; build() fails unless all three builder setters were called.
         */
        @BindsInstance
        fun blObjectName(blObjectName: String): Builder

        @BindsInstance
        fun attachmentId(attachmentId: AttachmentId): Builder
    }
}
