/*
 * Supplies the page-counter Subject from HostFragmentModule and rejects a null result. Because the
 * host component caches it, the host fragment and HostInteractor share one Subject.
 */
package ru.gardetra.sbis.onboarding.di.ui.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HostFragmentModule_ProvidePageCounterChannelFactory implements Factory<Subject<Integer>> {
  public final HostFragmentModule module;

  public HostFragmentModule_ProvidePageCounterChannelFactory(HostFragmentModule module) {
    this.module = module;
  }

  @Override
  public Subject<Integer> get() {
    return providePageCounterChannel(module);
  }

  public static HostFragmentModule_ProvidePageCounterChannelFactory create(HostFragmentModule module) {
    return new HostFragmentModule_ProvidePageCounterChannelFactory(module);
  }

  // Each call asks the module again, so a cache is needed for one shared channel.
  public static Subject<Integer> providePageCounterChannel(HostFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePageCounterChannel());
  }
}
