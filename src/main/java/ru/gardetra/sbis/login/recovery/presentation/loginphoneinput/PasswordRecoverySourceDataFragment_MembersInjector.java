/*
 * Fills the viewModel field of a PasswordRecoverySourceDataFragment. injectMembers takes one value
 * from viewModelProvider per call and passes it to the static injectViewModel, which writes the
 * field. The @InjectedFieldSignature annotation records the fully qualified field being set.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginphoneinput;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordRecoverySourceDataFragment_MembersInjector implements MembersInjector<PasswordRecoverySourceDataFragment> {
  public final Provider<PasswordRecoverySourceDataViewModel> viewModelProvider;

  public PasswordRecoverySourceDataFragment_MembersInjector(Provider<PasswordRecoverySourceDataViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PasswordRecoverySourceDataFragment> create(Provider<PasswordRecoverySourceDataViewModel> viewModelProvider) {
    return new PasswordRecoverySourceDataFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PasswordRecoverySourceDataFragment instance) {
    // A provider may hand out a new or a shared object on each get(), so repeated injection does
    // not by itself keep the same view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.PasswordRecoverySourceDataFragment.viewModel")
  public static void injectViewModel(PasswordRecoverySourceDataFragment instance, PasswordRecoverySourceDataViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
