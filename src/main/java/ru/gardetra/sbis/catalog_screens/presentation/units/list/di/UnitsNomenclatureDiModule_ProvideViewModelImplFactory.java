/*
 * Creates the concrete UnitsNomenclatureViewModel from a Fragment and a UnitsNomenclatureVMFactory
 * by calling the module's provideViewModelImpl. The store and contract-ViewModel factories in this
 * package consume this output type. get() resolves both inputs from their providers every time and
 * null-checks the module's result.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewModel;

@DaggerGenerated
public final class UnitsNomenclatureDiModule_ProvideViewModelImplFactory implements Factory<UnitsNomenclatureViewModel> {
  public final UnitsNomenclatureDiModule module;

  /**
   * A plain Fragment is the binding key, so the graph must supply a Fragment binding for this
   * factory to resolve.
   */
  public final Provider<Fragment> fragmentProvider;

  /**
   * The factory that the module method uses to construct the view model.
   */
  public final Provider<UnitsNomenclatureVMFactory> vmFactoryProvider;

  public UnitsNomenclatureDiModule_ProvideViewModelImplFactory(UnitsNomenclatureDiModule module,
      Provider<Fragment> fragmentProvider, Provider<UnitsNomenclatureVMFactory> vmFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * The module method is called again on each get(). Whether calls return the same view model
   * depends on that method and the fragment passed in.
   */
  @Override
  public UnitsNomenclatureViewModel get() {
    return provideViewModelImpl(module, fragmentProvider.get(), vmFactoryProvider.get());
  }

  public static UnitsNomenclatureDiModule_ProvideViewModelImplFactory create(
      UnitsNomenclatureDiModule module, Provider<Fragment> fragmentProvider,
      Provider<UnitsNomenclatureVMFactory> vmFactoryProvider) {
    return new UnitsNomenclatureDiModule_ProvideViewModelImplFactory(module, fragmentProvider, vmFactoryProvider);
  }

  public static UnitsNomenclatureViewModel provideViewModelImpl(UnitsNomenclatureDiModule instance,
      Fragment fragment, UnitsNomenclatureVMFactory vmFactory) {
    // checkNotNullFromProvides turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelImpl(fragment, vmFactory));
  }
}
