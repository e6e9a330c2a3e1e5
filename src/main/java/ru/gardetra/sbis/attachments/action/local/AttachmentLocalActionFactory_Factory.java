/*
 * Builds AttachmentLocalActionFactory objects for Dagger from a single SbisExternalStorage
 * provider. create only wraps the provider and resolves nothing. get resolves the storage on every
 * call and passes it to newInstance, so each get returns a new object.
 */
package ru.gardetra.sbis.attachments.action.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.storage.external.SbisExternalStorage;

/**
 * Creator for {@link AttachmentLocalActionFactory}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentLocalActionFactory_Factory implements Factory<AttachmentLocalActionFactory> {
  public final Provider<SbisExternalStorage> sbisExternalStorage;

  public AttachmentLocalActionFactory_Factory(Provider<SbisExternalStorage> sbisExternalStorage) {
    this.sbisExternalStorage = sbisExternalStorage;
  }

  @Override
  public AttachmentLocalActionFactory get() {
    return newInstance(sbisExternalStorage.get());
  }

  public static AttachmentLocalActionFactory_Factory create(
      Provider<SbisExternalStorage> sbisExternalStorage) {
    return new AttachmentLocalActionFactory_Factory(sbisExternalStorage);
  }

  public static AttachmentLocalActionFactory newInstance(SbisExternalStorage sbisExternalStorage) {
    // Calls the constructor directly with a storage that is already resolved, so it can be used
    // without a Dagger provider.
    return new AttachmentLocalActionFactory(sbisExternalStorage);
  }
}
