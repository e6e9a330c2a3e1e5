/*
 * Produces a TimelineMessageResourcesHolder by taking a ResourceProvider from its Provider and
 * passing it to the holder's constructor. get resolves the provider on each call, and the static
 * create and newInstance expose the two halves of that step separately.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class TimelineMessageResourcesHolder_Factory implements Factory<TimelineMessageResourcesHolder> {
  public final Provider<ResourceProvider> resourceProvider;

  public TimelineMessageResourcesHolder_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TimelineMessageResourcesHolder get() {
    // A new holder is built on every call.
    return newInstance(resourceProvider.get());
  }

  public static TimelineMessageResourcesHolder_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new TimelineMessageResourcesHolder_Factory(resourceProvider);
  }

  public static TimelineMessageResourcesHolder newInstance(ResourceProvider resourceProvider) {
    return new TimelineMessageResourcesHolder(resourceProvider);
  }
}
