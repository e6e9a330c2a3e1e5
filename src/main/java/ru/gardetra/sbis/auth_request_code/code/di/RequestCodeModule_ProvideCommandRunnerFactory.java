/*
 * Supplies a FragmentCommandRunner for RequestCodeFragment by calling provideCommandRunner on the
 * held RequestCodeModule. The module is stored directly, while the fragment is taken from its
 * provider on each get.
 */
package ru.gardetra.sbis.auth_request_code.code.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestCodeModule_ProvideCommandRunnerFactory implements Factory<FragmentCommandRunner<RequestCodeFragment>> {
  public final RequestCodeModule module;

  public final Provider<RequestCodeFragment> fragmentProvider;

  public RequestCodeModule_ProvideCommandRunnerFactory(RequestCodeModule module, Provider<RequestCodeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentCommandRunner<RequestCodeFragment> get() {
    return provideCommandRunner(module, fragmentProvider.get());
  }

  public static RequestCodeModule_ProvideCommandRunnerFactory create(RequestCodeModule module, Provider<RequestCodeFragment> fragmentProvider) {
    return new RequestCodeModule_ProvideCommandRunnerFactory(module, fragmentProvider);
  }

  public static FragmentCommandRunner<RequestCodeFragment> provideCommandRunner(RequestCodeModule instance, RequestCodeFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null runner never reaches the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(fragment));
  }
}
