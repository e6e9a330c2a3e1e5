/*
 * Supplies a ResourceProvider built by TimelineDIModule.resourceProvider from the Context in
 * contextProvider. The component caches one instance, which the header, passage and message
 * view-model factories all share.
 */
package ru.gardetra.sbis.edo.timeline.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineDIModule_ResourceProviderFactory implements Factory<ResourceProvider> {
  public final TimelineDIModule module;

  public final Provider<Context> contextProvider;

  public TimelineDIModule_ResourceProviderFactory(TimelineDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return resourceProvider(module, contextProvider.get());
  }

  public static TimelineDIModule_ResourceProviderFactory create(TimelineDIModule module,
      Provider<Context> contextProvider) {
    return new TimelineDIModule_ResourceProviderFactory(module, contextProvider);
  }

  public static ResourceProvider resourceProvider(TimelineDIModule instance, Context context) {
    // A null return from the module surfaces here as a NullPointerException, not later during
    // string lookups.
    return Preconditions.checkNotNullFromProvides(instance.resourceProvider(context));
  }
}
