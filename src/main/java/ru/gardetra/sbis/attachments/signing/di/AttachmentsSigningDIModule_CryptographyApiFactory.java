/*
 * Hands out the DependencyProvider<CryptographyApi> from AttachmentsSigningDIModule through
 * Dagger's Factory interface. Each get() asks the module again through the static cryptographyApi,
 * so any caching is up to whoever wraps this factory.
 */
package ru.gardetra.sbis.attachments.signing.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.cryptography.generated.CryptographyApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsSigningDIModule_CryptographyApiFactory implements Factory<DependencyProvider<CryptographyApi>> {
  public final AttachmentsSigningDIModule module;

  public AttachmentsSigningDIModule_CryptographyApiFactory(AttachmentsSigningDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<CryptographyApi> get() {
    return cryptographyApi(module);
  }

  public static AttachmentsSigningDIModule_CryptographyApiFactory create(
      AttachmentsSigningDIModule module) {
    return new AttachmentsSigningDIModule_CryptographyApiFactory(module);
  }

  public static DependencyProvider<CryptographyApi> cryptographyApi(
      AttachmentsSigningDIModule instance) {
    // A null from the module's cryptographyApi() becomes a NullPointerException here rather than a
    // null dependency further down.
    return Preconditions.checkNotNullFromProvides(instance.cryptographyApi());
  }
}
