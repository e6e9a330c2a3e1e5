/*
 * Supplies the InfoMessageListener that MyProfileModule builds from the fragment. The component
 * calls the static method directly in infoMessageListener() when it injects the view model, so
 * each injection gets a fresh module call. A null listener throws NullPointerException through
 * checkNotNullFromProvides.
 */
package ru.gardetra.sbis.my_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.my_profile.ui.MyProfileFragment;
import ru.gardetra.sbis.my_profile.viewmodel.InfoMessageListener;

@DaggerGenerated
public final class MyProfileModule_ProvideInfoMessageListenerFactory implements Factory<InfoMessageListener> {
  public final MyProfileModule module;

  public final Provider<MyProfileFragment> fragmentProvider;

  public MyProfileModule_ProvideInfoMessageListenerFactory(MyProfileModule module,
      Provider<MyProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Reads the fragment provider and calls the module on every get; nothing is stored.
   */
  @Override
  public InfoMessageListener get() {
    return provideInfoMessageListener(module, fragmentProvider.get());
  }

  public static MyProfileModule_ProvideInfoMessageListenerFactory create(MyProfileModule module,
      Provider<MyProfileFragment> fragmentProvider) {
    return new MyProfileModule_ProvideInfoMessageListenerFactory(module, fragmentProvider);
  }

  public static InfoMessageListener provideInfoMessageListener(MyProfileModule instance,
      MyProfileFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideInfoMessageListener(fragment));
  }
}
