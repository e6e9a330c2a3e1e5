/*
 * Dagger factory that turns an EntryRouter into the SocialAuthRouter binding by passing it to
 * EntryModule.provideSocialAuthRouter. get() resolves the router first, and the static helper then
 * calls the module and refuses a null result.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.entry.presentation.mainscreen.EntryRouter;
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialAuthRouter;

@DaggerGenerated
public final class EntryModule_ProvideSocialAuthRouterFactory implements Factory<SocialAuthRouter> {
  public final EntryModule module;

  public final Provider<EntryRouter> routerProvider;

  public EntryModule_ProvideSocialAuthRouterFactory(EntryModule module,
      Provider<EntryRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SocialAuthRouter get() {
    // Every call resolves the router anew before the module sees it, so the social router is built
    // on whatever EntryRouter the provider supplies then.
    return provideSocialAuthRouter(module, routerProvider.get());
  }

  public static EntryModule_ProvideSocialAuthRouterFactory create(EntryModule module,
      Provider<EntryRouter> routerProvider) {
    return new EntryModule_ProvideSocialAuthRouterFactory(module, routerProvider);
  }

  public static SocialAuthRouter provideSocialAuthRouter(EntryModule instance,
      EntryRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialAuthRouter(router));
  }
}
