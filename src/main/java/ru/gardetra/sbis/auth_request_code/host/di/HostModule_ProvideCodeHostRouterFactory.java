/*
 * Builds the `CodeHostRouter` from `HostModule`. `get` resolves the `Context` and
 * `FragmentCommandRunner` providers only when it is called, then passes them to the static
 * `provideCodeHostRouter`, which calls the module and rejects a null result. The factory caches
 * nothing. `DaggerHostFragmentComponent` wraps it in `DoubleCheck`, so each component makes one
 * router that uses that component's single command runner.
 */
package ru.gardetra.sbis.auth_request_code.host.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment;
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostModule_ProvideCodeHostRouterFactory implements Factory<CodeHostRouter> {
  public final HostModule module;

  public final Provider<Context> contextProvider;

  public final Provider<FragmentCommandRunner<CodeHostFragment>> commandRunnerProvider;

  public HostModule_ProvideCodeHostRouterFactory(HostModule module, Provider<Context> contextProvider, Provider<FragmentCommandRunner<CodeHostFragment>> commandRunnerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commandRunnerProvider = commandRunnerProvider;
  }

  @Override
  public CodeHostRouter get() {
    // The providers are read only here, so creating the factory does not build a context or a
    // runner.
    return provideCodeHostRouter(module, contextProvider.get(), commandRunnerProvider.get());
  }

  public static HostModule_ProvideCodeHostRouterFactory create(HostModule module, Provider<Context> contextProvider, Provider<FragmentCommandRunner<CodeHostFragment>> commandRunnerProvider) {
    return new HostModule_ProvideCodeHostRouterFactory(module, contextProvider, commandRunnerProvider);
  }

  public static CodeHostRouter provideCodeHostRouter(HostModule instance, Context context, FragmentCommandRunner<CodeHostFragment> commandRunner) {
    // `checkNotNullFromProvides` throws `NullPointerException` when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCodeHostRouter(context, commandRunner));
  }
}
