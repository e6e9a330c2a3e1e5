/*
 * Adapts TimelineDIModule.attachmentRegisterModelMapper into a Provider for an
 * AttachmentRegisterModelMapper. get pulls an AttachmentModelMapperFactory from the injected
 * provider and passes it, with the module, to the static helper. This class caches nothing; the
 * component wraps it in DoubleCheck, which gives one mapper per component.
 */
package ru.gardetra.sbis.edo.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineDIModule_AttachmentRegisterModelMapperFactory implements Factory<AttachmentRegisterModelMapper> {
  public final TimelineDIModule module;

  public final Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider;

  public TimelineDIModule_AttachmentRegisterModelMapperFactory(TimelineDIModule module,
      Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider) {
    this.module = module;
    this.attachmentModelMapperFactoryProvider = attachmentModelMapperFactoryProvider;
  }

  @Override
  public AttachmentRegisterModelMapper get() {
    // The upstream provider is read at each get, not at construction, so creating this factory
    // builds nothing.
    return attachmentRegisterModelMapper(module, attachmentModelMapperFactoryProvider.get());
  }

  public static TimelineDIModule_AttachmentRegisterModelMapperFactory create(
      TimelineDIModule module,
      Provider<AttachmentModelMapperFactory> attachmentModelMapperFactoryProvider) {
    return new TimelineDIModule_AttachmentRegisterModelMapperFactory(module, attachmentModelMapperFactoryProvider);
  }

  public static AttachmentRegisterModelMapper attachmentRegisterModelMapper(
      TimelineDIModule instance, AttachmentModelMapperFactory attachmentModelMapperFactory) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the view-model factories.
    return Preconditions.checkNotNullFromProvides(instance.attachmentRegisterModelMapper(attachmentModelMapperFactory));
  }
}
