/*
 * Builds AddAttachmentsUseCaseImpl objects for Dagger from six providers: an Android Context,
 * DependencyProvider wrappers for Attachment and FileLoaderApi, a ReadAttachmentUseCase, a
 * FileUriUtil and a FileInfoFactory. get() resolves each provider once per call and passes the
 * results to newInstance, which invokes the constructor, while create() just stores the providers.
 * Nothing is cached, so each get() yields a separate use case.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.interactor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.attachment_list.base.data.FileInfoFactory;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;
import ru.gardetra.sbis.attachments.generated.Attachment;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;

@DaggerGenerated
public final class AddAttachmentsUseCaseImpl_Factory implements Factory<AddAttachmentsUseCaseImpl> {
  public final Provider<Context> contextProvider;

  /**
   * Holds a provider of a DependencyProvider, not of an Attachment itself; get() unwraps only the
   * outer javax provider and hands the DependencyProvider object to the use case.
   */
  public final Provider<DependencyProvider<Attachment>> attachmentDependencyProvider;

  public final Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

  /**
   * Same two-level shape as attachmentDependencyProvider: the FileLoaderApi wrapper, not an API
   * object, reaches the use case.
   */
  public final Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiDependencyProvider;

  public final Provider<FileUriUtil> fileUriUtilProvider;

  public final Provider<FileInfoFactory> fileInfoFactoryProvider;

  public AddAttachmentsUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<DependencyProvider<Attachment>> attachmentDependencyProvider,
      Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider,
      Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiDependencyProvider,
      Provider<FileUriUtil> fileUriUtilProvider,
      Provider<FileInfoFactory> fileInfoFactoryProvider) {
    this.contextProvider = contextProvider;
    this.attachmentDependencyProvider = attachmentDependencyProvider;
    this.readAttachmentUseCaseProvider = readAttachmentUseCaseProvider;
    this.fileLoaderApiDependencyProvider = fileLoaderApiDependencyProvider;
    this.fileUriUtilProvider = fileUriUtilProvider;
    this.fileInfoFactoryProvider = fileInfoFactoryProvider;
  }

  @Override
  public AddAttachmentsUseCaseImpl get() {
    // Resolution order matches the constructor: context, attachment wrapper, read use case, loader
    // wrapper, FileUriUtil, FileInfoFactory; if any provider throws, construction stops before the
    // constructor runs.
    return newInstance(contextProvider.get(), attachmentDependencyProvider.get(), readAttachmentUseCaseProvider.get(), fileLoaderApiDependencyProvider.get(), fileUriUtilProvider.get(), fileInfoFactoryProvider.get());
  }

  /**
   * Only captures the six providers; none of them is called here.
   */
  public static AddAttachmentsUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<DependencyProvider<Attachment>> attachmentDependencyProvider,
      Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider,
      Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiDependencyProvider,
      Provider<FileUriUtil> fileUriUtilProvider,
      Provider<FileInfoFactory> fileInfoFactoryProvider) {
    return new AddAttachmentsUseCaseImpl_Factory(contextProvider, attachmentDependencyProvider, readAttachmentUseCaseProvider, fileLoaderApiDependencyProvider, fileUriUtilProvider, fileInfoFactoryProvider);
  }

  /**
   * Static entry for building the use case from values already in hand, without any javax.inject
   * providers.
   */
  public static AddAttachmentsUseCaseImpl newInstance(Context context,
      DependencyProvider<Attachment> attachmentDependencyProvider,
      ReadAttachmentUseCase readAttachmentUseCase,
      DependencyProvider<FileLoaderApi> fileLoaderApiDependencyProvider,
      FileUriUtil fileUriUtil, FileInfoFactory fileInfoFactory) {
    return new AddAttachmentsUseCaseImpl(context, attachmentDependencyProvider, readAttachmentUseCase, fileLoaderApiDependencyProvider, fileUriUtil, fileInfoFactory);
  }
}
