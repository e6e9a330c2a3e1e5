/*
 * Builds AttachmentDownloadVMFactory for Dagger from two providers, one for a Context and one for
 * an AttachmentPreviewSourcesFactory. get() resolves both providers and passes the values to
 * newInstance, which calls the constructor. The factory keeps no instance, so every call produces
 * a fresh object and asks both providers again.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory;

@DaggerGenerated
public final class AttachmentDownloadVMFactory_Factory implements Factory<AttachmentDownloadVMFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<AttachmentPreviewSourcesFactory> previewSourcesFactoryProvider;

  public AttachmentDownloadVMFactory_Factory(Provider<Context> contextProvider,
      Provider<AttachmentPreviewSourcesFactory> previewSourcesFactoryProvider) {
    this.contextProvider = contextProvider;
    this.previewSourcesFactoryProvider = previewSourcesFactoryProvider;
  }

  @Override
  public AttachmentDownloadVMFactory get() {
    // The Context is resolved before the preview sources factory, matching the constructor's
    // parameter order. Whether a call shares objects with earlier calls depends only on how the
    // incoming providers are scoped.
    return newInstance(contextProvider.get(), previewSourcesFactoryProvider.get());
  }

  public static AttachmentDownloadVMFactory_Factory create(Provider<Context> contextProvider,
      Provider<AttachmentPreviewSourcesFactory> previewSourcesFactoryProvider) {
    return new AttachmentDownloadVMFactory_Factory(contextProvider, previewSourcesFactoryProvider);
  }

  public static AttachmentDownloadVMFactory newInstance(Context context,
      AttachmentPreviewSourcesFactory previewSourcesFactory) {
    return new AttachmentDownloadVMFactory(context, previewSourcesFactory);
  }
}
