/*
 * Supplies a UUID by passing the MyProfileFragment from its provider to the module's
 * provideMyProfileUuid. get() and the static helper share one path, which ends in a null check,
 * and create builds the factory from the module and the fragment provider.
 */
package ru.gardetra.sbis.my_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.my_profile.ui.MyProfileFragment;

@DaggerGenerated
public final class MyProfileModule_ProvideMyProfileUuidFactory implements Factory<UUID> {
  public final MyProfileModule module;

  public final Provider<MyProfileFragment> fragmentProvider;

  public MyProfileModule_ProvideMyProfileUuidFactory(MyProfileModule module,
      Provider<MyProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UUID get() {
    return provideMyProfileUuid(module, fragmentProvider.get());
  }

  public static MyProfileModule_ProvideMyProfileUuidFactory create(MyProfileModule module,
      Provider<MyProfileFragment> fragmentProvider) {
    return new MyProfileModule_ProvideMyProfileUuidFactory(module, fragmentProvider);
  }

  public static UUID provideMyProfileUuid(MyProfileModule instance, MyProfileFragment fragment) {
    // If the module yields null for the fragment, checkNotNullFromProvides throws a
    // NullPointerException rather than return it.
    return Preconditions.checkNotNullFromProvides(instance.provideMyProfileUuid(fragment));
  }
}
