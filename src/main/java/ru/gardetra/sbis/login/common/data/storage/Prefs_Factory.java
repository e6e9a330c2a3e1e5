/*
 * Dagger Factory for Prefs. It resolves the Application from its provider on each get and builds a
 * new Prefs through newInstance.
 */
package ru.gardetra.sbis.login.common.data.storage;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Prefs_Factory implements Factory<Prefs> {
  public final Provider<Application> contextProvider;

  public Prefs_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefs get() {
    // Instances differ, but all of them read and write the same preferences file.
    return newInstance(contextProvider.get());
  }

  // Returns a new factory on every call.
  public static Prefs_Factory create(Provider<Application> contextProvider) {
    return new Prefs_Factory(contextProvider);
  }

  public static Prefs newInstance(Application context) {
    return new Prefs(context);
  }
}
