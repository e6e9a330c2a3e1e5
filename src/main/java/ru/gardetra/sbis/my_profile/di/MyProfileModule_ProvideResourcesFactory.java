/*
 * Provides Android Resources by passing the MyProfileFragment from its provider to the module's
 * provideResources. get() resolves the fragment and delegates to the static helper, which rejects
 * null, and create builds the factory from the module and that provider.
 */
package ru.gardetra.sbis.my_profile.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.my_profile.ui.MyProfileFragment;

@DaggerGenerated
public final class MyProfileModule_ProvideResourcesFactory implements Factory<Resources> {
  public final MyProfileModule module;

  public final Provider<MyProfileFragment> fragmentProvider;

  public MyProfileModule_ProvideResourcesFactory(MyProfileModule module,
      Provider<MyProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, fragmentProvider.get());
  }

  public static MyProfileModule_ProvideResourcesFactory create(MyProfileModule module,
      Provider<MyProfileFragment> fragmentProvider) {
    return new MyProfileModule_ProvideResourcesFactory(module, fragmentProvider);
  }

  public static Resources provideResources(MyProfileModule instance, MyProfileFragment fragment) {
    // The Resources come from whichever fragment the provider yields at call time. A null result
    // from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(fragment));
  }
}
