/*
 * Creates RequiredUpdatePresenter objects from a String, an UpdateCommandFactory and an Analytics
 * instance. The providers are stored at construction. get() reads each one once and passes the
 * values to newInstance, which calls the RequiredUpdatePresenter constructor, so each call yields
 * a new presenter. The fragment injector in the same package receives presenters from a provider
 * like this one.
 */
package ru.gardetra.sbis.version_checker.ui.mandatory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.version_checker.analytics.Analytics;
import ru.gardetra.sbis.version_checker.domain.source.UpdateCommandFactory;

@DaggerGenerated
public final class RequiredUpdatePresenter_Factory implements Factory<RequiredUpdatePresenter> {
  /**
   * A bare String provider gives no type-level check on which string arrives; the value is
   * whatever the binding supplies, and it is always passed as the first constructor argument.
   */
  public final Provider<String> stringProvider;

  public final Provider<UpdateCommandFactory> updateCommandFactoryProvider;

  public final Provider<Analytics> analyticsProvider;

  public RequiredUpdatePresenter_Factory(Provider<String> stringProvider,
      Provider<UpdateCommandFactory> updateCommandFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.stringProvider = stringProvider;
    this.updateCommandFactoryProvider = updateCommandFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RequiredUpdatePresenter get() {
    // Argument order is string, command factory, analytics, matching newInstance and the
    // constructor.
    return newInstance(stringProvider.get(), updateCommandFactoryProvider.get(), analyticsProvider.get());
  }

  public static RequiredUpdatePresenter_Factory create(Provider<String> stringProvider,
      Provider<UpdateCommandFactory> updateCommandFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new RequiredUpdatePresenter_Factory(stringProvider, updateCommandFactoryProvider, analyticsProvider);
  }

  public static RequiredUpdatePresenter newInstance(String string,
      UpdateCommandFactory updateCommandFactory, Analytics analytics) {
    return new RequiredUpdatePresenter(string, updateCommandFactory, analytics);
  }
}
