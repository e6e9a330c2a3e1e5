/*
 * Dagger factory that supplies the SocialViewModel binding from
 * EntryModule.provideSocialViewModelDelegate. It combines a SocialAuthRouter, an
 * EntrySocialRequestDelegate, the auth config and the auth dependency. get() resolves the four
 * providers in the module method's parameter order and hands them to the static helper, which
 * calls the module and rejects null.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntrySocialRequestDelegate;
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialAuthRouter;
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel;

@DaggerGenerated
public final class EntryModule_ProvideSocialViewModelDelegateFactory implements Factory<SocialViewModel> {
  public final EntryModule module;

  /**
   * Source of the SocialAuthRouter argument; that type is also what
   * EntryModule.provideSocialAuthRouter returns when given an EntryRouter.
   */
  public final Provider<SocialAuthRouter> routerProvider;

  public final Provider<EntrySocialRequestDelegate> delegateProvider;

  public final Provider<AuthConfig> configProvider;

  public final Provider<AuthDependency> dependencyProvider;

  public EntryModule_ProvideSocialViewModelDelegateFactory(EntryModule module,
      Provider<SocialAuthRouter> routerProvider,
      Provider<EntrySocialRequestDelegate> delegateProvider, Provider<AuthConfig> configProvider,
      Provider<AuthDependency> dependencyProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.delegateProvider = delegateProvider;
    this.configProvider = configProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SocialViewModel get() {
    // All four dependencies are fetched on every call, so each call gives the module a newly
    // resolved set of inputs.
    return provideSocialViewModelDelegate(module, routerProvider.get(), delegateProvider.get(), configProvider.get(), dependencyProvider.get());
  }

  public static EntryModule_ProvideSocialViewModelDelegateFactory create(EntryModule module,
      Provider<SocialAuthRouter> routerProvider,
      Provider<EntrySocialRequestDelegate> delegateProvider, Provider<AuthConfig> configProvider,
      Provider<AuthDependency> dependencyProvider) {
    return new EntryModule_ProvideSocialViewModelDelegateFactory(module, routerProvider, delegateProvider, configProvider, dependencyProvider);
  }

  public static SocialViewModel provideSocialViewModelDelegate(EntryModule instance,
      SocialAuthRouter router, EntrySocialRequestDelegate delegate, AuthConfig config,
      AuthDependency dependency) {
    // NullPointerException if the module method returns null, raised before the value reaches any
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialViewModelDelegate(router, delegate, config, dependency));
  }
}
