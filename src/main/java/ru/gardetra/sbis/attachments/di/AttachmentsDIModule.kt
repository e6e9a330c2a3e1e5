/*
 * Supplies the bindings of the attachments component that need code or an
 * interface-to-implementation mapping. The @Provides methods either read values from
 * AttachmentsDependencies or wrap generated singletons in DependencyProvider. The included
 * BindsDIModule maps use-case and mapper interfaces to their implementations. Every binding
 * carries @AttachmentsDIScope, so each is built once per component instance.
 */
package ru.gardetra.sbis.attachments.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.attachments.AttachmentsDependencies
import ru.gardetra.sbis.attachments.action.data.DeleteAttachmentsUseCaseImpl
import ru.gardetra.sbis.attachments.attachment_list.base.data.interactor.AddAttachmentsUseCaseImpl
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCaseImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperFactoryImpl
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.Redaction
import ru.gardetra.sbis.attachments.generated.RightsApi
import ru.gardetra.sbis.attachments.generated.SignInfo
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.storage.external.SbisExternalStorage

@Module(
    includes = [
        AttachmentsDIModule.BindsDIModule::class
    ]
)
internal class AttachmentsDIModule {

    /**
     * Storage is not created here but taken from the caller-supplied dependencies.
     */
    @Provides
    @AttachmentsDIScope
    fun externalStorage(
        dependencies: AttachmentsDependencies
    ): SbisExternalStorage {
        return dependencies.externalStorage
    }

    /**
     * The lambda is only handed to DependencyProvider.create and not called here, so
     * Attachment.instance() runs only when the provider invokes it; the next four methods follow
     * the same pattern.
     */
    @Provides
    @AttachmentsDIScope
    fun attachment(): DependencyProvider<Attachment> {
        return DependencyProvider.create { Attachment.instance() }
    }

    @Provides
    @AttachmentsDIScope
    fun fileLoader(): DependencyProvider<FileLoaderApi> {
        return DependencyProvider.create { FileLoaderApi.instance() }
    }

    @Provides
    @AttachmentsDIScope
    fun redaction(): DependencyProvider<Redaction> {
        return DependencyProvider.create { Redaction.instance() }
    }

    @Provides
    @AttachmentsDIScope
    fun rightsApi(): DependencyProvider<RightsApi> {
        return DependencyProvider.create { RightsApi.instance() }
    }

    @Provides
    @AttachmentsDIScope
    fun signature(): DependencyProvider<SignInfo> {
        return DependencyProvider.create { SignInfo.instance() }
    }

    @Module
    interface BindsDIModule {

        @Binds
        @AttachmentsDIScope
        fun asReadAttachmentUseCase(impl: ReadAttachmentUseCaseImpl): ReadAttachmentUseCase

        @Binds
        @AttachmentsDIScope
        fun asAddAttachmentsUseCase(impl: AddAttachmentsUseCaseImpl): AddAttachmentsUseCase

        @Binds
        @AttachmentsDIScope
        fun asDeleteAttachmentsUseCase(impl: DeleteAttachmentsUseCaseImpl): DeleteAttachmentsUseCase

        @Binds
        @AttachmentsDIScope
        fun asAttachmentModelMapperFactory(impl: AttachmentModelMapperFactoryImpl): AttachmentModelMapperFactory
    }

    /**
     * Returning the dependencies object works because AttachmentsDependencies is itself an
     * AttachmentViewHelperFactory, so the helper factory is whatever the host supplied.
     */
    @Provides
    @AttachmentsDIScope
    fun attachmentViewHelperFactory(
        dependencies: AttachmentsDependencies
    ): AttachmentViewHelperFactory {
        return dependencies
    }
}
