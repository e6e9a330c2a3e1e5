/*
 * Supplies SettingsChangePasswordDelegate objects for Dagger injection: the factory keeps a
 * Context provider, and each get() call fetches a Context from it and hands it to newInstance,
 * which runs the delegate's constructor, so every call yields a new delegate.
 */
package ru.gardetra.sbis.auth_settings.change_password.presentation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsChangePasswordDelegate_Factory implements Factory<SettingsChangePasswordDelegate> {
  public final Provider<Context> contextProvider;

  public SettingsChangePasswordDelegate_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsChangePasswordDelegate get() {
    return newInstance(contextProvider.get());
  }

  public static SettingsChangePasswordDelegate_Factory create(
      Provider<Context> contextProvider) {
    return new SettingsChangePasswordDelegate_Factory(contextProvider);
  }

  // Static entry that builds a delegate straight from a Context, skipping the provider.
  public static SettingsChangePasswordDelegate newInstance(Context context) {
    return new SettingsChangePasswordDelegate(context);
  }
}
