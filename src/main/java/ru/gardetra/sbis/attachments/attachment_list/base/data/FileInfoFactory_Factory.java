/*
 * Builds FileInfoFactory objects, each wrapping the FileUriUtil that the stored provider returns
 * when get() runs; create() and the constructor only keep the provider.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.FileUriUtil;

@DaggerGenerated
public final class FileInfoFactory_Factory implements Factory<FileInfoFactory> {
  public final Provider<FileUriUtil> fileUriUtilProvider;

  public FileInfoFactory_Factory(Provider<FileUriUtil> fileUriUtilProvider) {
    this.fileUriUtilProvider = fileUriUtilProvider;
  }

  @Override
  public FileInfoFactory get() {
    return newInstance(fileUriUtilProvider.get());
  }

  public static FileInfoFactory_Factory create(Provider<FileUriUtil> fileUriUtilProvider) {
    return new FileInfoFactory_Factory(fileUriUtilProvider);
  }

  /**
   * Used by get() and by outside callers alike, so the constructor is invoked from one place.
   */
  public static FileInfoFactory newInstance(FileUriUtil fileUriUtil) {
    return new FileInfoFactory(fileUriUtil);
  }
}
