/*
 * Produces the InOutErrorsStrings used by the document list by passing the fragment to
 * InOutDocumentsListModule.provideInOutErrorsStrings; get() only resolves the fragment, and the
 * static method performs the call and rejects null.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutErrorsStrings;

@DaggerGenerated
public final class InOutDocumentsListModule_ProvideInOutErrorsStringsFactory implements Factory<InOutErrorsStrings> {
  public final InOutDocumentsListModule module;

  /**
   * The fragment is the only input, so the strings built depend on whichever fragment this
   * provider supplies at call time.
   */
  public final Provider<InOutDocumentListFragment> fragmentProvider;

  public InOutDocumentsListModule_ProvideInOutErrorsStringsFactory(
      InOutDocumentsListModule module, Provider<InOutDocumentListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InOutErrorsStrings get() {
    // The fragment is resolved again on each call; no strings value is cached here.
    return provideInOutErrorsStrings(module, fragmentProvider.get());
  }

  public static InOutDocumentsListModule_ProvideInOutErrorsStringsFactory create(
      InOutDocumentsListModule module, Provider<InOutDocumentListFragment> fragmentProvider) {
    return new InOutDocumentsListModule_ProvideInOutErrorsStringsFactory(module, fragmentProvider);
  }

  public static InOutErrorsStrings provideInOutErrorsStrings(InOutDocumentsListModule instance,
      InOutDocumentListFragment fragment) {
    // A null from the module triggers a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideInOutErrorsStrings(fragment));
  }
}
