/*
 * Fills five dependencies into an InOutDocumentListFragment after the fragment exists: the list
 * view model, passage component, registry type, document counter provider and scroll helper.
 * injectMembers pulls one value from each held provider and passes it to a matching static inject
 * method, which writes straight into the fragment's field, so those fields must be reachable from
 * this package and not private. The static methods can also be called one at a time with ready
 * values.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.edo.passage.decl.PassageComponent;
import ru.gardetra.sbis.inout.decl.RegistryType;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.counterProvider.InOutDocumentCounterProvider;

@DaggerGenerated
public final class InOutDocumentListFragment_MembersInjector implements MembersInjector<InOutDocumentListFragment> {
  public final Provider<InOutDocumentListViewModel> viewModelProvider;

  public final Provider<PassageComponent> passageComponentProvider;

  public final Provider<RegistryType> registryTypeProvider;

  /**
   * Supplies the value stored in the fragment's inOutDocumentCounterProvider field.
   */
  public final Provider<InOutDocumentCounterProvider> counterProviderProvider;

  public final Provider<ScrollHelper> scrollHelperProvider;

  public InOutDocumentListFragment_MembersInjector(
      Provider<InOutDocumentListViewModel> viewModelProvider,
      Provider<PassageComponent> passageComponentProvider,
      Provider<RegistryType> registryTypeProvider,
      Provider<InOutDocumentCounterProvider> counterProviderProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.passageComponentProvider = passageComponentProvider;
    this.registryTypeProvider = registryTypeProvider;
    this.counterProviderProvider = counterProviderProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  /**
   * Returns the injector typed as MembersInjector so callers depend only on the interface; the
   * providers are kept, not resolved, until injectMembers runs.
   */
  public static MembersInjector<InOutDocumentListFragment> create(
      Provider<InOutDocumentListViewModel> viewModelProvider,
      Provider<PassageComponent> passageComponentProvider,
      Provider<RegistryType> registryTypeProvider,
      Provider<InOutDocumentCounterProvider> counterProviderProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    return new InOutDocumentListFragment_MembersInjector(viewModelProvider, passageComponentProvider, registryTypeProvider, counterProviderProvider, scrollHelperProvider);
  }

  @Override
  public void injectMembers(InOutDocumentListFragment instance) {
    // Fields are assigned in a fixed order, view model first and scroll helper last, with each
    // provider queried once per call; calling injectMembers again on the same fragment overwrites
    // all five fields with whatever the providers return then.
    injectViewModel(instance, viewModelProvider.get());
    injectPassageComponent(instance, passageComponentProvider.get());
    injectRegistryType(instance, registryTypeProvider.get());
    injectInOutDocumentCounterProvider(instance, counterProviderProvider.get());
    injectScrollHelper(instance, scrollHelperProvider.get());
  }

  /**
   * InjectedFieldSignature records the fully qualified field this method writes; each inject
   * method below carries the same kind of marker for its own field.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentListFragment.viewModel")
  public static void injectViewModel(InOutDocumentListFragment instance,
      InOutDocumentListViewModel viewModel) {
    // No null check is made here: whatever the provider produced, null included, is stored as is.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentListFragment.passageComponent")
  public static void injectPassageComponent(InOutDocumentListFragment instance,
      PassageComponent passageComponent) {
    instance.passageComponent = passageComponent;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentListFragment.registryType")
  public static void injectRegistryType(InOutDocumentListFragment instance,
      RegistryType registryType) {
    instance.registryType = registryType;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentListFragment.inOutDocumentCounterProvider")
  public static void injectInOutDocumentCounterProvider(InOutDocumentListFragment instance,
      InOutDocumentCounterProvider inOutDocumentCounterProvider) {
    instance.inOutDocumentCounterProvider = inOutDocumentCounterProvider;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentListFragment.scrollHelper")
  public static void injectScrollHelper(InOutDocumentListFragment instance,
      ScrollHelper scrollHelper) {
    instance.scrollHelper = scrollHelper;
  }
}
