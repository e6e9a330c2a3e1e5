/*
 * Builds DeleteAttachmentsUseCaseImpl instances for Dagger from an attachment DependencyProvider
 * and a ResourceProvider. create only wraps the two providers. get resolves both on every call and
 * passes them to newInstance, which invokes the constructor, so each get yields a new use case.
 */
package ru.gardetra.sbis.attachments.action.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.generated.Attachment;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * Creator for {@link DeleteAttachmentsUseCaseImpl}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAttachmentsUseCaseImpl_Factory implements Factory<DeleteAttachmentsUseCaseImpl> {
  public final Provider<DependencyProvider<Attachment>> attachmentProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public DeleteAttachmentsUseCaseImpl_Factory(
      Provider<DependencyProvider<Attachment>> attachmentProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.attachmentProvider = attachmentProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DeleteAttachmentsUseCaseImpl get() {
    // No caching: two get calls give two distinct objects, each built from whatever the providers
    // return at that moment.
    return newInstance(attachmentProvider.get(), resourceProvider.get());
  }

  public static DeleteAttachmentsUseCaseImpl_Factory create(
      Provider<DependencyProvider<Attachment>> attachmentProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DeleteAttachmentsUseCaseImpl_Factory(attachmentProvider, resourceProvider);
  }

  public static DeleteAttachmentsUseCaseImpl newInstance(
      DependencyProvider<Attachment> attachmentProvider, ResourceProvider resourceProvider) {
    // Arguments follow the constructor order: the dependency provider first, then resources.
    return new DeleteAttachmentsUseCaseImpl(attachmentProvider, resourceProvider);
  }
}
