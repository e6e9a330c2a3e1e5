/*
 * Produces the RequestDelegate for the recovery code screen by taking a RecoveryProcedure from its
 * provider and passing it through RecoveryModule.provideDelegate, which returns that same object
 * typed as the delegate interface.
 */
package ru.gardetra.sbis.login.recovery.presentation.code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecoveryModule_ProvideDelegateFactory implements Factory<RequestDelegate> {
  public final RecoveryModule module;

  public final Provider<RecoveryProcedure> procedureProvider;

  public RecoveryModule_ProvideDelegateFactory(RecoveryModule module, Provider<RecoveryProcedure> procedureProvider) {
    this.module = module;
    this.procedureProvider = procedureProvider;
  }

  @Override
  public RequestDelegate get() {
    // Nothing is cached here; each get() asks the procedure provider again.
    return provideDelegate(module, procedureProvider.get());
  }

  public static RecoveryModule_ProvideDelegateFactory create(RecoveryModule module, Provider<RecoveryProcedure> procedureProvider) {
    return new RecoveryModule_ProvideDelegateFactory(module, procedureProvider);
  }

  public static RequestDelegate provideDelegate(RecoveryModule instance, RecoveryProcedure procedure) {
    // A null from the module method stops injection with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDelegate(procedure));
  }
}
