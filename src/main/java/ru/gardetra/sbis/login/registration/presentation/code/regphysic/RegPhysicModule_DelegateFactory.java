/*
 * Dagger factory wrapping RegPhysicModule.delegate: get reads the phone and social procedure
 * providers on every call and passes both, with the module, to the static delegate method, which
 * builds the combined delegate and checks that it is not null. create builds the factory from the
 * module and both providers.
 */
package ru.gardetra.sbis.login.registration.presentation.code.regphysic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicProcedure;
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicSocialProcedure;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegPhysicModule_DelegateFactory implements Factory<RequestDelegate> {
  public final RegPhysicModule module;

  public final Provider<RegistrationPhysicProcedure> physicProcedureProvider;

  public final Provider<RegistrationPhysicSocialProcedure> socialProcedureProvider;

  public RegPhysicModule_DelegateFactory(RegPhysicModule module, Provider<RegistrationPhysicProcedure> physicProcedureProvider, Provider<RegistrationPhysicSocialProcedure> socialProcedureProvider) {
    this.module = module;
    this.physicProcedureProvider = physicProcedureProvider;
    this.socialProcedureProvider = socialProcedureProvider;
  }

  @Override
  public RequestDelegate get() {
    // Both providers are read before the module runs, so both procedures are obtained even if the
    // screen then uses only one of the flows.
    return delegate(module, physicProcedureProvider.get(), socialProcedureProvider.get());
  }

  public static RegPhysicModule_DelegateFactory create(RegPhysicModule module, Provider<RegistrationPhysicProcedure> physicProcedureProvider, Provider<RegistrationPhysicSocialProcedure> socialProcedureProvider) {
    return new RegPhysicModule_DelegateFactory(module, physicProcedureProvider, socialProcedureProvider);
  }

  public static RequestDelegate delegate(RegPhysicModule instance, RegistrationPhysicProcedure physicProcedure, RegistrationPhysicSocialProcedure socialProcedure) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; otherwise
    // the new combined object is returned.
    return Preconditions.checkNotNullFromProvides(instance.delegate(physicProcedure, socialProcedure));
  }
}
