/*
 * Supplies the auth type Observable by passing the subject from subjectProvider to
 * SettingsHostModule.provideAuthTypeSource, and rejects a null result. The component passes in the
 * cached subject provider, so this stream and the repository share one subject.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHostModule_ProvideAuthTypeSourceFactory implements Factory<Observable<Integer>> {
  public final SettingsHostModule module;

  // In the component this is the DoubleCheck-wrapped subject provider, so every get returns the
  // same subject.
  public final Provider<BehaviorSubject<Integer>> subjectProvider;

  public SettingsHostModule_ProvideAuthTypeSourceFactory(SettingsHostModule module, Provider<BehaviorSubject<Integer>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public Observable<Integer> get() {
    // The subject is fetched on every get. Without the DoubleCheck wrapper in the component, each
    // get would build a new stream.
    return provideAuthTypeSource(module, subjectProvider.get());
  }

  public static SettingsHostModule_ProvideAuthTypeSourceFactory create(SettingsHostModule module, Provider<BehaviorSubject<Integer>> subjectProvider) {
    return new SettingsHostModule_ProvideAuthTypeSourceFactory(module, subjectProvider);
  }

  // Static form taking the subject directly, with the same null check on the module's result.
  public static Observable<Integer> provideAuthTypeSource(SettingsHostModule instance, BehaviorSubject<Integer> subject) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthTypeSource(subject));
  }
}
