/*
 * Dagger factory for LoadTaskParamsFactory, whose only dependency is a FileUriUtil. get resolves
 * it from the provider and passes it to newInstance, creating a new parameter factory each time.
 */
package ru.gardetra.sbis.attachments.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.FileUriUtil;

@DaggerGenerated
public final class LoadTaskParamsFactory_Factory implements Factory<LoadTaskParamsFactory> {
  public final Provider<FileUriUtil> fileUriUtilProvider;

  public LoadTaskParamsFactory_Factory(Provider<FileUriUtil> fileUriUtilProvider) {
    this.fileUriUtilProvider = fileUriUtilProvider;
  }

  @Override
  public LoadTaskParamsFactory get() {
    return newInstance(fileUriUtilProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so no FileUriUtil is needed until get runs.
   */
  public static LoadTaskParamsFactory_Factory create(Provider<FileUriUtil> fileUriUtilProvider) {
    return new LoadTaskParamsFactory_Factory(fileUriUtilProvider);
  }

  public static LoadTaskParamsFactory newInstance(FileUriUtil fileUriUtil) {
    return new LoadTaskParamsFactory(fileUriUtil);
  }
}
