/*
 * Builds the attachments feature's Dagger graph and hands its objects to the rest of the feature
 * through provision methods. The caller fills the nested Builder with AttachmentsDependencies, the
 * shared CommonSingletonComponent and several optional collaborators, then calls build().
 * Everything else comes from AttachmentsDIModule, from @Inject constructors or from the common
 * component's own provision methods. Each @AttachmentsDIScope binding is created once per built
 * component and shared by all getters.
 */
package ru.gardetra.sbis.attachments.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.AttachmentsDependencies
import ru.gardetra.sbis.attachments.attachment_list.base.data.FileInfoFactory
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.Redaction
import ru.gardetra.sbis.attachments.generated.RightsApi
import ru.gardetra.sbis.attachments.generated.SignInfo
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider

@AttachmentsDIScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [AttachmentsDIModule::class]
)
internal interface AttachmentsDIComponent {

    /**
     * Nullable because the matching builder method accepts null, so callers must handle a
     * component built without this collaborator.
     */
    val redButtonActivatedProvider: RedButtonActivatedProvider?
    val attachmentsSigningProvider: AttachmentsSigningProvider?

    fun context(): Context

    /**
     * Returns the same instance passed to the builder, because Dagger turns a component dependency
     * into a binding of its own.
     */
    fun commonSingletonComponent(): CommonSingletonComponent

    fun readAttachmentUseCase(): ReadAttachmentUseCase

    fun addAttachmentsUseCase(): AddAttachmentsUseCase

    fun deleteAttachmentsUseCase(): DeleteAttachmentsUseCase

    /**
     * Like fileLoader, redaction, rightsApi and signature, this returns the DependencyProvider
     * wrapper from AttachmentsDIModule rather than the generated object itself.
     */
    fun attachmentProvider(): DependencyProvider<Attachment>

    fun dependencies(): AttachmentsDependencies

    fun sbisExternalStorage(): SbisExternalStorage

    fun clipboardManager(): ClipboardManager

    fun diskActivityIntentFactory(): DiskActivityIntentFactory?

    fun conversationProvider(): ConversationProvider?

    fun attachmentModelMapperFactory(): AttachmentModelMapperFactory

    fun scannerIntentProvider(): ScannerIntentProvider?

    fun resourceProvider(): ResourceProvider

    fun fileUriUtil(): FileUriUtil

    fun attachmentEventManager(): AttachmentEventManager

    fun fileLoader(): DependencyProvider<FileLoaderApi>

    fun redaction(): DependencyProvider<Redaction>

    fun rightsApi(): DependencyProvider<RightsApi>

    fun signature(): DependencyProvider<SignInfo>

    fun fileInfoFactory(): FileInfoFactory

    fun attachmentViewHelperFactory(): AttachmentViewHelperFactory

    fun networkUtils(): NetworkUtils

    @Component.Builder
    interface Builder {
        /**
         * Required and non-null, because the module reads the external storage and the view helper
         * factory from this object.
         */
        @BindsInstance
        fun dependencies(content: AttachmentsDependencies): Builder

        fun commonSingletonComponent(content: CommonSingletonComponent): Builder

        /**
         * This and the next four bindings take nullable parameters, so null may be bound, and the
         * matching getters return exactly what was passed.
         */
        @BindsInstance
        fun scannerIntentProvider(content: ScannerIntentProvider?): Builder

        @BindsInstance
        fun diskActivityIntentFactory(content: DiskActivityIntentFactory?): Builder

        @BindsInstance
        fun conversationProvider(content: ConversationProvider?): Builder

        @BindsInstance
        fun redButtonActivatedProvider(redButtonActivatedProvider: RedButtonActivatedProvider?): Builder

        @BindsInstance
        fun attachmentsSigningProvider(attachmentsSigningProvider: AttachmentsSigningProvider?): Builder

        fun build(): AttachmentsDIComponent
    }
}
