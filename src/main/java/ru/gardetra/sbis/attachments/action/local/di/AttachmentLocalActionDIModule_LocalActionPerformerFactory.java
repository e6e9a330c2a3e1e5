/*
 * Exposes the module's localActionPerformer method as a Dagger Factory that needs a Context, an
 * OpenLinkController and a UrlFileReader. create binds the module and the three providers. Each
 * get resolves all three and calls the module through the static helper, which throws
 * NullPointerException if the module returns null. Nothing is cached here.
 */
package ru.gardetra.sbis.attachments.action.local.di;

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
    "rawtypes"
})
public final class AttachmentLocalActionDIModule_LocalActionPerformerFactory implements Factory<AttachmentLocalActionPerformer> {
  public final AttachmentLocalActionDIModule module;

  public final Provider<Context> context;

  // Can yield null when the owning component received no controller; this factory passes the value
  // on without a check.
  public final Provider<OpenLinkController> controller;

  public final Provider<UrlFileReader> reader;

  public AttachmentLocalActionDIModule_LocalActionPerformerFactory(
      AttachmentLocalActionDIModule module, Provider<Context> context,
      Provider<OpenLinkController> controller, Provider<UrlFileReader> reader) {
    this.module = module;
    this.context = context;
    this.controller = controller;
    this.reader = reader;
  }

  @Override
  public AttachmentLocalActionPerformer get() {
    return localActionPerformer(module, context.get(), controller.get(), reader.get());
  }

  public static AttachmentLocalActionDIModule_LocalActionPerformerFactory create(
      AttachmentLocalActionDIModule module, Provider<Context> context,
      Provider<OpenLinkController> controller, Provider<UrlFileReader> reader) {
    return new AttachmentLocalActionDIModule_LocalActionPerformerFactory(module, context, controller, reader);
  }

  public static AttachmentLocalActionPerformer localActionPerformer(
      AttachmentLocalActionDIModule instance, Context context, OpenLinkController controller,
      UrlFileReader reader) {
    // The null check covers only the module's return value; the context, controller and reader
    // arguments are not checked here.
    return Preconditions.checkNotNullFromProvides(instance.localActionPerformer(context, controller, reader));
  }
}
