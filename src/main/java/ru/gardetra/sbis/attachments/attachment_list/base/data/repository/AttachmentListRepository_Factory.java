/*
 * Builds AttachmentListRepository objects for Dagger from two providers, one yielding a
 * DependencyProvider of Attachment and the other a DependencyProvider of FileLoaderApi. create()
 * keeps them, and get() resolves both on every call and passes them through newInstance to the
 * constructor, so each call gives a new repository.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.generated.Attachment;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;

@DaggerGenerated
public final class AttachmentListRepository_Factory implements Factory<AttachmentListRepository> {
  /**
   * Two-level wrapping: this javax provider yields the DependencyProvider object itself, which the
   * repository receives unresolved.
   */
  public final Provider<DependencyProvider<Attachment>> attachmentDependencyProvider;

  public final Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiDependencyProvider;

  public AttachmentListRepository_Factory(
      Provider<DependencyProvider<Attachment>> attachmentDependencyProvider,
      Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiDependencyProvider) {
    this.attachmentDependencyProvider = attachmentDependencyProvider;
    this.fileLoaderApiDependencyProvider = fileLoaderApiDependencyProvider;
  }

  @Override
  public AttachmentListRepository get() {
    // Order follows the constructor, with the attachment wrapper first and the loader wrapper
    // second; swapping them would not compile, because the two DependencyProvider type arguments
    // differ.
    return newInstance(attachmentDependencyProvider.get(), fileLoaderApiDependencyProvider.get());
  }

  public static AttachmentListRepository_Factory create(
      Provider<DependencyProvider<Attachment>> attachmentDependencyProvider,
      Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiDependencyProvider) {
    return new AttachmentListRepository_Factory(attachmentDependencyProvider, fileLoaderApiDependencyProvider);
  }

  public static AttachmentListRepository newInstance(
      DependencyProvider<Attachment> attachmentDependencyProvider,
      DependencyProvider<FileLoaderApi> fileLoaderApiDependencyProvider) {
    return new AttachmentListRepository(attachmentDependencyProvider, fileLoaderApiDependencyProvider);
  }
}
