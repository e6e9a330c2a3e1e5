/*
 * Supplies SalaryCountersProvider objects for the dependency graph: get asks the stored
 * SalaryRequestDelegate provider for a delegate and passes it to newInstance, which calls the
 * constructor; create just wraps a provider.
 */
package ru.gardetra.sbis.person_card.model.counters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SalaryCountersProvider_Factory implements Factory<SalaryCountersProvider> {
  public final Provider<SalaryRequestDelegate> requestDelegateProvider;

  public SalaryCountersProvider_Factory(Provider<SalaryRequestDelegate> requestDelegateProvider) {
    this.requestDelegateProvider = requestDelegateProvider;
  }

  @Override
  public SalaryCountersProvider get() {
    // A new SalaryCountersProvider is built on every call; only the delegate's provider decides
    // whether delegates repeat.
    return newInstance(requestDelegateProvider.get());
  }

  public static SalaryCountersProvider_Factory create(Provider<SalaryRequestDelegate> requestDelegateProvider) {
    return new SalaryCountersProvider_Factory(requestDelegateProvider);
  }

  public static SalaryCountersProvider newInstance(SalaryRequestDelegate requestDelegate) {
    return new SalaryCountersProvider(requestDelegate);
  }
}
