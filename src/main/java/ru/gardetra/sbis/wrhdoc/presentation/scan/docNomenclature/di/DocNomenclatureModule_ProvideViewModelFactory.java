/*
 * Produces the DocNomenclatureScanContract.ViewModel from two dependencies, the FragmentActivity
 * and a DocNomenclatureVMFactory, both read from providers on each get(). The module's
 * provideViewModel receives them, and its result is null-checked before it is returned.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureScanContract;

@DaggerGenerated
public final class DocNomenclatureModule_ProvideViewModelFactory implements Factory<DocNomenclatureScanContract.ViewModel> {
  public final DocNomenclatureModule module;

  public final Provider<FragmentActivity> activityProvider;

  public final Provider<DocNomenclatureVMFactory> vmFactoryProvider;

  public DocNomenclatureModule_ProvideViewModelFactory(DocNomenclatureModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<DocNomenclatureVMFactory> vmFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  @Override
  public DocNomenclatureScanContract.ViewModel get() {
    // Both providers are read on every call, activity first, so any work they do runs again each
    // time a view model is requested.
    return provideViewModel(module, activityProvider.get(), vmFactoryProvider.get());
  }

  /**
   * create does the same as the constructor; it reads none of the providers, so no dependency is
   * built until get() runs.
   */
  public static DocNomenclatureModule_ProvideViewModelFactory create(DocNomenclatureModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<DocNomenclatureVMFactory> vmFactoryProvider) {
    return new DocNomenclatureModule_ProvideViewModelFactory(module, activityProvider, vmFactoryProvider);
  }

  public static DocNomenclatureScanContract.ViewModel provideViewModel(
      DocNomenclatureModule instance, FragmentActivity activity, DocNomenclatureVMFactory vmFactory) {
    // Throws a NullPointerException if the module returns null for the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, vmFactory));
  }
}
