/*
 * Supplies Resources derived from a Context through ChangePasswordModule.provideResources. Each
 * get() first asks contextProvider for a Context, then passes it to the static provideResources.
 * The result is neither stored nor reused, so repeated calls reach the module and the context
 * provider again.
 */
package ru.gardetra.sbis.login.change_password.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordModule_ProvideResourcesFactory implements Factory<Resources> {
  public final ChangePasswordModule module;

  public final Provider<Context> contextProvider;

  public ChangePasswordModule_ProvideResourcesFactory(ChangePasswordModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static ChangePasswordModule_ProvideResourcesFactory create(ChangePasswordModule module,
      Provider<Context> contextProvider) {
    return new ChangePasswordModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(ChangePasswordModule instance, Context context) {
    // Fails with a NullPointerException if the module yields null Resources.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
