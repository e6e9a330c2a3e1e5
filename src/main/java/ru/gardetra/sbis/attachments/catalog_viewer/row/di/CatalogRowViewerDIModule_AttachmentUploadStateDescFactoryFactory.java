/*
 * Supplies an AttachmentLoadStateDescFactory by passing a Context into the module method
 * attachmentUploadStateDescFactory. The method and factory names say Upload while the returned
 * type says Load, so finding this binding takes a search for either word.
 */
package ru.gardetra.sbis.attachments.catalog_viewer.row.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentLoadStateDescFactory;

@DaggerGenerated
public final class CatalogRowViewerDIModule_AttachmentUploadStateDescFactoryFactory implements Factory<AttachmentLoadStateDescFactory> {
  public final CatalogRowViewerDIModule module;

  public final Provider<Context> contextProvider;

  public CatalogRowViewerDIModule_AttachmentUploadStateDescFactoryFactory(
      CatalogRowViewerDIModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentLoadStateDescFactory get() {
    // Resolves the Context again on each call; this factory keeps no instance between calls.
    return attachmentUploadStateDescFactory(module, contextProvider.get());
  }

  public static CatalogRowViewerDIModule_AttachmentUploadStateDescFactoryFactory create(
      CatalogRowViewerDIModule module, Provider<Context> contextProvider) {
    return new CatalogRowViewerDIModule_AttachmentUploadStateDescFactoryFactory(module, contextProvider);
  }

  public static AttachmentLoadStateDescFactory attachmentUploadStateDescFactory(
      CatalogRowViewerDIModule instance, Context context) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.attachmentUploadStateDescFactory(context));
  }
}
