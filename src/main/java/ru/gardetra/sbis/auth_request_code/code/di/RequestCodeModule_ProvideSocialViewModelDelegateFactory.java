/*
 * Builds the SocialViewModel from three inputs, the social router, the request-code social
 * delegate and the screen config, through RequestCodeModule.provideSocialViewModelDelegate. get()
 * resolves the three providers in that order and then calls the static helper. The component
 * caches the result with DoubleCheck, so this runs once per component.
 */
package ru.gardetra.sbis.auth_request_code.code.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeSocialDelegate;
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig;
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialAuthRouter;
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequestCodeModule_ProvideSocialViewModelDelegateFactory implements Factory<SocialViewModel> {
  public final RequestCodeModule module;

  public final Provider<SocialAuthRouter> socialRouterProvider;

  public final Provider<RequestCodeSocialDelegate> delegateProvider;

  public final Provider<RequestCodeConfig> configProvider;

  public RequestCodeModule_ProvideSocialViewModelDelegateFactory(RequestCodeModule module,
      Provider<SocialAuthRouter> socialRouterProvider,
      Provider<RequestCodeSocialDelegate> delegateProvider,
      Provider<RequestCodeConfig> configProvider) {
    this.module = module;
    this.socialRouterProvider = socialRouterProvider;
    this.delegateProvider = delegateProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SocialViewModel get() {
    // Resolving the social router first can set off construction of the whole request-code router
    // chain; the config comes from the host adapter, which throws if the host returns null.
    return provideSocialViewModelDelegate(module, socialRouterProvider.get(), delegateProvider.get(), configProvider.get());
  }

  public static RequestCodeModule_ProvideSocialViewModelDelegateFactory create(
      RequestCodeModule module, Provider<SocialAuthRouter> socialRouterProvider,
      Provider<RequestCodeSocialDelegate> delegateProvider,
      Provider<RequestCodeConfig> configProvider) {
    return new RequestCodeModule_ProvideSocialViewModelDelegateFactory(module, socialRouterProvider, delegateProvider, configProvider);
  }

  public static SocialViewModel provideSocialViewModelDelegate(RequestCodeModule instance,
      SocialAuthRouter socialRouter, RequestCodeSocialDelegate delegate,
      RequestCodeConfig config) {
    // A null from the module becomes a NullPointerException, so consumers never receive a null
    // SocialViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialViewModelDelegate(socialRouter, delegate, config));
  }
}
