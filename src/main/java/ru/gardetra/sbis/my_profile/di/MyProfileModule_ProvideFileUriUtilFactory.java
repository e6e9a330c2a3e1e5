/*
 * Supplies a FileUriUtil that MyProfileModule builds from the fragment. The component uses this
 * factory unscoped, as one input of the photo selection helper. get reads the fragment provider on
 * each call and defers to the static method, where a null result throws NullPointerException.
 */
package ru.gardetra.sbis.my_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.my_profile.ui.MyProfileFragment;

@DaggerGenerated
public final class MyProfileModule_ProvideFileUriUtilFactory implements Factory<FileUriUtil> {
  public final MyProfileModule module;

  public final Provider<MyProfileFragment> fragmentProvider;

  public MyProfileModule_ProvideFileUriUtilFactory(MyProfileModule module,
      Provider<MyProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * No caching: each get produces whatever the module returns for the current fragment.
   */
  @Override
  public FileUriUtil get() {
    return provideFileUriUtil(module, fragmentProvider.get());
  }

  public static MyProfileModule_ProvideFileUriUtilFactory create(MyProfileModule module,
      Provider<MyProfileFragment> fragmentProvider) {
    return new MyProfileModule_ProvideFileUriUtilFactory(module, fragmentProvider);
  }

  public static FileUriUtil provideFileUriUtil(MyProfileModule instance,
      MyProfileFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileUriUtil(fragment));
  }
}
