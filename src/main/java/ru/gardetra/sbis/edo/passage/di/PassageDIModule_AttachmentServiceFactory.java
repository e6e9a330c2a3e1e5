/*
 * Dagger factory that yields a Kotlin Lazy wrapping an Attachment by calling the module's
 * attachmentService method. The static method can be used without a factory instance, and
 * checkNotNullFromProvides turns a null from the module into a NullPointerException.
 */
package ru.gardetra.sbis.edo.passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Lazy;

import ru.gardetra.sbis.attachments.generated.Attachment;

@DaggerGenerated
public final class PassageDIModule_AttachmentServiceFactory implements Factory<Lazy<Attachment>> {
  public final PassageDIModule module;

  public PassageDIModule_AttachmentServiceFactory(PassageDIModule module) {
    this.module = module;
  }

  @Override
  public Lazy<Attachment> get() {
    return attachmentService(module);
  }

  public static Lazy<Attachment> attachmentService(PassageDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.attachmentService());
  }

  public static PassageDIModule_AttachmentServiceFactory create(PassageDIModule module) {
    return new PassageDIModule_AttachmentServiceFactory(module);
  }
}
