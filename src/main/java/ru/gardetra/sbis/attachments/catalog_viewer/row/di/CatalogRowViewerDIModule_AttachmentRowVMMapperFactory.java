/*
 * Produces the AttachmentRowVMMapper for the catalog row viewer by passing a Context from its
 * provider into the module's attachmentRowVMMapper method. get() resolves the Context at call time
 * and the static helper makes the module call, so the component can use either path.
 */
package ru.gardetra.sbis.attachments.catalog_viewer.row.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentRowVMMapper;

@DaggerGenerated
public final class CatalogRowViewerDIModule_AttachmentRowVMMapperFactory implements Factory<AttachmentRowVMMapper> {
  public final CatalogRowViewerDIModule module;

  public final Provider<Context> contextProvider;

  public CatalogRowViewerDIModule_AttachmentRowVMMapperFactory(CatalogRowViewerDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentRowVMMapper get() {
    return attachmentRowVMMapper(module, contextProvider.get());
  }

  public static CatalogRowViewerDIModule_AttachmentRowVMMapperFactory create(
      CatalogRowViewerDIModule module, Provider<Context> contextProvider) {
    return new CatalogRowViewerDIModule_AttachmentRowVMMapperFactory(module, contextProvider);
  }

  public static AttachmentRowVMMapper attachmentRowVMMapper(CatalogRowViewerDIModule instance,
      Context context) {
    // A null mapper from the module fails fast here with a NullPointerException, so consumers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.attachmentRowVMMapper(context));
  }
}
