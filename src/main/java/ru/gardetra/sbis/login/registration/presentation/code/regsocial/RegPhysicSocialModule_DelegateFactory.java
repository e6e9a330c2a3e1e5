/*
 * Dagger factory wrapping RegPhysicSocialModule.delegate: get reads the procedure provider on
 * every call and passes the procedure, with the module, to the static delegate method, which calls
 * the module and checks the result. create builds the factory from the module and provider.
 */
package ru.gardetra.sbis.login.registration.presentation.code.regsocial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicSocialProcedure;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegPhysicSocialModule_DelegateFactory implements Factory<RequestDelegate> {
  public final RegPhysicSocialModule module;

  public final Provider<RegistrationPhysicSocialProcedure> procedureProvider;

  public RegPhysicSocialModule_DelegateFactory(RegPhysicSocialModule module, Provider<RegistrationPhysicSocialProcedure> procedureProvider) {
    this.module = module;
    this.procedureProvider = procedureProvider;
  }

  @Override
  public RequestDelegate get() {
    return delegate(module, procedureProvider.get());
  }

  public static RegPhysicSocialModule_DelegateFactory create(RegPhysicSocialModule module, Provider<RegistrationPhysicSocialProcedure> procedureProvider) {
    return new RegPhysicSocialModule_DelegateFactory(module, procedureProvider);
  }

  public static RequestDelegate delegate(RegPhysicSocialModule instance, RegistrationPhysicSocialProcedure procedure) {
    // checkNotNullFromProvides throws a NullPointerException on a null result; otherwise the
    // procedure itself is returned as the delegate.
    return Preconditions.checkNotNullFromProvides(instance.delegate(procedure));
  }
}
