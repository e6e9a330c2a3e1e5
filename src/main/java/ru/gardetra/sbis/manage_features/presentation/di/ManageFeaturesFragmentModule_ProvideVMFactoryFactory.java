/*
 * Supplies ManageFeaturesViewModel.Factory objects by calling the module's provideVMFactory with a
 * user account, a personal account and a GetValueInteractor. On every call, get reads the user
 * account, then the personal account, then the interactor from their providers, so no result is
 * cached. The static provideVMFactory serves callers that already hold these values, as
 * DaggerManageFeaturesFragmentComponent does.
 */
package ru.gardetra.sbis.manage_features.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.manage_features.data.GetValueInteractor;
import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesViewModel;
import ru.gardetra.sbis.verification_decl.account.PersonalAccount;
import ru.gardetra.sbis.verification_decl.account.UserAccount;

@DaggerGenerated
public final class ManageFeaturesFragmentModule_ProvideVMFactoryFactory implements Factory<ManageFeaturesViewModel.Factory> {
  public final ManageFeaturesFragmentModule module;

  public final Provider<UserAccount> userAccountProvider;

  public final Provider<PersonalAccount> personalAccountProvider;

  public final Provider<GetValueInteractor> interactorProvider;

  public ManageFeaturesFragmentModule_ProvideVMFactoryFactory(
      ManageFeaturesFragmentModule module, Provider<UserAccount> userAccountProvider,
      Provider<PersonalAccount> personalAccountProvider,
      Provider<GetValueInteractor> interactorProvider) {
    this.module = module;
    this.userAccountProvider = userAccountProvider;
    this.personalAccountProvider = personalAccountProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ManageFeaturesViewModel.Factory get() {
    // All three providers are asked again on each call, so two calls can build factories from
    // different accounts if the providers return different objects.
    return provideVMFactory(module, userAccountProvider.get(), personalAccountProvider.get(), interactorProvider.get());
  }

  public static ManageFeaturesFragmentModule_ProvideVMFactoryFactory create(
      ManageFeaturesFragmentModule module, Provider<UserAccount> userAccountProvider,
      Provider<PersonalAccount> personalAccountProvider,
      Provider<GetValueInteractor> interactorProvider) {
    // Only stores the providers; none of them is read until get.
    return new ManageFeaturesFragmentModule_ProvideVMFactoryFactory(module, userAccountProvider, personalAccountProvider, interactorProvider);
  }

  public static ManageFeaturesViewModel.Factory provideVMFactory(
      ManageFeaturesFragmentModule module, UserAccount userAccount,
      PersonalAccount personalAccount, GetValueInteractor interactor) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so a
    // missing factory fails here rather than later in the fragment.
    return Preconditions.checkNotNullFromProvides(module.provideVMFactory(userAccount, personalAccount, interactor));
  }
}
