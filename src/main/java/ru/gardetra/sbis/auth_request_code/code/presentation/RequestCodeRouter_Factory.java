/*
 * Builds RequestCodeRouter instances for Dagger from seven providers, one per constructor
 * dependency. create wraps the providers into a factory, and get resolves all seven and passes
 * them to newInstance. newInstance is the one place that calls the RequestCodeRouter constructor,
 * so the factory path and direct callers build routers the same way. Nothing is cached here, so
 * whether two routers share a dependency depends only on the providers supplied.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation;

import android.content.Intent;
import android.content.res.Resources;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig;
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@DaggerGenerated
public final class RequestCodeRouter_Factory implements Factory<RequestCodeRouter> {
  /**
   * Supplies the command runner bound to RequestCodeFragment; like the other six provider fields
   * it is only read inside get.
   */
  public final Provider<FragmentCommandRunner<RequestCodeFragment>> commandRunnerProvider;

  public final Provider<CodeHostRouter> codeHostRouterProvider;

  public final Provider<RequestCodeFragment> fragmentProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<PinCodeFeature<Object>> pinCodeFeatureProvider;

  public final Provider<RequestCodeConfig> configProvider;

  public final Provider<ActivityResultLauncher<Intent>> launcherProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until the first
   * get.
   */
  public RequestCodeRouter_Factory(
      Provider<FragmentCommandRunner<RequestCodeFragment>> commandRunnerProvider,
      Provider<CodeHostRouter> codeHostRouterProvider, Provider<RequestCodeFragment> fragmentProvider,
      Provider<Resources> resourcesProvider, Provider<PinCodeFeature<Object>> pinCodeFeatureProvider,
      Provider<RequestCodeConfig> configProvider,
      Provider<ActivityResultLauncher<Intent>> launcherProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
    this.codeHostRouterProvider = codeHostRouterProvider;
    this.fragmentProvider = fragmentProvider;
    this.resourcesProvider = resourcesProvider;
    this.pinCodeFeatureProvider = pinCodeFeatureProvider;
    this.configProvider = configProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public RequestCodeRouter get() {
    // Resolves each provider once per router, in constructor-parameter order from the command
    // runner to the launcher; if any provider throws, no router is built and the later providers
    // are not asked.
    return newInstance(commandRunnerProvider.get(), codeHostRouterProvider.get(), fragmentProvider.get(), resourcesProvider.get(), pinCodeFeatureProvider.get(), configProvider.get(), launcherProvider.get());
  }

  public static RequestCodeRouter_Factory create(
      Provider<FragmentCommandRunner<RequestCodeFragment>> commandRunnerProvider,
      Provider<CodeHostRouter> codeHostRouterProvider, Provider<RequestCodeFragment> fragmentProvider,
      Provider<Resources> resourcesProvider, Provider<PinCodeFeature<Object>> pinCodeFeatureProvider,
      Provider<RequestCodeConfig> configProvider,
      Provider<ActivityResultLauncher<Intent>> launcherProvider) {
    return new RequestCodeRouter_Factory(commandRunnerProvider, codeHostRouterProvider, fragmentProvider, resourcesProvider, pinCodeFeatureProvider, configProvider, launcherProvider);
  }

  /**
   * Takes already resolved values, so a router can be built without any providers; keep the
   * argument order in step with the RequestCodeRouter constructor.
   */
  public static RequestCodeRouter newInstance(
      FragmentCommandRunner<RequestCodeFragment> commandRunner, CodeHostRouter codeHostRouter,
      RequestCodeFragment fragment, Resources resources, PinCodeFeature<Object> pinCodeFeature,
      RequestCodeConfig config, ActivityResultLauncher<Intent> launcher) {
    return new RequestCodeRouter(commandRunner, codeHostRouter, fragment, resources, pinCodeFeature, config, launcher);
  }
}
