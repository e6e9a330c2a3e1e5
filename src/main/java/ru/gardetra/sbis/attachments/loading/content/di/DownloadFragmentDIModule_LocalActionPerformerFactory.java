/*
 * Supplies an AttachmentLocalActionPerformer by resolving a Context, an OpenLinkController and a
 * UrlFileReader from their providers and passing them to the module's localActionPerformer method.
 * get resolves all three on each call, and the static helper checks that the module returned a
 * non-null performer.
 */
package ru.gardetra.sbis.attachments.loading.content.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer;
import ru.gardetra.sbis.attachments.ui.action.UrlFileReader;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DownloadFragmentDIModule_LocalActionPerformerFactory implements Factory<AttachmentLocalActionPerformer> {
  public final DownloadFragmentDIModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OpenLinkController> openLinkControllerProvider;

  // When used by the download component this provider is cached, so every performer built through
  // it shares one reader.
  public final Provider<UrlFileReader> urlFileReaderProvider;

  public DownloadFragmentDIModule_LocalActionPerformerFactory(DownloadFragmentDIModule module,
      Provider<Context> contextProvider, Provider<OpenLinkController> openLinkControllerProvider,
      Provider<UrlFileReader> urlFileReaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.openLinkControllerProvider = openLinkControllerProvider;
    this.urlFileReaderProvider = urlFileReaderProvider;
  }

  @Override
  public AttachmentLocalActionPerformer get() {
    // The arguments are resolved left to right: context first, then controller, then reader. The
    // controller can be null when the component was built without one, and it is passed through
    // unchecked.
    return localActionPerformer(module, contextProvider.get(), openLinkControllerProvider.get(), urlFileReaderProvider.get());
  }

  public static DownloadFragmentDIModule_LocalActionPerformerFactory create(
      DownloadFragmentDIModule module, Provider<Context> contextProvider,
      Provider<OpenLinkController> openLinkControllerProvider,
      Provider<UrlFileReader> urlFileReaderProvider) {
    // Only stores the references; none of the providers is read until get is called.
    return new DownloadFragmentDIModule_LocalActionPerformerFactory(module, contextProvider, openLinkControllerProvider, urlFileReaderProvider);
  }

  public static AttachmentLocalActionPerformer localActionPerformer(
      DownloadFragmentDIModule instance, Context context, OpenLinkController openLinkController,
      UrlFileReader urlFileReader) {
    // A null performer from the module causes a NullPointerException here rather than a null
    // returned to callers.
    return Preconditions.checkNotNullFromProvides(instance.localActionPerformer(context, openLinkController, urlFileReader));
  }
}
