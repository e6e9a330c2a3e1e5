/*
 * Turns DocumentDiModule.provideAttachmentListViewerFactory into a Dagger factory for
 * AttachmentCardListViewer. Each get() fetches an AttachmentListViewerFactory from its provider
 * and lets the module turn it into a card list viewer.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentDiModule_ProvideAttachmentListViewerFactoryFactory implements Factory<AttachmentCardListViewer> {
  public final DocumentDiModule module;

  // Queried anew on every get(), so the provider's scope, not this class, decides whether the same
  // AttachmentListViewerFactory is reused.
  public final Provider<AttachmentListViewerFactory> factoryProvider;

  public DocumentDiModule_ProvideAttachmentListViewerFactoryFactory(DocumentDiModule module,
      Provider<AttachmentListViewerFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AttachmentCardListViewer get() {
    return provideAttachmentListViewerFactory(module, factoryProvider.get());
  }

  public static DocumentDiModule_ProvideAttachmentListViewerFactoryFactory create(
      DocumentDiModule module, Provider<AttachmentListViewerFactory> factoryProvider) {
    return new DocumentDiModule_ProvideAttachmentListViewerFactoryFactory(module, factoryProvider);
  }

  public static AttachmentCardListViewer provideAttachmentListViewerFactory(
      DocumentDiModule instance, AttachmentListViewerFactory factory) {
    // A null result from the module fails here with a NullPointerException rather than being
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentListViewerFactory(factory));
  }
}
