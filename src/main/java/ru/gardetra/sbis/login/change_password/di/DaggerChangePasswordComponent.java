/*
 * Wires the change-password screen's object graph and exposes the resulting
 * ChangePasswordViewModel. The Builder collects a module, fragment, config, user id and delegate,
 * checks that each was set, and constructs the component, whose constructor runs initialize to
 * create the providers. Providers over caller values return those same instances. The router,
 * validator and view-model factory are wrapped in DoubleCheck, so each is built at most once per
 * component, and the other providers are not cached here. viewModel() reads the graph on demand.
 */
package ru.gardetra.sbis.login.change_password.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig;
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter;
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter_Factory;
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate;
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper_Factory;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator;
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  public final ChangePasswordModule module;

  public Provider<FragmentCommandRunner<ChangePasswordFragment>> commandRunnerProvider;

  public Provider<Context> contextProvider;

  public Provider<ChangePasswordFragment> fragmentProvider;

  public Provider<ChangePasswordRouter> routerProvider;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<PasswordValidator> validatorProvider;

  public Provider<Integer> integerProvider;

  public Provider<ChangePasswordDelegate> delegateProvider;

  public Provider<ChangePasswordConfig> configProvider;

  public Provider<ValidationRepository> validationRepositoryProvider;

  public Provider<ChangePasswordViewModelFactory> viewModelFactoryProvider;

  public DaggerChangePasswordComponent(ChangePasswordModule module,
      ChangePasswordFragment fragmentParam, ChangePasswordConfig changePasswordConfigParam,
      Integer userIdParam, ChangePasswordDelegate newPasswordDelegateParam) {

    // The module is also kept in a field because viewModel() calls it directly, outside the
    // provider chain.
    this.module = module;
    initialize(module, fragmentParam, changePasswordConfigParam, userIdParam, newPasswordDelegateParam);

  }

  public static ChangePasswordComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ChangePasswordModule module, ChangePasswordFragment fragmentParam,
      final ChangePasswordConfig changePasswordConfigParam, final Integer userIdParam,
      final ChangePasswordDelegate newPasswordDelegateParam) {
    // Assignment order matters, because each create call captures the current value of earlier
    // provider fields. fragmentProvider must be set before contextProvider, and contextProvider
    // before the router and resource providers; moving a line above its dependencies would capture
    // null.
    this.commandRunnerProvider = ChangePasswordModule_ProvideCommandRunnerFactory.create(module);
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.contextProvider = ChangePasswordModule_ProvideContextFactory.create(module, fragmentProvider);
    // DoubleCheck keeps the first router built, so every consumer in this component shares one
    // router.
    this.routerProvider = DoubleCheck.provider(ChangePasswordRouter_Factory.create(commandRunnerProvider, fragmentProvider, contextProvider));
    // This provider is not wrapped in DoubleCheck, so the component itself does not cache
    // ResourceProvider instances.
    this.resourceProvider = ResourceProvider_Factory.create(contextProvider);
    this.validatorProvider = DoubleCheck.provider(PasswordValidator_Factory.create(resourceProvider));
    this.integerProvider = InstanceFactory.create(userIdParam);
    this.delegateProvider = InstanceFactory.create(newPasswordDelegateParam);
    this.configProvider = InstanceFactory.create(changePasswordConfigParam);
    // The mapper factory is created inline instead of being stored. Each repository request goes
    // through ChangePasswordModule.provideValidationRepository again.
    this.validationRepositoryProvider = ChangePasswordModule_ProvideValidationRepositoryFactory.create(module, PasswordLevelMapper_Factory.create());
    // Cached with DoubleCheck, so repeated viewModel() calls reuse one
    // ChangePasswordViewModelFactory and only the final module call runs each time.
    this.viewModelFactoryProvider = DoubleCheck.provider(ChangePasswordViewModelFactory_Factory.create(routerProvider, validatorProvider, integerProvider, delegateProvider, resourceProvider, configProvider, validationRepositoryProvider));
  }

  @Override
  public ChangePasswordViewModel viewModel() {
    // Calls the module's provideViewModel on every invocation. Whether that yields a new or a
    // shared ChangePasswordViewModel is up to the module, and a null result throws a
    // NullPointerException.
    return ChangePasswordModule_ProvideViewModelFactory.provideViewModel(module, viewModelFactoryProvider.get());
  }

  public static final class Builder implements ChangePasswordComponent.Builder {
    public ChangePasswordModule module;

    public ChangePasswordFragment fragmentParam;

    public ChangePasswordConfig changePasswordConfigParam;

    public Integer userIdParam;

    public ChangePasswordDelegate newPasswordDelegateParam;

    public Builder() {}

    @Override
    public Builder newPasswordInputModule(ChangePasswordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder with(ChangePasswordFragment fragment) {
      this.fragmentParam = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder changePasswordConfig(ChangePasswordConfig changePasswordConfig) {
      this.changePasswordConfigParam = Preconditions.checkNotNull(changePasswordConfig);
      return this;
    }

    @Override
    public Builder userId(int userId) {
      // userId arrives as a primitive int and is boxed, so this null check can never fail; it only
      // stores the Integer.
      this.userIdParam = Preconditions.checkNotNull(userId);
      return this;
    }

    @Override
    public Builder newPasswordDelegate(ChangePasswordDelegate newPasswordDelegate) {
      this.newPasswordDelegateParam = Preconditions.checkNotNull(newPasswordDelegate);
      return this;
    }

    @Override
    public ChangePasswordComponent build() {
      // Requirements are checked in this order, so when several values are missing the exception
      // names the fragment first and the module last. The module has no default and must be
      // supplied through newPasswordInputModule.
      Preconditions.checkBuilderRequirement(fragmentParam, ChangePasswordFragment.class);
      Preconditions.checkBuilderRequirement(changePasswordConfigParam, ChangePasswordConfig.class);
      Preconditions.checkBuilderRequirement(userIdParam, Integer.class);
      Preconditions.checkBuilderRequirement(newPasswordDelegateParam, ChangePasswordDelegate.class);
      Preconditions.checkBuilderRequirement(module, ChangePasswordModule.class);
      return new DaggerChangePasswordComponent(module, fragmentParam, changePasswordConfigParam, userIdParam, newPasswordDelegateParam);
    }
  }
}
