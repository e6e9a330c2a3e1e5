/*
 * Dagger factory that produces the RequestDelegate through ConfirmationModule. On each get it
 * resolves the procedure and calls the module's delegate method with it, and the result is checked
 * for null.
 */
package ru.gardetra.sbis.login.entry.presentation.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.login.entry.domain.AuthenticationProcedure;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmationModule_DelegateFactory implements Factory<RequestDelegate> {
  // The module instance is held directly because delegate is an instance method on it.
  public final ConfirmationModule module;

  public final Provider<AuthenticationProcedure> procedureProvider;

  public ConfirmationModule_DelegateFactory(ConfirmationModule module, Provider<AuthenticationProcedure> procedureProvider) {
    this.module = module;
    this.procedureProvider = procedureProvider;
  }

  @Override
  public RequestDelegate get() {
    // Queries the procedure provider on each call; any scoping is applied by the component that
    // wraps this factory.
    return delegate(module, procedureProvider.get());
  }

  public static ConfirmationModule_DelegateFactory create(ConfirmationModule module, Provider<AuthenticationProcedure> procedureProvider) {
    return new ConfirmationModule_DelegateFactory(module, procedureProvider);
  }

  public static RequestDelegate delegate(ConfirmationModule instance, AuthenticationProcedure procedure) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null delegate.
    return Preconditions.checkNotNullFromProvides(instance.delegate(procedure));
  }
}
