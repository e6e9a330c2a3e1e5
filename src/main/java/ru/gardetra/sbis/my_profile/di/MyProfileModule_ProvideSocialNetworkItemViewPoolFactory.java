/*
 * Creates a SocialNetworkItemViewPool from the Context given by its provider, through the module's
 * provideSocialNetworkItemViewPool. get() resolves the Context and calls the static helper, which
 * rejects a null pool. The static create pairs the module with that provider.
 */
package ru.gardetra.sbis.my_profile.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.my_profile.util.SocialNetworkItemViewPool;

@DaggerGenerated
public final class MyProfileModule_ProvideSocialNetworkItemViewPoolFactory implements Factory<SocialNetworkItemViewPool> {
  public final MyProfileModule module;

  public final Provider<Context> contextProvider;

  public MyProfileModule_ProvideSocialNetworkItemViewPoolFactory(MyProfileModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SocialNetworkItemViewPool get() {
    // Each call resolves the Context and asks the module for a pool again; this class holds no
    // pool, so sharing one pool depends on how the caller scopes this factory.
    return provideSocialNetworkItemViewPool(module, contextProvider.get());
  }

  public static MyProfileModule_ProvideSocialNetworkItemViewPoolFactory create(
      MyProfileModule module, Provider<Context> contextProvider) {
    return new MyProfileModule_ProvideSocialNetworkItemViewPoolFactory(module, contextProvider);
  }

  public static SocialNetworkItemViewPool provideSocialNetworkItemViewPool(MyProfileModule instance,
      Context context) {
    // A null pool from the module causes checkNotNullFromProvides to throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialNetworkItemViewPool(context));
  }
}
