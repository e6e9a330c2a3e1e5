/*
 * Supplies the DocumentScanContract.ViewModel by passing the FragmentActivity and a
 * DocumentScanVMFactory, both read from providers, to DocumentScanModule.provideViewModel. The
 * providers are queried on every get(), and this class adds no caching of its own.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.scan.document.contract.DocumentScanContract;

@DaggerGenerated
public final class DocumentScanModule_ProvideViewModelFactory implements Factory<DocumentScanContract.ViewModel> {
  public final DocumentScanModule module;

  public final Provider<FragmentActivity> activityProvider;

  public final Provider<DocumentScanVMFactory> vmFactoryProvider;

  public DocumentScanModule_ProvideViewModelFactory(DocumentScanModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<DocumentScanVMFactory> vmFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  @Override
  public DocumentScanContract.ViewModel get() {
    // The activity is obtained before the view-model factory, matching the parameter order of
    // provideViewModel.
    return provideViewModel(module, activityProvider.get(), vmFactoryProvider.get());
  }

  public static DocumentScanModule_ProvideViewModelFactory create(DocumentScanModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<DocumentScanVMFactory> vmFactoryProvider) {
    return new DocumentScanModule_ProvideViewModelFactory(module, activityProvider, vmFactoryProvider);
  }

  public static DocumentScanContract.ViewModel provideViewModel(DocumentScanModule instance,
      FragmentActivity activity, DocumentScanVMFactory vmFactory) {
    // Throws a NullPointerException when the module returns null, so the screen never receives a
    // null view model from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, vmFactory));
  }
}
