/*
 * Supplies an AttachmentLoadStateDescFactory from AttachmentCardListViewerDIModule. get() resolves
 * a Context, and the static attachmentUploadStateDescFactory calls the module method with it and
 * the stored module instance.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentLoadStateDescFactory;

@DaggerGenerated
public final class AttachmentCardListViewerDIModule_AttachmentUploadStateDescFactoryFactory implements Factory<AttachmentLoadStateDescFactory> {
  public final AttachmentCardListViewerDIModule module;

  public final Provider<Context> contextProvider;

  public AttachmentCardListViewerDIModule_AttachmentUploadStateDescFactoryFactory(
      AttachmentCardListViewerDIModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentLoadStateDescFactory get() {
    // The Context is fetched on each call, so the module method runs once per get() and its result
    // is not cached by this class.
    return attachmentUploadStateDescFactory(module, contextProvider.get());
  }

  public static AttachmentCardListViewerDIModule_AttachmentUploadStateDescFactoryFactory create(
      AttachmentCardListViewerDIModule module, Provider<Context> contextProvider) {
    return new AttachmentCardListViewerDIModule_AttachmentUploadStateDescFactoryFactory(module, contextProvider);
  }

  public static AttachmentLoadStateDescFactory attachmentUploadStateDescFactory(
      AttachmentCardListViewerDIModule instance, Context context) {
    // A null from the module method is turned into a NullPointerException here, rather than being
    // passed on to whatever injects this factory.
    return Preconditions.checkNotNullFromProvides(instance.attachmentUploadStateDescFactory(context));
  }
}
