/*
 * Builds a new TimelineInteractorImpl each time get is called, passing it the kotlin Lazy wrapper
 * for MobileDocflow taken from the provider. The factory stores only the provider, and create and
 * newInstance are static entry points to the same two steps.
 */
package ru.gardetra.sbis.edo.timeline.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow;

@DaggerGenerated
public final class TimelineInteractorImpl_Factory implements Factory<TimelineInteractorImpl> {
  public final Provider<Lazy<MobileDocflow>> lazyDocflowProvider;

  public TimelineInteractorImpl_Factory(Provider<Lazy<MobileDocflow>> lazyDocflowProvider) {
    this.lazyDocflowProvider = lazyDocflowProvider;
  }

  @Override
  public TimelineInteractorImpl get() {
    // The Lazy is passed on as is, so MobileDocflow itself is not obtained here.
    return newInstance(lazyDocflowProvider.get());
  }

  public static TimelineInteractorImpl_Factory create(
      Provider<Lazy<MobileDocflow>> lazyDocflowProvider) {
    return new TimelineInteractorImpl_Factory(lazyDocflowProvider);
  }

  public static TimelineInteractorImpl newInstance(Lazy<MobileDocflow> lazyDocflow) {
    return new TimelineInteractorImpl(lazyDocflow);
  }
}
