/*
 * Builds AttachmentActionInteractor instances for Dagger from three providers: an attachment
 * DependencyProvider, a ResourceProvider and a DeleteAttachmentsUseCase. A component gets a
 * factory through create. Each get call then pulls a value from every provider and hands them to
 * newInstance, which calls the constructor directly, so nothing is cached here.
 */
package ru.gardetra.sbis.attachments.action.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase;
import ru.gardetra.sbis.attachments.generated.Attachment;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * Creator for {@link AttachmentActionInteractor}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentActionInteractor_Factory implements Factory<AttachmentActionInteractor> {
  public final Provider<DependencyProvider<Attachment>> attachmentProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<DeleteAttachmentsUseCase> deleteAttachmentsUseCase;

  public AttachmentActionInteractor_Factory(
      Provider<DependencyProvider<Attachment>> attachmentProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DeleteAttachmentsUseCase> deleteAttachmentsUseCase) {
    this.attachmentProvider = attachmentProvider;
    this.resourceProvider = resourceProvider;
    this.deleteAttachmentsUseCase = deleteAttachmentsUseCase;
  }

  @Override
  public AttachmentActionInteractor get() {
    // Unscoped: every call resolves all three providers again and returns a new interactor, so any
    // sharing has to come from whoever wraps this factory.
    return newInstance(attachmentProvider.get(), resourceProvider.get(), deleteAttachmentsUseCase.get());
  }

  public static AttachmentActionInteractor_Factory create(
      Provider<DependencyProvider<Attachment>> attachmentProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DeleteAttachmentsUseCase> deleteAttachmentsUseCase) {
    return new AttachmentActionInteractor_Factory(attachmentProvider, resourceProvider, deleteAttachmentsUseCase);
  }

  // Takes dependencies that are already resolved, in constructor order, so code outside a
  // component can build an interactor without providers.
  public static AttachmentActionInteractor newInstance(DependencyProvider<Attachment> attachmentProvider,
      ResourceProvider resourceProvider, DeleteAttachmentsUseCase deleteAttachmentsUseCase) {
    return new AttachmentActionInteractor(attachmentProvider, resourceProvider, deleteAttachmentsUseCase);
  }
}
