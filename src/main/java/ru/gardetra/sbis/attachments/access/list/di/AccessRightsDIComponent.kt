/*
 * Dagger component for the access-rights list screen, built from an attachment id, a
 * business-object name and the parent attachments component, and exposing the scoped presenter.
 */
package ru.gardetra.sbis.attachments.access.list.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsPresenter
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.attachments.models.id.AttachmentId

@AccessRightsDIScope
@Component(
    modules = [AccessRightsDIModule::class],
    dependencies = [AttachmentsDIComponent::class]
)
internal interface AccessRightsDIComponent {

    fun getPresenter(): AccessRightsPresenter

    /**
     * Both instance setters and the parent component must be supplied before build(), which Dagger
     * otherwise rejects.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun attachmentId(attachmentId: AttachmentId): Builder

        @BindsInstance
        fun blObjectName(blObjectName: String): Builder

        fun attachmentsDIComponent(attachmentsDIComponent: AttachmentsDIComponent): Builder

        fun build(): AccessRightsDIComponent
    }
}
