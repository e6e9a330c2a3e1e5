/*
 * Dagger Factory for PinCodePrefs. Each get resolves a Context from the provider and builds a new
 * storage object through newInstance.
 */
package ru.gardetra.sbis.login.common.data.storage;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinCodePrefs_Factory implements Factory<PinCodePrefs> {
  // Any Context will do; PinCodePrefs only uses it to open its preferences file.
  public final Provider<Context> contextProvider;

  public PinCodePrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PinCodePrefs get() {
    // A new PinCodePrefs is created on every call, but each instance reads the same named
    // preferences file.
    return newInstance(contextProvider.get());
  }

  public static PinCodePrefs_Factory create(Provider<Context> contextProvider) {
    return new PinCodePrefs_Factory(contextProvider);
  }

  public static PinCodePrefs newInstance(Context context) {
    return new PinCodePrefs(context);
  }
}
