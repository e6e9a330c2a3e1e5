/*
 * Dagger component that assembles the card list viewer presenter from the shared
 * AttachmentsDIComponent and the card module. Its builder must receive both the parent component
 * and an AttachmentActionPerformer before build() is called.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerPresenter
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent

/** @SelfDocumented*/
@AttachmentCardListViewerDIScope
@Component(
    dependencies = [AttachmentsDIComponent::class],
    modules = [AttachmentCardListViewerDIModule::class]
)
internal interface AttachmentCardListViewerDIComponent {

    fun attachmentCardListViewerPresenter(): AttachmentCardListViewerPresenter

    @Component.Builder
    interface Builder {

        fun attachmentsDIComponent(attachmentsDIComponent: AttachmentsDIComponent): Builder

        /**
         * Bound as an instance, so the performer object passed here is injected as is wherever the
         * graph needs an AttachmentActionPerformer.
         */
        @BindsInstance
        fun attachmentActionPerformer(attachmentActionPerformer: AttachmentActionPerformer): Builder

        fun build(): AttachmentCardListViewerDIComponent
    }

}
