/*
 * Supplies the MyProfileViewModel.MineProfileViewModelListener by passing the MyProfileFragment
 * from its provider to the module's provideViewModelKeyboardEventListener. get() and the static
 * helper follow one path ending in a null check. create builds the factory from the module and the
 * fragment provider, and each get() asks the module again.
 */
package ru.gardetra.sbis.my_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.my_profile.ui.MyProfileFragment;
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel;

@DaggerGenerated
public final class MyProfileModule_ProvideViewModelKeyboardEventListenerFactory implements Factory<MyProfileViewModel.MineProfileViewModelListener> {
  public final MyProfileModule module;

  public final Provider<MyProfileFragment> fragmentProvider;

  public MyProfileModule_ProvideViewModelKeyboardEventListenerFactory(MyProfileModule module,
      Provider<MyProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MyProfileViewModel.MineProfileViewModelListener get() {
    // The fragment is resolved on every call, so the listener returned is built around the
    // fragment instance current at that moment; this class stores no listener.
    return provideViewModelKeyboardEventListener(module, fragmentProvider.get());
  }

  public static MyProfileModule_ProvideViewModelKeyboardEventListenerFactory create(
      MyProfileModule module, Provider<MyProfileFragment> fragmentProvider) {
    return new MyProfileModule_ProvideViewModelKeyboardEventListenerFactory(module, fragmentProvider);
  }

  public static MyProfileViewModel.MineProfileViewModelListener provideViewModelKeyboardEventListener(
      MyProfileModule instance, MyProfileFragment fragment) {
    // When the module returns null, checkNotNullFromProvides throws a NullPointerException, so the
    // view model never receives a null listener from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelKeyboardEventListener(fragment));
  }
}
