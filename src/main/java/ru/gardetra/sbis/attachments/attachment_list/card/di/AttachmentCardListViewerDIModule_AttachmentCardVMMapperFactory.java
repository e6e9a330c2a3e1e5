/*
 * Supplies an AttachmentCardVMMapper through AttachmentCardListViewerDIModule. get() fetches a
 * Context from its provider and hands it, with the stored module, to the static
 * attachmentCardVMMapper, which invokes the module method of the same name.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper;

@DaggerGenerated
public final class AttachmentCardListViewerDIModule_AttachmentCardVMMapperFactory implements Factory<AttachmentCardVMMapper> {
  public final AttachmentCardListViewerDIModule module;

  public final Provider<Context> contextProvider;

  public AttachmentCardListViewerDIModule_AttachmentCardVMMapperFactory(
      AttachmentCardListViewerDIModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentCardVMMapper get() {
    // The Context is resolved at call time, so the module method runs once per get() and this
    // class keeps no result.
    return attachmentCardVMMapper(module, contextProvider.get());
  }

  public static AttachmentCardListViewerDIModule_AttachmentCardVMMapperFactory create(
      AttachmentCardListViewerDIModule module, Provider<Context> contextProvider) {
    return new AttachmentCardListViewerDIModule_AttachmentCardVMMapperFactory(module, contextProvider);
  }

  public static AttachmentCardVMMapper attachmentCardVMMapper(
      AttachmentCardListViewerDIModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive a null mapper. A non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.attachmentCardVMMapper(context));
  }
}
