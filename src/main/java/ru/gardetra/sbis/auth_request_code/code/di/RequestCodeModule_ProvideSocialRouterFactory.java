/*
 * Turns the request-code router into a SocialAuthRouter by passing it to
 * RequestCodeModule.provideSocialRouter. The router is resolved from its provider only when get()
 * runs, and a null return from the module becomes a NullPointerException.
 */
package ru.gardetra.sbis.auth_request_code.code.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter;
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialAuthRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequestCodeModule_ProvideSocialRouterFactory implements Factory<SocialAuthRouter> {
  public final RequestCodeModule module;

  public final Provider<RequestCodeRouter> routerProvider;

  public RequestCodeModule_ProvideSocialRouterFactory(RequestCodeModule module,
      Provider<RequestCodeRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SocialAuthRouter get() {
    // The component passes its cached router provider here, so the social router is built from the
    // same router instance the rest of the screen uses.
    return provideSocialRouter(module, routerProvider.get());
  }

  public static RequestCodeModule_ProvideSocialRouterFactory create(RequestCodeModule module,
      Provider<RequestCodeRouter> routerProvider) {
    return new RequestCodeModule_ProvideSocialRouterFactory(module, routerProvider);
  }

  public static SocialAuthRouter provideSocialRouter(RequestCodeModule instance,
      RequestCodeRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialRouter(router));
  }
}
