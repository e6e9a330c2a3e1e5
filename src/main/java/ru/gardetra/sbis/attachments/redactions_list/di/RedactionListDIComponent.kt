/*
 * A Dagger component for one redaction list screen. It takes shared bindings from
 * AttachmentsDIComponent, adds RedactionListDIModule, and exposes only the presenter.
 */
package ru.gardetra.sbis.attachments.redactions_list.di

import dagger.BindsInstance
import dagger.Component

import java.util.UUID

import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionListPresenter

@RedactionListDIScope
@Component(
    modules = [
        RedactionListDIModule::class
    ],
    dependencies = [
        AttachmentsDIComponent::class
    ]
)
internal interface RedactionListDIComponent {
    val presenter: RedactionListPresenter

    @Component.Builder
    interface Builder {

        fun attachmentsDIComponent(component: AttachmentsDIComponent): Builder

        /**
         * The disk UUID is bound directly into the graph. Both builder setters must be called
         * before build, or Dagger's build throws.
         */
        @BindsInstance
        fun attachmentDiskUuid(uuid: UUID): Builder

        fun build(): RedactionListDIComponent
    }
}
