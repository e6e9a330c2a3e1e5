/*
 * Supplies a Boolean by taking a Context from its provider and passing it to the module's
 * provideIsTablet method each time get() runs. The static create method builds an instance, and
 * the static provideIsTablet calls the module with a Context that is already resolved.
 */
package ru.gardetra.sbis.my_profile.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MyProfileModule_ProvideIsTabletFactory implements Factory<Boolean> {
  public final MyProfileModule module;

  public final Provider<Context> contextProvider;

  public MyProfileModule_ProvideIsTabletFactory(MyProfileModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // The module returns a primitive boolean, which is boxed to Boolean here, so no null check
    // applies; the Context is fetched from its provider again on every call, and nothing is
    // cached.
    return provideIsTablet(module, contextProvider.get());
  }

  public static MyProfileModule_ProvideIsTabletFactory create(MyProfileModule module,
      Provider<Context> contextProvider) {
    return new MyProfileModule_ProvideIsTabletFactory(module, contextProvider);
  }

  public static boolean provideIsTablet(MyProfileModule instance, Context context) {
    return instance.provideIsTablet(context);
  }
}
