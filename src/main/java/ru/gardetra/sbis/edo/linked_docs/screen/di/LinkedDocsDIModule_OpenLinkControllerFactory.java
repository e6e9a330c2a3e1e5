/*
 * Supplies an OpenLinkController by calling the module's openLinkController() and rejecting a null
 * result.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkedDocsDIModule_OpenLinkControllerFactory implements Factory<OpenLinkController> {
  private final LinkedDocsDIModule module;

  public LinkedDocsDIModule_OpenLinkControllerFactory(LinkedDocsDIModule module) {
    this.module = module;
  }

  @Override
  public OpenLinkController get() {
    // No caching here, so each get() asks the module for a controller again.
    return openLinkController(module);
  }

  public static LinkedDocsDIModule_OpenLinkControllerFactory create(LinkedDocsDIModule module) {
    return new LinkedDocsDIModule_OpenLinkControllerFactory(module);
  }

  public static OpenLinkController openLinkController(LinkedDocsDIModule instance) {
    // A null from the module ends in NullPointerException rather than being handed on.
    return Preconditions.checkNotNullFromProvides(instance.openLinkController());
  }
}
