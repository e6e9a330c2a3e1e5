/*
 * Builds AttachmentAddingPresenterHelper objects for dependency injection. The two providers are
 * stored at construction, and each get() call pulls a FileUriUtil and a ResourceProvider from them
 * and passes both to newInstance, which calls the helper's constructor.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class AttachmentAddingPresenterHelper_Factory implements Factory<AttachmentAddingPresenterHelper> {
  public final Provider<FileUriUtil> fileUriUtilProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public AttachmentAddingPresenterHelper_Factory(Provider<FileUriUtil> fileUriUtilProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.fileUriUtilProvider = fileUriUtilProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AttachmentAddingPresenterHelper get() {
    // Both providers are queried on every call, not when the factory is built, so each get()
    // constructs a new helper. The argument order must match the helper's constructor.
    return newInstance(fileUriUtilProvider.get(), resourceProvider.get());
  }

  public static AttachmentAddingPresenterHelper_Factory create(
      Provider<FileUriUtil> fileUriUtilProvider, Provider<ResourceProvider> resourceProvider) {
    return new AttachmentAddingPresenterHelper_Factory(fileUriUtilProvider, resourceProvider);
  }

  public static AttachmentAddingPresenterHelper newInstance(FileUriUtil fileUriUtil,
      ResourceProvider resourceProvider) {
    return new AttachmentAddingPresenterHelper(fileUriUtil, resourceProvider);
  }
}
