/*
 * Supplies InOutMenuStrings by giving the document list fragment to
 * InOutDocumentsListModule.provideMenuStrings; get() resolves the fragment provider, and the
 * static provideMenuStrings makes the module call, rejecting a null result.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutMenuStrings;

@DaggerGenerated
public final class InOutDocumentsListModule_ProvideMenuStringsFactory implements Factory<InOutMenuStrings> {
  public final InOutDocumentsListModule module;

  public final Provider<InOutDocumentListFragment> fragmentProvider;

  public InOutDocumentsListModule_ProvideMenuStringsFactory(InOutDocumentsListModule module,
      Provider<InOutDocumentListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InOutMenuStrings get() {
    // The fragment provider is queried on every call; no InOutMenuStrings value is held between
    // calls.
    return provideMenuStrings(module, fragmentProvider.get());
  }

  public static InOutDocumentsListModule_ProvideMenuStringsFactory create(
      InOutDocumentsListModule module, Provider<InOutDocumentListFragment> fragmentProvider) {
    return new InOutDocumentsListModule_ProvideMenuStringsFactory(module, fragmentProvider);
  }

  public static InOutMenuStrings provideMenuStrings(InOutDocumentsListModule instance,
      InOutDocumentListFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuStrings(fragment));
  }
}
