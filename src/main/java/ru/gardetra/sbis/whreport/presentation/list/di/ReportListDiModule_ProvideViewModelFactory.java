/*
 * Supplies ReportListContract.ViewModel by calling ReportListDiModule.provideViewModel with a
 * Fragment and a ReportListVMFactory. get fetches both values from their providers on every call
 * and keeps no instance, so each call runs the module method again.
 */
package ru.gardetra.sbis.whreport.presentation.list.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.whreport.presentation.list.contract.ReportListContract;

@DaggerGenerated
public final class ReportListDiModule_ProvideViewModelFactory implements Factory<ReportListContract.ViewModel> {
  public final ReportListDiModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<ReportListVMFactory> vmFactoryProvider;

  public ReportListDiModule_ProvideViewModelFactory(ReportListDiModule module,
      Provider<Fragment> fragmentProvider, Provider<ReportListVMFactory> vmFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  @Override
  public ReportListContract.ViewModel get() {
    // Providers are resolved only at call time, not when the factory is constructed.
    return provideViewModel(module, fragmentProvider.get(), vmFactoryProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get is called.
   */
  public static ReportListDiModule_ProvideViewModelFactory create(ReportListDiModule module,
      Provider<Fragment> fragmentProvider, Provider<ReportListVMFactory> vmFactoryProvider) {
    return new ReportListDiModule_ProvideViewModelFactory(module, fragmentProvider, vmFactoryProvider);
  }

  public static ReportListContract.ViewModel provideViewModel(ReportListDiModule instance,
      Fragment fragment, ReportListVMFactory vmFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, vmFactory));
  }
}
