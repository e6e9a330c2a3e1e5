/*
 * Supplies ExternalNavigationEvents by calling the module's no-argument externalNavigationEvents
 * method on each get(). The factory stores no instance of its own, so whether callers share one
 * object depends on the module method or on scoping applied around this factory.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.presentation.host.ExternalNavigationEvents;

@DaggerGenerated
public final class WrhDocumentsDiModule_ExternalNavigationEventsFactory implements Factory<ExternalNavigationEvents> {
  public final WrhDocumentsDiModule diModule;

  public WrhDocumentsDiModule_ExternalNavigationEventsFactory(WrhDocumentsDiModule diModule) {
    this.diModule = diModule;
  }

  @Override
  public ExternalNavigationEvents get() {
    return externalNavigationEvents(diModule);
  }

  public static WrhDocumentsDiModule_ExternalNavigationEventsFactory create(WrhDocumentsDiModule diModule) {
    return new WrhDocumentsDiModule_ExternalNavigationEventsFactory(diModule);
  }

  public static ExternalNavigationEvents externalNavigationEvents(WrhDocumentsDiModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.externalNavigationEvents());
  }
}
