/*
 * Supplies a DataBindingViewHolderHelper typed to LogPackageItemViewModel, built by
 * LogModule.provideDataBindingViewHolderHelper from a LogPackageViewHolderCallback. The callback
 * arrives through a Provider, so the Factory form asks for it at each get(), and the static helper
 * accepts an already built callback.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageItemViewModel;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewHolderCallback;

@DaggerGenerated
public final class LogModule_ProvideDataBindingViewHolderHelperFactory implements Factory<DataBindingViewHolderHelper<LogPackageItemViewModel>> {
  public final LogModule module;

  /**
   * Source of the callback that handles item actions; in DaggerLogComponent each such callback
   * wraps its own new LogPackageInteractor.
   */
  public final Provider<LogPackageViewHolderCallback> callbackProvider;

  public LogModule_ProvideDataBindingViewHolderHelperFactory(LogModule module,
      Provider<LogPackageViewHolderCallback> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public DataBindingViewHolderHelper<LogPackageItemViewModel> get() {
    // Each call obtains a callback from the Provider before asking the module for a helper.
    return provideDataBindingViewHolderHelper(module, callbackProvider.get());
  }

  public static LogModule_ProvideDataBindingViewHolderHelperFactory create(LogModule module,
      Provider<LogPackageViewHolderCallback> callbackProvider) {
    return new LogModule_ProvideDataBindingViewHolderHelperFactory(module, callbackProvider);
  }

  public static DataBindingViewHolderHelper<LogPackageItemViewModel> provideDataBindingViewHolderHelper(
      LogModule instance, LogPackageViewHolderCallback callback) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideDataBindingViewHolderHelper(callback));
  }
}
