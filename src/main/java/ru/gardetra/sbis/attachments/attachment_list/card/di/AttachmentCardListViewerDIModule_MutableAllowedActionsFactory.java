/*
 * Supplies the set of allowed AttachmentActionType values from AttachmentCardListViewerDIModule.
 * The module method takes no inputs, so the factory keeps only the module and has no providers.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.EnumSet;

import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;

@DaggerGenerated
public final class AttachmentCardListViewerDIModule_MutableAllowedActionsFactory implements Factory<EnumSet<AttachmentActionType>> {
  public final AttachmentCardListViewerDIModule module;

  public AttachmentCardListViewerDIModule_MutableAllowedActionsFactory(
      AttachmentCardListViewerDIModule module) {
    this.module = module;
  }

  @Override
  public EnumSet<AttachmentActionType> get() {
    return mutableAllowedActions(module);
  }

  public static AttachmentCardListViewerDIModule_MutableAllowedActionsFactory create(
      AttachmentCardListViewerDIModule module) {
    return new AttachmentCardListViewerDIModule_MutableAllowedActionsFactory(module);
  }

  public static EnumSet<AttachmentActionType> mutableAllowedActions(
      AttachmentCardListViewerDIModule instance) {
    // The module is asked again on every get(). EnumSet is modifiable, and whether callers share
    // one set depends on what mutableAllowedActions returns. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.mutableAllowedActions());
  }
}
