/*
 * Adapts the module method attachmentViewHelperFactory to Dagger and feeds it the
 * AttachmentsDependencies value taken from a provider. The provider is read again on every get(),
 * so the module method runs once per request. Its result is checked for null before it is
 * returned.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.AttachmentsDependencies;
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class AttachmentsDIModule_AttachmentViewHelperFactoryFactory implements Factory<AttachmentViewHelperFactory> {
  public final AttachmentsDIModule module;

  public final Provider<AttachmentsDependencies> dependenciesProvider;

  public AttachmentsDIModule_AttachmentViewHelperFactoryFactory(AttachmentsDIModule module,
      Provider<AttachmentsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public AttachmentViewHelperFactory get() {
    // The dependencies are resolved before the module method runs, so if the provider throws, the
    // module method is never called.
    return attachmentViewHelperFactory(module, dependenciesProvider.get());
  }

  public static AttachmentsDIModule_AttachmentViewHelperFactoryFactory create(AttachmentsDIModule module,
      Provider<AttachmentsDependencies> dependenciesProvider) {
    return new AttachmentsDIModule_AttachmentViewHelperFactoryFactory(module, dependenciesProvider);
  }

  public static AttachmentViewHelperFactory attachmentViewHelperFactory(AttachmentsDIModule instance,
      AttachmentsDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.attachmentViewHelperFactory(dependencies));
  }
}
