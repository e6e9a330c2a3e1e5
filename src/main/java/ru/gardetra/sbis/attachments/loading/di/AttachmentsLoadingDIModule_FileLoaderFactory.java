/*
 * Wraps the module's fileLoader method as a Factory for DependencyProvider<FileLoaderApi>. Each
 * get() resolves a Context and a UriToStreamResolverImpl, then calls the module with both. A null
 * result raises NullPointerException through checkNotNullFromProvides. The component shown wraps
 * this factory in DoubleCheck, so the module method runs once per component even though the
 * resolver provider is unscoped.
 */
package ru.gardetra.sbis.attachments.loading.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.loading.UriToStreamResolverImpl;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;

@DaggerGenerated
public final class AttachmentsLoadingDIModule_FileLoaderFactory implements Factory<DependencyProvider<FileLoaderApi>> {
  public final AttachmentsLoadingDIModule module;

  public final Provider<Context> contextProvider;

  public final Provider<UriToStreamResolverImpl> uriResolverProvider;

  public AttachmentsLoadingDIModule_FileLoaderFactory(AttachmentsLoadingDIModule module,
      Provider<Context> contextProvider, Provider<UriToStreamResolverImpl> uriResolverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.uriResolverProvider = uriResolverProvider;
  }

  @Override
  public DependencyProvider<FileLoaderApi> get() {
    // The Context is resolved before the resolver, and both are requested anew on every call to
    // this factory.
    return fileLoader(module, contextProvider.get(), uriResolverProvider.get());
  }

  public static AttachmentsLoadingDIModule_FileLoaderFactory create(
      AttachmentsLoadingDIModule module, Provider<Context> contextProvider,
      Provider<UriToStreamResolverImpl> uriResolverProvider) {
    return new AttachmentsLoadingDIModule_FileLoaderFactory(module, contextProvider, uriResolverProvider);
  }

  public static DependencyProvider<FileLoaderApi> fileLoader(AttachmentsLoadingDIModule instance,
      Context context, UriToStreamResolverImpl uriResolver) {
    return Preconditions.checkNotNullFromProvides(instance.fileLoader(context, uriResolver));
  }
}
