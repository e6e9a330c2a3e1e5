/*
 * Supplies the attachment preview sources factory for injection by reading a Context from
 * contextProvider and passing it, with the module, to the static previewSourcesFactory, which
 * delegates to the module and rejects a null result.
 */
package ru.gardetra.sbis.attachments.viewer.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory;

/**
 * Provides the factory of preview sources.
 */
@DaggerGenerated
public final class AttachmentViewerDIModule_PreviewSourcesFactoryFactory implements Factory<AttachmentPreviewSourcesFactory> {
  public final AttachmentViewerDIModule module;

  public final Provider<Context> contextProvider;

  public AttachmentViewerDIModule_PreviewSourcesFactoryFactory(AttachmentViewerDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentPreviewSourcesFactory get() {
    // A fresh Context lookup happens on every call; the component caches the result with
    // DoubleCheck, so one instance serves the whole viewer.
    return previewSourcesFactory(module, contextProvider.get());
  }

  public static AttachmentViewerDIModule_PreviewSourcesFactoryFactory create(
      AttachmentViewerDIModule module, Provider<Context> contextProvider) {
    return new AttachmentViewerDIModule_PreviewSourcesFactoryFactory(module, contextProvider);
  }

  public static AttachmentPreviewSourcesFactory previewSourcesFactory(
      AttachmentViewerDIModule instance, Context context) {
    // A null from the module becomes a NullPointerException at this point instead of surfacing
    // later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.previewSourcesFactory(context));
  }
}
