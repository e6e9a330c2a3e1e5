/*
 * Builds an AreaSyncStatusPublisher by resolving the DependencyProvider of AreaSyncInformer from
 * its provider and passing it to TimelineDIModule.provideAreaSyncStatusPublisher. Because the
 * informer provider is read only inside get, constructing this factory never triggers the
 * informer's creation. In the component, both this factory and its input are cached, and
 * getAreaSyncStatusPublisher is the only reader.
 */
package ru.gardetra.sbis.edo.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.controller_utils.sync.AreaSyncStatusPublisher;
import ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineDIModule_ProvideAreaSyncStatusPublisherFactory implements Factory<AreaSyncStatusPublisher> {
  public final TimelineDIModule module;

  public final Provider<DependencyProvider<AreaSyncInformer>> areaSyncInformerProvider;

  public TimelineDIModule_ProvideAreaSyncStatusPublisherFactory(TimelineDIModule module,
      Provider<DependencyProvider<AreaSyncInformer>> areaSyncInformerProvider) {
    this.module = module;
    this.areaSyncInformerProvider = areaSyncInformerProvider;
  }

  @Override
  public AreaSyncStatusPublisher get() {
    // Nested resolution: the first get here also triggers the first get on the informer provider.
    return provideAreaSyncStatusPublisher(module, areaSyncInformerProvider.get());
  }

  public static TimelineDIModule_ProvideAreaSyncStatusPublisherFactory create(
      TimelineDIModule module,
      Provider<DependencyProvider<AreaSyncInformer>> areaSyncInformerProvider) {
    return new TimelineDIModule_ProvideAreaSyncStatusPublisherFactory(module, areaSyncInformerProvider);
  }

  public static AreaSyncStatusPublisher provideAreaSyncStatusPublisher(TimelineDIModule instance,
      DependencyProvider<AreaSyncInformer> areaSyncInformer) {
    // Rejects a null publisher with NullPointerException, so getAreaSyncStatusPublisher never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAreaSyncStatusPublisher(areaSyncInformer));
  }
}
