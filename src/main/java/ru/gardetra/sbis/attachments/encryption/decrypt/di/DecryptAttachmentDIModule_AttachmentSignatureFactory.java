/*
 * Supplies the DependencyProvider<AttachmentSignature> binding by delegating to
 * DecryptAttachmentDIModule.attachmentSignature(). Each get() calls the module method again; the
 * decrypt component wraps this factory in DoubleCheck to keep a single result.
 */
package ru.gardetra.sbis.attachments.encryption.decrypt.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DecryptAttachmentDIModule_AttachmentSignatureFactory implements Factory<DependencyProvider<AttachmentSignature>> {
  public final DecryptAttachmentDIModule module;

  public DecryptAttachmentDIModule_AttachmentSignatureFactory(
      DecryptAttachmentDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentSignature> get() {
    return attachmentSignature(module);
  }

  public static DecryptAttachmentDIModule_AttachmentSignatureFactory create(
      DecryptAttachmentDIModule module) {
    return new DecryptAttachmentDIModule_AttachmentSignatureFactory(module);
  }

  // Fails with NullPointerException if the module method returns null, so a null binding is caught
  // at creation rather than at first use.
  public static DependencyProvider<AttachmentSignature> attachmentSignature(
      DecryptAttachmentDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.attachmentSignature());
  }
}
