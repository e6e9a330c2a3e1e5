/*
 * Supplies a Boolean by asking the module's provideIsToolbarName method about the
 * MyProfileFragment that its provider returns. get() resolves the fragment and passes it to the
 * static helper. The static create method builds instances, and the static helper lets a caller
 * run the module method on a fragment it already holds.
 */
package ru.gardetra.sbis.my_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.my_profile.ui.MyProfileFragment;

@DaggerGenerated
public final class MyProfileModule_ProvideIsToolbarNameFactory implements Factory<Boolean> {
  public final MyProfileModule module;

  public final Provider<MyProfileFragment> fragmentProvider;

  public MyProfileModule_ProvideIsToolbarNameFactory(MyProfileModule module,
      Provider<MyProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // Each call fetches the fragment again and calls the module again, so the answer reflects the
    // fragment instance current at that moment. The primitive result is boxed and is never null.
    return provideIsToolbarName(module, fragmentProvider.get());
  }

  public static MyProfileModule_ProvideIsToolbarNameFactory create(MyProfileModule module,
      Provider<MyProfileFragment> fragmentProvider) {
    return new MyProfileModule_ProvideIsToolbarNameFactory(module, fragmentProvider);
  }

  public static boolean provideIsToolbarName(MyProfileModule instance,
      MyProfileFragment fragment) {
    return instance.provideIsToolbarName(fragment);
  }
}
