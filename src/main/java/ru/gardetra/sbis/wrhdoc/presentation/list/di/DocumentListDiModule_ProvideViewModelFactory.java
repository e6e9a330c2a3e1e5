/*
 * Produces the document list's ViewModel contract from a Fragment and a DocumentListVMFactory.
 * Both are fetched from their providers on each get and passed to
 * DocumentListDiModule.provideViewModel. Nothing is cached here, so whether repeated gets return
 * one shared ViewModel depends only on that module method.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.list.contract.DocumentListContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentListDiModule_ProvideViewModelFactory implements Factory<DocumentListContract.ViewModel> {
  public final DocumentListDiModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<DocumentListVMFactory> vmFactoryProvider;

  public DocumentListDiModule_ProvideViewModelFactory(DocumentListDiModule module,
      Provider<Fragment> fragmentProvider, Provider<DocumentListVMFactory> vmFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  @Override
  public DocumentListContract.ViewModel get() {
    // The Fragment is requested before the VM factory, so a failure while obtaining the fragment
    // means the factory provider is never called.
    return provideViewModel(module, fragmentProvider.get(), vmFactoryProvider.get());
  }

  public static DocumentListDiModule_ProvideViewModelFactory create(DocumentListDiModule module,
      Provider<Fragment> fragmentProvider, Provider<DocumentListVMFactory> vmFactoryProvider) {
    return new DocumentListDiModule_ProvideViewModelFactory(module, fragmentProvider, vmFactoryProvider);
  }

  public static DocumentListContract.ViewModel provideViewModel(DocumentListDiModule instance,
      Fragment fragment, DocumentListVMFactory vmFactory) {
    // checkNotNullFromProvides throws NullPointerException on a null ViewModel, so the contract
    // type is never injected as null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, vmFactory));
  }
}
