/*
 * Holds the dependency graph of the code-request host screen. The four values passed to
 * `Factory.create` are stored and returned as they are. The router, command runner, `Resources`
 * and `ResourceProvider` come from `HostModule` through providers wrapped in `DoubleCheck`, so
 * each is built at most once per component, on first use. The error handler is built again on
 * every call from the cached `Resources` and router, and the back-press flag is read from the
 * module on every call.
 */
package ru.gardetra.sbis.auth_request_code.host.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment;
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig;
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.utils.ErrorHandler;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerHostFragmentComponent implements HostFragmentComponent {
  // Kept so that `errorHandler` and `provideCloseOnBackPress` can call the module directly.
  public final HostModule hostModule;

  public final Context context;

  public final RequestDelegate requestDelegate;

  public final RequestCodeConfig requestCodeConfig;

  // Wraps the given `Context` with `InstanceFactory`, so module factories can take it as a
  // `Provider`.
  public Provider<Context> contextProvider;

  // One command runner per component; the router gets this same instance.
  public Provider<FragmentCommandRunner<CodeHostFragment>> commandRunnerProvider;

  public Provider<CodeHostRouter> codeHostRouterProvider;

  public Provider<Resources> resourcesProvider;

  public Provider<ResourceProvider> resourceProvider;

  // Every field is assigned before `initialize` wires the providers.
  public DaggerHostFragmentComponent(HostModule hostModuleParam, Context contextParam,
      RequestDelegate requestDelegateParam, RequestCodeConfig requestCodeConfigParam) {
    this.hostModule = hostModuleParam;
    this.context = contextParam;
    this.requestDelegate = requestDelegateParam;
    this.requestCodeConfig = requestCodeConfigParam;
    initialize(hostModuleParam, contextParam);
  }

  public static HostFragmentComponent.Factory factory() {
    return new Factory();
  }

  // Order is required: the router factory captures `contextProvider` and `commandRunnerProvider`
  // when it is created, so both must exist before this line. A provider that is still null at
  // capture time would fail later, at `get`.
  public final void initialize(final HostModule hostModuleParam, final Context contextParam) {
    this.contextProvider = InstanceFactory.create(contextParam);
    this.commandRunnerProvider = DoubleCheck.provider(HostModule_ProvideCommandRunnerFactory.create(hostModuleParam));
    this.codeHostRouterProvider = DoubleCheck.provider(HostModule_ProvideCodeHostRouterFactory.create(hostModuleParam, contextProvider, commandRunnerProvider));
    // `Resources` is cached once here and shared by `resources()` and `errorHandler()`.
    this.resourcesProvider = DoubleCheck.provider(HostModule_ProvideResourcesFactory.create(hostModuleParam, contextProvider));
    this.resourceProvider = DoubleCheck.provider(HostModule_ProvideResourcesProviderFactory.create(hostModuleParam, contextProvider));
  }

  @Override
  public Context context() {
    return context;
  }

  @Override
  public CodeHostRouter hostRouter() {
    return codeHostRouterProvider.get();
  }

  @Override
  public Resources resources() {
    return resourcesProvider.get();
  }

  @Override
  public ErrorHandler errorHandler() {
    // A new `ErrorHandler` on each call, built from the same cached `Resources` and router.
    return HostModule_ProvideErrorHandlerFactory.provideErrorHandler(hostModule, resourcesProvider.get(), codeHostRouterProvider.get());
  }

  @Override
  public RequestCodeConfig requestCodeConfig() {
    return requestCodeConfig;
  }

  @Override
  public RequestDelegate requestDelegate() {
    return requestDelegate;
  }

  @Override
  public boolean provideCloseOnBackPress() {
    // Read from the module on every call; no provider is involved.
    return hostModule.provideCloseOnBackPress();
  }

  // The entry point that `factory()` returns. It checks every argument before building the
  // component.
  public static final class Factory implements HostFragmentComponent.Factory {
    @Override
    public HostFragmentComponent create(Context context, RequestDelegate requestDelegate,
        RequestCodeConfig requestCodeConfig, HostModule module) {
      // `checkNotNull` throws `NullPointerException`, so a null argument stops creation here.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(requestDelegate);
      Preconditions.checkNotNull(requestCodeConfig);
      Preconditions.checkNotNull(module);
      // The constructor takes the module first, so the arguments are reordered at this call.
      return new DaggerHostFragmentComponent(module, context, requestDelegate, requestCodeConfig);
    }
  }
}
