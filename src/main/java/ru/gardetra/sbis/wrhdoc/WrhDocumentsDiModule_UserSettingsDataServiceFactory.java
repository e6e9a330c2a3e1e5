/*
 * Provides a UserSettingsDataService built by the module's userSettingsDataService method from a
 * Context. The Context is not stored; the factory keeps its provider and asks it for a value on
 * each get() call before handing it to the module.
 */
package ru.gardetra.sbis.wrhdoc;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService;

@DaggerGenerated
public final class WrhDocumentsDiModule_UserSettingsDataServiceFactory implements Factory<UserSettingsDataService> {
  public final WrhDocumentsDiModule module;

  public final Provider<Context> contextProvider;

  public WrhDocumentsDiModule_UserSettingsDataServiceFactory(WrhDocumentsDiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSettingsDataService get() {
    // The Context is resolved per call, so each service receives whatever the Context provider
    // yields at that moment.
    return userSettingsDataService(module, contextProvider.get());
  }

  public static WrhDocumentsDiModule_UserSettingsDataServiceFactory create(
      WrhDocumentsDiModule module, Provider<Context> contextProvider) {
    return new WrhDocumentsDiModule_UserSettingsDataServiceFactory(module, contextProvider);
  }

  /**
   * Static form of get() for callers that already have a Context; a null returned by the module
   * raises NullPointerException.
   */
  public static UserSettingsDataService userSettingsDataService(WrhDocumentsDiModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.userSettingsDataService(context));
  }
}
