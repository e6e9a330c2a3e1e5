/*
 * Exposes the module's attachment() binding to Dagger. On each get() it calls that method on the
 * stored module and rejects a null result.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.attachments.generated.Attachment;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class AttachmentsDIModule_AttachmentFactory implements Factory<DependencyProvider<Attachment>> {
  public final AttachmentsDIModule module;

  public AttachmentsDIModule_AttachmentFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<Attachment> get() {
    return attachment(module);
  }

  public static AttachmentsDIModule_AttachmentFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_AttachmentFactory(module);
  }

  public static DependencyProvider<Attachment> attachment(AttachmentsDIModule instance) {
    // checkNotNullFromProvides throws NullPointerException when attachment() returns null, so a
    // null binding fails here rather than later at a consumer.
    return Preconditions.checkNotNullFromProvides(instance.attachment());
  }
}
