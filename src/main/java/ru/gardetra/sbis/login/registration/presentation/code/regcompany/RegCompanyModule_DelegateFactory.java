/*
 * Dagger factory wrapping RegCompanyModule.delegate: get reads the procedure provider on every
 * call and passes the procedure, with the module, to the static delegate method, which calls the
 * module and checks that the result is not null. create builds the factory from the module and
 * provider.
 */
package ru.gardetra.sbis.login.registration.presentation.code.regcompany;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationCompanyProcedure;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegCompanyModule_DelegateFactory implements Factory<RequestDelegate> {
  public final RegCompanyModule module;

  public final Provider<RegistrationCompanyProcedure> procedureProvider;

  public RegCompanyModule_DelegateFactory(RegCompanyModule module, Provider<RegistrationCompanyProcedure> procedureProvider) {
    this.module = module;
    this.procedureProvider = procedureProvider;
  }

  @Override
  public RequestDelegate get() {
    return delegate(module, procedureProvider.get());
  }

  public static RegCompanyModule_DelegateFactory create(RegCompanyModule module, Provider<RegistrationCompanyProcedure> procedureProvider) {
    return new RegCompanyModule_DelegateFactory(module, procedureProvider);
  }

  public static RequestDelegate delegate(RegCompanyModule instance, RegistrationCompanyProcedure procedure) {
    // checkNotNullFromProvides throws a NullPointerException on a null result; the module returns
    // the procedure as given, so the delegate is that same object.
    return Preconditions.checkNotNullFromProvides(instance.delegate(procedure));
  }
}
