/*
 * Supplies a ContactItemViewPool built by MyProfileModule from a Context. get reads the context
 * provider and defers to the static method, and a null pool from the module throws
 * NullPointerException. The component wraps this factory in DoubleCheck, so it yields one pool per
 * component.
 */
package ru.gardetra.sbis.my_profile.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.my_profile.util.ContactItemViewPool;

@DaggerGenerated
public final class MyProfileModule_ProvideContactItemViewPoolFactory implements Factory<ContactItemViewPool> {
  public final MyProfileModule module;

  public final Provider<Context> contextProvider;

  public MyProfileModule_ProvideContactItemViewPoolFactory(MyProfileModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call reads the context and asks the module for a new pool; any sharing comes from the
   * caller.
   */
  @Override
  public ContactItemViewPool get() {
    return provideContactItemViewPool(module, contextProvider.get());
  }

  public static MyProfileModule_ProvideContactItemViewPoolFactory create(MyProfileModule module,
      Provider<Context> contextProvider) {
    return new MyProfileModule_ProvideContactItemViewPoolFactory(module, contextProvider);
  }

  public static ContactItemViewPool provideContactItemViewPool(MyProfileModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactItemViewPool(context));
  }
}
