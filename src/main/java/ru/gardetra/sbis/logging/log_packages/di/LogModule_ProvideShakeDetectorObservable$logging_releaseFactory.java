/*
 * Supplies an Observable<Unit> from LogModule's provideShakeDetectorObservable$logging_release,
 * using a Context taken from the injected provider. The Context is resolved only when get() runs,
 * not when the factory is built. The static method wraps the module call so that a null Observable
 * fails at once.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

@DaggerGenerated
public final class LogModule_ProvideShakeDetectorObservable$logging_releaseFactory implements Factory<Observable<Unit>> {
  public final LogModule module;

  public final Provider<Context> contextProvider;

  public LogModule_ProvideShakeDetectorObservable$logging_releaseFactory(LogModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Observable<Unit> get() {
    // The Context is fetched again on every call, so each Observable is built from whatever
    // Context the provider returns at that moment.
    return provideShakeDetectorObservable$logging_release(module, contextProvider.get());
  }

  public static LogModule_ProvideShakeDetectorObservable$logging_releaseFactory create(
      LogModule module, Provider<Context> contextProvider) {
    return new LogModule_ProvideShakeDetectorObservable$logging_releaseFactory(module, contextProvider);
  }

  public static Observable<Unit> provideShakeDetectorObservable$logging_release(LogModule instance,
      Context context) {
    // A null return from the module raises NullPointerException here, before any subscriber can
    // attach.
    return Preconditions.checkNotNullFromProvides(instance.provideShakeDetectorObservable$logging_release(context));
  }
}
