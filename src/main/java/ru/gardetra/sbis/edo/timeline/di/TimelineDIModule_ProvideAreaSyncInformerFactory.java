/*
 * Needs no input but the module: each get calls TimelineDIModule.provideAreaSyncInformer and
 * returns its DependencyProvider. The component keeps one result with DoubleCheck and feeds it to
 * the sync status publisher.
 */
package ru.gardetra.sbis.edo.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineDIModule_ProvideAreaSyncInformerFactory implements Factory<DependencyProvider<AreaSyncInformer>> {
  public final TimelineDIModule module;

  public TimelineDIModule_ProvideAreaSyncInformerFactory(TimelineDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AreaSyncInformer> get() {
    return provideAreaSyncInformer(module);
  }

  public static TimelineDIModule_ProvideAreaSyncInformerFactory create(TimelineDIModule module) {
    return new TimelineDIModule_ProvideAreaSyncInformerFactory(module);
  }

  public static DependencyProvider<AreaSyncInformer> provideAreaSyncInformer(
      TimelineDIModule instance) {
    // A null result throws NullPointerException instead of being handed to the publisher factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAreaSyncInformer());
  }
}
