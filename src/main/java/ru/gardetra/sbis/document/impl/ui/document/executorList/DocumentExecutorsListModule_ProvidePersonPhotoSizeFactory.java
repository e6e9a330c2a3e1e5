/*
 * Supplies the person photo size that the module derives from the list fragment, boxing the
 * module's int into the Integer that this Factory must return.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DocumentExecutorsListModule_ProvidePersonPhotoSizeFactory implements Factory<Integer> {
  public final DocumentExecutorsListModule module;

  public final Provider<DocumentExecutorsListFragment> fragmentProvider;

  public DocumentExecutorsListModule_ProvidePersonPhotoSizeFactory(
      DocumentExecutorsListModule module,
      Provider<DocumentExecutorsListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // The fragment is resolved on each call, so the size is computed again every time.
    return providePersonPhotoSize(module, fragmentProvider.get());
  }

  public static DocumentExecutorsListModule_ProvidePersonPhotoSizeFactory create(
      DocumentExecutorsListModule module,
      Provider<DocumentExecutorsListFragment> fragmentProvider) {
    return new DocumentExecutorsListModule_ProvidePersonPhotoSizeFactory(module, fragmentProvider);
  }

  public static int providePersonPhotoSize(DocumentExecutorsListModule instance,
      DocumentExecutorsListFragment fragment) {
    // There is no null check because an int can never be null.
    return instance.providePersonPhotoSize(fragment);
  }
}
