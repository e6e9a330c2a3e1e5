/*
 * Supplies the auth type BehaviorSubject from SettingsHostModule, calling the module on every get
 * and rejecting null. The component caches it with DoubleCheck, so the auth type stream and the
 * repository receive the same subject.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.subjects.BehaviorSubject;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHostModule_ProvideCurrentAuthTypeSubjectFactory implements Factory<BehaviorSubject<Integer>> {
  public final SettingsHostModule module;

  public SettingsHostModule_ProvideCurrentAuthTypeSubjectFactory(SettingsHostModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<Integer> get() {
    return provideCurrentAuthTypeSubject(module);
  }

  public static SettingsHostModule_ProvideCurrentAuthTypeSubjectFactory create(SettingsHostModule module) {
    return new SettingsHostModule_ProvideCurrentAuthTypeSubjectFactory(module);
  }

  // Static form with the same null check, usable without a factory instance.
  public static BehaviorSubject<Integer> provideCurrentAuthTypeSubject(SettingsHostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentAuthTypeSubject());
  }
}
