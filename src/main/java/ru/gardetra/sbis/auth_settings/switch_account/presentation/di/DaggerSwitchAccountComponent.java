/*
 * Wires the switch-account screen: it takes a CommonSingletonComponent, a
 * BaseLoginSingletonComponent and the host Fragment, and fills the viewModel field of
 * SwitchAccountFragment and AccountToolbarHelper. Each injection walks one chain: the session
 * interactor gives an AccountRepository, the module gives a command runner for the stored fragment
 * and a router built on it plus the base dependency, these and two common services build a
 * SwitchAccountViewModelFactory, and the module's provideSingleViewModel turns fragment plus
 * factory into the view model. Nothing is held between calls, so every inject or helper method
 * rebuilds the whole chain from the two parent components.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.auth_settings.switch_account.data.AccountRepository;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.AccountToolbarHelper;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.AccountToolbarHelper_MembersInjector;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountFragment;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountFragment_MembersInjector;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountRouter;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
public final class DaggerSwitchAccountComponent implements SwitchAccountComponent {
  public final CommonSingletonComponent commonComponent;

  public final BaseLoginSingletonComponent baseComponent;

  public final SwitchAccountModule module;

  /**
   * The same fragment, fixed at create time, feeds the command runner and the view-model lookup
   * for both inject targets.
   */
  public final Fragment fragment;

  public DaggerSwitchAccountComponent(SwitchAccountModule module,
      BaseLoginSingletonComponent baseComponent, CommonSingletonComponent commonComponent,
      Fragment fragmentArg) {
    this.commonComponent = commonComponent;
    this.baseComponent = baseComponent;
    this.module = module;
    this.fragment = fragmentArg;

  }

  /**
   * Entry point for building a component; the returned Factory null-checks its inputs.
   */
  public static SwitchAccountComponent.Factory factory() {
    return new Factory();
  }

  public final AccountRepository accountRepository() {
    // A new repository per call; checkNotNullFromComponent throws if the base component yields no
    // session interactor.
    return new AccountRepository(Preconditions.checkNotNullFromComponent(baseComponent.getSessionInteractor()));
  }

  public final FragmentCommandRunner<Fragment> fragmentCommandRunner() {
    return SwitchAccountModule_ProvideCommandRunnerFactory.provideCommandRunner(module, fragment);
  }

  public final SwitchAccountRouter switchAccountRouter() {
    // The runner is built first and passed straight into the router, so each router gets its own
    // fresh runner.
    return SwitchAccountModule_ProvideRouterFactory.provideRouter(module, fragmentCommandRunner(), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDependency()));
  }

  public final SwitchAccountViewModelFactory switchAccountViewModelFactory() {
    // getSessionInteractor is called twice in one build, once inside accountRepository() and once
    // here, and both results go through the same null check.
    return new SwitchAccountViewModelFactory(accountRepository(), switchAccountRouter(), Preconditions.checkNotNullFromComponent(commonComponent.getResourceProvider()), Preconditions.checkNotNullFromComponent(commonComponent.getNetworkUtils()), Preconditions.checkNotNullFromComponent(baseComponent.getSessionInteractor()));
  }

  public final SwitchAccountViewModel switchAccountViewModel() {
    // The fragment is passed along with the freshly built factory; what view model comes back is
    // decided by the module method, and a null from it throws.
    return SwitchAccountModule_ProvideSingleViewModelFactory.provideSingleViewModel(module, fragment, switchAccountViewModelFactory());
  }

  public final SwitchAccountFragment injectSwitchAccountFragment(SwitchAccountFragment instance) {
    SwitchAccountFragment_MembersInjector.injectViewModel(instance, switchAccountViewModel());
    return instance;
  }

  public final AccountToolbarHelper injectAccountToolbarHelper(AccountToolbarHelper instance) {
    AccountToolbarHelper_MembersInjector.injectViewModel(instance, switchAccountViewModel());
    return instance;
  }

  /**
   * Exposes the base component's interactor to dependents, with the same null check used
   * internally.
   */
  @Override
  public SessionInteractor getSessionInteractor() {
    return Preconditions.checkNotNullFromComponent(baseComponent.getSessionInteractor());
  }

  @Override
  public void inject(SwitchAccountFragment fragment) {
    injectSwitchAccountFragment(fragment);
  }

  @Override
  public void inject(AccountToolbarHelper toolbarHelper) {
    injectAccountToolbarHelper(toolbarHelper);
  }

  /**
   * create() takes the components in the order common, base, fragment, while the constructor takes
   * base before common; both are different types, so a mix-up would not compile.
   */
  public static final class Factory implements SwitchAccountComponent.Factory {
    @Override
    public SwitchAccountComponent create(CommonSingletonComponent commonComponent,
        BaseLoginSingletonComponent baseComponent, Fragment fragment) {
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(baseComponent);
      Preconditions.checkNotNull(fragment);
      // A new SwitchAccountModule is made for each component, so module state is never shared
      // between components.
      return new DaggerSwitchAccountComponent(new SwitchAccountModule(), baseComponent, commonComponent, fragment);
    }
  }
}
