/*
 * Builds a TimelinePassageVMMapper from a TimelinePassageItemVMFactory and a
 * TimelineMessageVMMapper, types that have their own factories in this package. get pulls one
 * value from each provider and calls newInstance, which invokes the constructor.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TimelinePassageVMMapper_Factory implements Factory<TimelinePassageVMMapper> {
  public final Provider<TimelinePassageItemVMFactory> itemVMFactoryProvider;

  public final Provider<TimelineMessageVMMapper> messageVMMapperProvider;

  public TimelinePassageVMMapper_Factory(
      Provider<TimelinePassageItemVMFactory> itemVMFactoryProvider,
      Provider<TimelineMessageVMMapper> messageVMMapperProvider) {
    this.itemVMFactoryProvider = itemVMFactoryProvider;
    this.messageVMMapperProvider = messageVMMapperProvider;
  }

  @Override
  public TimelinePassageVMMapper get() {
    // The item factory is resolved before the message mapper. Each resolution may in turn build
    // its own dependencies, such as the message mapper's six providers.
    return newInstance(itemVMFactoryProvider.get(), messageVMMapperProvider.get());
  }

  public static TimelinePassageVMMapper_Factory create(
      Provider<TimelinePassageItemVMFactory> itemVMFactoryProvider,
      Provider<TimelineMessageVMMapper> messageVMMapperProvider) {
    return new TimelinePassageVMMapper_Factory(itemVMFactoryProvider, messageVMMapperProvider);
  }

  public static TimelinePassageVMMapper newInstance(TimelinePassageItemVMFactory itemVMFactory,
      TimelineMessageVMMapper messageVMMapper) {
    return new TimelinePassageVMMapper(itemVMFactory, messageVMMapper);
  }
}
