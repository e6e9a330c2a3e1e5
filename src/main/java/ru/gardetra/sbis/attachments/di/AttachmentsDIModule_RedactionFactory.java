/*
 * Lets Dagger obtain DependencyProvider<Redaction> by calling redaction() on the stored module at
 * every get(), with no caching.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.attachments.generated.Redaction;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class AttachmentsDIModule_RedactionFactory implements Factory<DependencyProvider<Redaction>> {
  public final AttachmentsDIModule module;

  public AttachmentsDIModule_RedactionFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<Redaction> get() {
    return redaction(module);
  }

  public static AttachmentsDIModule_RedactionFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_RedactionFactory(module);
  }

  public static DependencyProvider<Redaction> redaction(AttachmentsDIModule instance) {
    // The static form lets callers that already hold a module skip the factory object.
    // checkNotNullFromProvides turns a null from redaction() into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.redaction());
  }
}
