/*
 * Wires the settings screen for one fragment. Factory.create checks the Application and Fragment
 * for null, makes a new SettingsModule and builds this component, whose constructor stores all
 * three and then runs initialize. initialize chains the providers in dependency order, Application
 * first, then the module's SettingsContentCreator, then SettingsViewModelFactory. The last two are
 * wrapped in DoubleCheck, so each is reused across the component. inject then fills a
 * SettingsHostFragment with a view model that the module builds from the stored fragment and the
 * shared factory.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.SettingsContentCreator;
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.SettingsHostFragment;
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.SettingsHostFragment_MembersInjector;
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.SettingsViewModel;
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.SettingsViewModelFactory;
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.SettingsViewModelFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSettingsComponent implements SettingsComponent {
  public final Fragment fragment;

  public final SettingsModule module;

  public final Application application;

  public Provider<SettingsViewModelFactory> viewModelFactoryProvider;

  public Provider<Application> applicationProvider;

  public Provider<SettingsContentCreator> settingsContentCreatorProvider;

  public DaggerSettingsComponent(SettingsModule settingsModuleParam, Application applicationParam,
      Fragment fragmentParam) {
    this.module = settingsModuleParam;
    this.fragment = fragmentParam;
    this.application = applicationParam;
    // The Provider fields stay null until initialize runs, so getViewModel and inject work only
    // after the constructor has finished.
    initialize(settingsModuleParam, applicationParam, fragmentParam);

  }

  public static SettingsComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final SettingsModule settingsModuleParam,
      final Application applicationParam, final Fragment fragmentParam) {
    // The content creator provider is built from applicationProvider, and the view model factory
    // provider from the content creator provider. Swapping these assignments would hand a null
    // Provider to the next create call, which fails only later, when get is first called.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.settingsContentCreatorProvider = DoubleCheck.provider(SettingsModule_ProvideSettingItemProviderFactory.create(settingsModuleParam, applicationProvider));
    this.viewModelFactoryProvider = DoubleCheck.provider(SettingsViewModelFactory_Factory.create(settingsContentCreatorProvider));
  }

  @Override
  public void inject(SettingsHostFragment hostFragment) {
    injectHostFragment(hostFragment);
  }

  @Override
  public Application getContext() {
    return application;
  }

  public final SettingsHostFragment injectHostFragment(SettingsHostFragment instance) {
    SettingsHostFragment_MembersInjector.injectViewModel(instance, getViewModel());
    return instance;
  }

  // Nothing is cached here. Each call goes back to the module for a view model, while the factory
  // passed in is the single DoubleCheck instance shared by the component.
  public final SettingsViewModel getViewModel() {
    return SettingsModule_ProvideViewModelFactory.provideViewModel(module, fragment, viewModelFactoryProvider.get());
  }

  public static final class Factory implements SettingsComponent.Factory {
    public Factory() {
    }

    @Override
    public SettingsComponent create(Application context, Fragment fragment) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(fragment);
      return new DaggerSettingsComponent(new SettingsModule(), context, fragment);
    }
  }
}
