/*
 * Turns TimelineDIModule.provideAttachmentPreviewSourcesFactory into a Provider, supplying it with
 * the Context read from contextProvider at each get. No state is kept between calls. The component
 * caches the result with DoubleCheck, and the timeline message mapper consumes it.
 */
package ru.gardetra.sbis.edo.timeline.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineDIModule_ProvideAttachmentPreviewSourcesFactoryFactory implements Factory<AttachmentPreviewSourcesFactory> {
  public final TimelineDIModule module;

  public final Provider<Context> contextProvider;

  public TimelineDIModule_ProvideAttachmentPreviewSourcesFactoryFactory(TimelineDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentPreviewSourcesFactory get() {
    // The Context is resolved per call; with the component's InstanceFactory, that is always the
    // same caller-supplied Context.
    return provideAttachmentPreviewSourcesFactory(module, contextProvider.get());
  }

  public static TimelineDIModule_ProvideAttachmentPreviewSourcesFactoryFactory create(
      TimelineDIModule module, Provider<Context> contextProvider) {
    return new TimelineDIModule_ProvideAttachmentPreviewSourcesFactoryFactory(module, contextProvider);
  }

  public static AttachmentPreviewSourcesFactory provideAttachmentPreviewSourcesFactory(
      TimelineDIModule instance, Context context) {
    // A null factory from the module throws NullPointerException here rather than inside the
    // message mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentPreviewSourcesFactory(context));
  }
}
