/*
 * Supplies the module's EnumSet of AttachmentActionType values; it needs only the module and no
 * provider, so get() simply forwards to the static helper.
 */
package ru.gardetra.sbis.attachments.catalog_viewer.row.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.EnumSet;

import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;

@DaggerGenerated
public final class CatalogRowViewerDIModule_MutableAllowedActionsFactory implements Factory<EnumSet<AttachmentActionType>> {
  public final CatalogRowViewerDIModule module;

  public CatalogRowViewerDIModule_MutableAllowedActionsFactory(CatalogRowViewerDIModule module) {
    this.module = module;
  }

  @Override
  public EnumSet<AttachmentActionType> get() {
    // Nothing is cached here, so whether callers share one set depends on the module method;
    // EnumSet is mutable, so a shared set would carry one consumer's changes to the others.
    return mutableAllowedActions(module);
  }

  public static CatalogRowViewerDIModule_MutableAllowedActionsFactory create(
      CatalogRowViewerDIModule module) {
    return new CatalogRowViewerDIModule_MutableAllowedActionsFactory(module);
  }

  public static EnumSet<AttachmentActionType> mutableAllowedActions(CatalogRowViewerDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.mutableAllowedActions());
  }
}
