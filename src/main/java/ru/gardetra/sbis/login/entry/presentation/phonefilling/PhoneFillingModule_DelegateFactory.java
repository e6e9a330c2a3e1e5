/*
 * Supplies PhoneFillingModule's RequestDelegate: get resolves the AuthenticationProcedure and lets
 * the module build a PhoneFillingDelegate from it. The factory keeps no instance itself, so each
 * get asks the module again.
 */
package ru.gardetra.sbis.login.entry.presentation.phonefilling;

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
public final class PhoneFillingModule_DelegateFactory implements Factory<RequestDelegate> {
  public final PhoneFillingModule module;

  public final Provider<AuthenticationProcedure> procedureProvider;

  public PhoneFillingModule_DelegateFactory(PhoneFillingModule module, Provider<AuthenticationProcedure> procedureProvider) {
    this.module = module;
    this.procedureProvider = procedureProvider;
  }

  @Override
  public RequestDelegate get() {
    return delegate(module, procedureProvider.get());
  }

  public static PhoneFillingModule_DelegateFactory create(PhoneFillingModule module, Provider<AuthenticationProcedure> procedureProvider) {
    return new PhoneFillingModule_DelegateFactory(module, procedureProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException on a null result; the module returns a
  // newly constructed PhoneFillingDelegate, so that branch is not reached.
  public static RequestDelegate delegate(PhoneFillingModule instance, AuthenticationProcedure procedure) {
    return Preconditions.checkNotNullFromProvides(instance.delegate(procedure));
  }
}
