/*
 * Creates the user interactor for the single-selection module from the current-account and
 * employees-controller feature providers. get takes both fresh from their Dagger providers on each
 * call and hands them to the module's provideUserInteractor. Unlike the other factories in this
 * package, it may yield null.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.interactor.UserInteractor;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;
import ru.gardetra.sbis.verification_decl.login.CurrentAccount;

@DaggerGenerated
public final class ClientListSingleSelectionDiModule_ProvideUserInteractorFactory implements Factory<UserInteractor> {
  public final ClientListSingleSelectionDiModule module;

  public final Provider<FeatureProvider<CurrentAccount>> currentAccountProvider;

  public final Provider<FeatureProvider<EmployeesControllerWrapper.Provider>> employeesControllerProvider;

  public ClientListSingleSelectionDiModule_ProvideUserInteractorFactory(
      ClientListSingleSelectionDiModule module,
      Provider<FeatureProvider<CurrentAccount>> currentAccountProvider,
      Provider<FeatureProvider<EmployeesControllerWrapper.Provider>> employeesControllerProvider) {
    this.module = module;
    this.currentAccountProvider = currentAccountProvider;
    this.employeesControllerProvider = employeesControllerProvider;
  }

  @Override
  @Nullable
  public UserInteractor get() {
    // Both feature providers are requested before the module runs, current account first, and
    // their results are passed on even if null.
    return provideUserInteractor(module, currentAccountProvider.get(), employeesControllerProvider.get());
  }

  public static ClientListSingleSelectionDiModule_ProvideUserInteractorFactory create(
      ClientListSingleSelectionDiModule module,
      Provider<FeatureProvider<CurrentAccount>> currentAccountProvider,
      Provider<FeatureProvider<EmployeesControllerWrapper.Provider>> employeesControllerProvider) {
    return new ClientListSingleSelectionDiModule_ProvideUserInteractorFactory(module, currentAccountProvider, employeesControllerProvider);
  }

  @Nullable
  public static UserInteractor provideUserInteractor(ClientListSingleSelectionDiModule instance,
      FeatureProvider<CurrentAccount> currentAccount,
      FeatureProvider<EmployeesControllerWrapper.Provider> employeesController) {
    // The module's result is returned without checkNotNullFromProvides, so a null interactor is
    // passed on as null to anything depending on UserInteractor. Both get and this method are
    // marked @Nullable to match.
    return instance.provideUserInteractor(currentAccount, employeesController);
  }
}
