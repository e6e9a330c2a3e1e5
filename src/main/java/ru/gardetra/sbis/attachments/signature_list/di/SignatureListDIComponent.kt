/*
 * Dagger component that assembles the scoped graph for one signature list screen and exposes its
 * presenter. All three builder inputs must be set before build(), or the generated builder rejects
 * the missing one.
 */
package ru.gardetra.sbis.attachments.signature_list.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListPresenter
import java.util.UUID

/**
 * DI component for signature list module.
 *
 * Also, provides [SignatureListPresenter] instance for load data.
 */
@SignatureListDIScope
@Component(
    modules = [SignatureListDIModule::class],
    dependencies = [AttachmentsDIComponent::class]
)
internal interface SignatureListDIComponent {

    fun signatureListPresenter(): SignatureListPresenter

    @Component.Builder
    interface Builder {

        /**
         * Bound with no qualifier, so each unqualified UUID or String request in this graph
         * receives these two values.
         */
        @BindsInstance
        fun attachmentDiskRedactionUuid(attachmentDiskRedactionUuid: UUID): Builder

        @BindsInstance
        fun blObjectName(blObjectName: String): Builder

        fun attachmentsDIComponent(attachmentsDIComponent: AttachmentsDIComponent): Builder

        fun build(): SignatureListDIComponent
    }
}
