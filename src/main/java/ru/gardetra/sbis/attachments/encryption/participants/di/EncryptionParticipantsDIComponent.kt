/*
 * Builds the object graph for the encryption participants screen from AttachmentsDIComponent and
 * EncryptionParticipantsDIModule, and exposes only the presenter.
 */
package ru.gardetra.sbis.attachments.encryption.participants.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsPresenter
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * DI-компонент для экрана просмотра списка участников шифрования.
 *
 */
@EncryptionParticipantsDIScope
@Component(dependencies = [AttachmentsDIComponent::class], modules = [EncryptionParticipantsDIModule::class])
internal interface EncryptionParticipantsDIComponent {

    val presenter: EncryptionParticipantsPresenter

    @Component.Builder
    interface Builder {
        fun attachmentsDIComponent(module: AttachmentsDIComponent): Builder

        /**
         * Puts the AttachmentId itself into the graph so any object in this scope can inject it;
         * Dagger's build fails if this or the attachments component was not set.
         */
        @BindsInstance
        fun attachmentId(attachmentId: AttachmentId): Builder

        fun build(): EncryptionParticipantsDIComponent
    }
}
