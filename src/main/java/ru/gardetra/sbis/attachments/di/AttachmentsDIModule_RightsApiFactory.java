/*
 * Serves DependencyProvider<RightsApi> to Dagger by forwarding each get() to the module's
 * rightsApi() method through the static rightsApi helper.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.attachments.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class AttachmentsDIModule_RightsApiFactory implements Factory<DependencyProvider<RightsApi>> {
  public final AttachmentsDIModule module;

  public AttachmentsDIModule_RightsApiFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<RightsApi> get() {
    return rightsApi(module);
  }

  public static AttachmentsDIModule_RightsApiFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_RightsApiFactory(module);
  }

  public static DependencyProvider<RightsApi> rightsApi(AttachmentsDIModule instance) {
    // A null from rightsApi() raises NullPointerException here, so consumers of this binding never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.rightsApi());
  }
}
