/*
 * Sets the viewModel field of a LoginChoiceFragment from a Provider. injectMembers asks the
 * provider for a value on each call and hands it to the static injectViewModel, which assigns the
 * field. Until that happens, reading the lateinit field throws.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginchoice.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.login.recovery.presentation.loginchoice.LoginChoiceViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginChoiceFragment_MembersInjector implements MembersInjector<LoginChoiceFragment> {
  public final Provider<LoginChoiceViewModel> viewModelProvider;

  public LoginChoiceFragment_MembersInjector(Provider<LoginChoiceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LoginChoiceFragment> create(Provider<LoginChoiceViewModel> viewModelProvider) {
    return new LoginChoiceFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LoginChoiceFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.recovery.presentation.loginchoice.view.LoginChoiceFragment.viewModel")
  public static void injectViewModel(LoginChoiceFragment instance, LoginChoiceViewModel viewModel) {
    // Direct assignment works because a Kotlin lateinit property exposes its backing field with
    // the property's own visibility.
    instance.viewModel = viewModel;
  }
}
