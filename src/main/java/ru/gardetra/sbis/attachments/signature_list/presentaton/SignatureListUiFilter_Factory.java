/*
 * Creates a SignatureListUiFilter from a UUID and a String supplied by two providers, resolving
 * both afresh on every get call.
 */
package ru.gardetra.sbis.attachments.signature_list.presentaton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.UUID;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignatureListUiFilter_Factory implements Factory<SignatureListUiFilter> {
  public final Provider<UUID> uuidProvider;

  public final Provider<String> stringProvider;

  public SignatureListUiFilter_Factory(Provider<UUID> uuidProvider,
      Provider<String> stringProvider) {
    this.uuidProvider = uuidProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SignatureListUiFilter get() {
    // The UUID becomes objectRef and the String becomes blObject; both are plain UUID and String
    // types, so swapping their bindings would still compile.
    return newInstance(uuidProvider.get(), stringProvider.get());
  }

  public static SignatureListUiFilter_Factory create(Provider<UUID> uuidProvider,
      Provider<String> stringProvider) {
    return new SignatureListUiFilter_Factory(uuidProvider, stringProvider);
  }

  public static SignatureListUiFilter newInstance(UUID objectRef, String blObject) {
    return new SignatureListUiFilter(objectRef, blObject);
  }
}
