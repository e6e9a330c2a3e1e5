/*
 * Builds a MyProfileViewModel by handing a MineProfileViewModelFactory and the MyProfileFragment
 * to the module's provideMineProfileViewModel. get() resolves both inputs from their providers and
 * delegates to the static helper, which rejects a null result. The class keeps no created view
 * model, so every get() asks the module afresh.
 */
package ru.gardetra.sbis.my_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.my_profile.ui.MyProfileFragment;
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel;

@DaggerGenerated
public final class MyProfileModule_ProvideMineProfileViewModelFactory implements Factory<MyProfileViewModel> {
  public final MyProfileModule module;

  public final Provider<MineProfileViewModelFactory> factoryProvider;

  public final Provider<MyProfileFragment> fragmentProvider;

  public MyProfileModule_ProvideMineProfileViewModelFactory(MyProfileModule module,
      Provider<MineProfileViewModelFactory> factoryProvider,
      Provider<MyProfileFragment> fragmentProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // Java evaluates arguments left to right, so the factory provider is resolved before the
    // fragment provider; any side effects of those lookups happen in that order.
    return provideMineProfileViewModel(module, factoryProvider.get(), fragmentProvider.get());
  }

  public static MyProfileModule_ProvideMineProfileViewModelFactory create(MyProfileModule module,
      Provider<MineProfileViewModelFactory> factoryProvider,
      Provider<MyProfileFragment> fragmentProvider) {
    return new MyProfileModule_ProvideMineProfileViewModelFactory(module, factoryProvider, fragmentProvider);
  }

  public static MyProfileViewModel provideMineProfileViewModel(MyProfileModule instance,
      MineProfileViewModelFactory factory, MyProfileFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this path never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideMineProfileViewModel(factory, fragment));
  }
}
