/*
 * Turns the module's signature() method into a Dagger factory of DependencyProvider<SignInfo>. The
 * static path and the instance path both end in the same null-checked call.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.attachments.generated.SignInfo;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class AttachmentsDIModule_SignatureFactory implements Factory<DependencyProvider<SignInfo>> {
  public final AttachmentsDIModule module;

  public AttachmentsDIModule_SignatureFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<SignInfo> get() {
    return signature(module);
  }

  public static AttachmentsDIModule_SignatureFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_SignatureFactory(module);
  }

  public static DependencyProvider<SignInfo> signature(AttachmentsDIModule instance) {
    // checkNotNullFromProvides throws NullPointerException when signature() returns null and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.signature());
  }
}
