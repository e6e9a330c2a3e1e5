/*
 * Gives a ManageFeaturesFragment its view model. FragmentComponentFactory checks the fragment and
 * the parent component for null and pairs them with a new module. On inject, the parent's current
 * and personal accounts and a new GetValueInteractor go into a view-model factory. The module uses
 * that factory and the fragment to produce the view model, which is then stored in the fragment.
 */
package ru.gardetra.sbis.manage_features.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.manage_features.data.DataSource;
import ru.gardetra.sbis.manage_features.data.GetValueInteractor;
import ru.gardetra.sbis.manage_features.data.di.ManageFeaturesComponent;
import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesFragment;
import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesFragment_MembersInjector;
import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesViewModel;

@DaggerGenerated
public final class DaggerManageFeaturesFragmentComponent implements ManageFeaturesFragmentComponent {
  public final ManageFeaturesFragmentModule module;

  public final ManageFeaturesFragment fragment;

  public final ManageFeaturesComponent component;

  public DaggerManageFeaturesFragmentComponent(ManageFeaturesFragmentModule module,
      ManageFeaturesComponent component, ManageFeaturesFragment fragment) {
    this.module = module;
    this.fragment = fragment;
    this.component = component;
  }

  public static ManageFeaturesFragmentComponent.Factory factory() {
    return new FragmentComponentFactory();
  }

  @Override
  public void inject(ManageFeaturesFragment fragment) {
    injectFragment(fragment);
  }

  public final GetValueInteractor createGetValueInteractor() {
    // Each call makes a fresh DataSource and interactor. Nothing is cached, so every inject call
    // gets new ones.
    return new GetValueInteractor(new DataSource());
  }

  public final ManageFeaturesFragment injectFragment(ManageFeaturesFragment instance) {
    // getViewModel runs the whole chain below, so the accounts are read from the parent component
    // at injection time, not when this component is created.
    ManageFeaturesFragment_MembersInjector.injectViewModel(instance, getViewModel());
    return instance;
  }

  public final ManageFeaturesViewModel getViewModel() {
    return ManageFeaturesFragmentModule_ProvideViewModelFactory.provideViewModel(module, fragment, getViewModelFactory());
  }

  public final ManageFeaturesViewModel.Factory getViewModelFactory() {
    // A null personal account from the parent throws NullPointerException here. The current
    // account is passed on without a check.
    return ManageFeaturesFragmentModule_ProvideVMFactoryFactory.provideVMFactory(module, component.getCurrentAccount(), Preconditions.checkNotNullFromComponent(component.getPersonalAccount()), createGetValueInteractor());
  }

  public static final class FragmentComponentFactory implements ManageFeaturesFragmentComponent.Factory {
    public FragmentComponentFactory() {
    }

    @Override
    public ManageFeaturesFragmentComponent create(ManageFeaturesFragment fragment,
        ManageFeaturesComponent component) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(component);
      return new DaggerManageFeaturesFragmentComponent(new ManageFeaturesFragmentModule(), component, fragment);
    }
  }
}
