/*
 * Supplies the DependencyProvider<AttachmentSignature> that AttachmentsSigningDIModule builds,
 * through Dagger's Factory interface. Both get() and the static attachmentSignature call the
 * module's attachmentSignature() and reject a null result, so callers never receive null. The
 * usual way to obtain this factory is create.
 */
package ru.gardetra.sbis.attachments.signing.di;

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
public final class AttachmentsSigningDIModule_AttachmentSignatureFactory implements Factory<DependencyProvider<AttachmentSignature>> {
  public final AttachmentsSigningDIModule module;

  public AttachmentsSigningDIModule_AttachmentSignatureFactory(AttachmentsSigningDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentSignature> get() {
    return attachmentSignature(module);
  }

  public static AttachmentsSigningDIModule_AttachmentSignatureFactory create(
      AttachmentsSigningDIModule module) {
    return new AttachmentsSigningDIModule_AttachmentSignatureFactory(module);
  }

  public static DependencyProvider<AttachmentSignature> attachmentSignature(
      AttachmentsSigningDIModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, instead of
    // passing null on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.attachmentSignature());
  }
}
