/*
 * Fills the two injected fields of RegistrationDataFillingFragment, viewModel and router, from two
 * providers. injectMembers takes one value from each provider and writes it through a static
 * helper. Each helper assigns the field directly, so both fields must stay visible to this
 * package. The InjectedFieldSignature annotations record which field each helper writes.
 */
package ru.gardetra.sbis.login.registration.presentation.fillingdata.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.login.registration.presentation.fillingdata.RegistrationDataFillingRouter;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.RegistrationDataFillingViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationDataFillingFragment_MembersInjector implements MembersInjector<RegistrationDataFillingFragment> {
  public final Provider<RegistrationDataFillingViewModel> viewModelProvider;

  public final Provider<RegistrationDataFillingRouter> routerProvider;

  public RegistrationDataFillingFragment_MembersInjector(
      Provider<RegistrationDataFillingViewModel> viewModelProvider,
      Provider<RegistrationDataFillingRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<RegistrationDataFillingFragment> create(
      Provider<RegistrationDataFillingViewModel> viewModelProvider,
      Provider<RegistrationDataFillingRouter> routerProvider) {
    return new RegistrationDataFillingFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(RegistrationDataFillingFragment instance) {
    // The view model is written before the router. Each get may return a new instance unless the
    // provider passed to create is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Plain field assignment, with no null check; whatever the provider returned is stored.
  @InjectedFieldSignature("ru.gardetra.sbis.login.registration.presentation.fillingdata.view.RegistrationDataFillingFragment.viewModel")
  public static void injectViewModel(RegistrationDataFillingFragment instance,
      RegistrationDataFillingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.registration.presentation.fillingdata.view.RegistrationDataFillingFragment.router")
  public static void injectRouter(RegistrationDataFillingFragment instance,
      RegistrationDataFillingRouter router) {
    instance.router = router;
  }
}
