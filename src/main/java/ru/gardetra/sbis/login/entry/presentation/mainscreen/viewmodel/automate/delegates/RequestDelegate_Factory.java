/*
 * Creates RequestDelegate for the object graph: get resolves the AuthenticationProcedure and
 * passes it to newInstance, which calls the constructor, so each call gives a new delegate. create
 * builds the factory from the provider.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.login.entry.domain.AuthenticationProcedure;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestDelegate_Factory implements Factory<RequestDelegate> {
  // Resolved on every get, not once in the constructor.
  public final Provider<AuthenticationProcedure> procedureProvider;

  public RequestDelegate_Factory(Provider<AuthenticationProcedure> procedureProvider) {
    this.procedureProvider = procedureProvider;
  }

  @Override
  public RequestDelegate get() {
    return newInstance(procedureProvider.get());
  }

  public static RequestDelegate_Factory create(Provider<AuthenticationProcedure> procedureProvider) {
    return new RequestDelegate_Factory(procedureProvider);
  }

  public static RequestDelegate newInstance(AuthenticationProcedure procedure) {
    return new RequestDelegate(procedure);
  }
}
