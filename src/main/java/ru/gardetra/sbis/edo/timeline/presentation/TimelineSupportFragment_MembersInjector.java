/*
 * Fills the router field of an existing TimelineSupportFragment with a TimelineRouterImpl from the
 * provider. injectMembers fetches the router and hands it to the static injectRouter, which writes
 * the field.
 */
package ru.gardetra.sbis.edo.timeline.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.timeline.router.TimelineRouterImpl;

@DaggerGenerated
public final class TimelineSupportFragment_MembersInjector implements MembersInjector<TimelineSupportFragment> {
  public final Provider<TimelineRouterImpl> routerProvider;

  public TimelineSupportFragment_MembersInjector(Provider<TimelineRouterImpl> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TimelineSupportFragment> create(
      Provider<TimelineRouterImpl> routerProvider) {
    return new TimelineSupportFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(TimelineSupportFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.edo.timeline.presentation.TimelineSupportFragment.router")
  public static void injectRouter(TimelineSupportFragment instance, TimelineRouterImpl router) {
    // Writes the field directly, so router must be visible from this package; any value already
    // there is replaced, and calling injectMembers again overwrites it with whatever the provider
    // returns at that time.
    instance.router = router;
  }
}
