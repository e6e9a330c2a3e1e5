/*
 * Creates AccessRightsUIFilter from a String provider and an AttachmentId provider. get() resolves
 * both on each call and returns a new filter. In the component the String comes from the builder's
 * object name.
 */
package ru.gardetra.sbis.attachments.access.list.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.models.id.AttachmentId;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AccessRightsUIFilter_Factory implements Factory<AccessRightsUIFilter> {
  // Typed only as String; the component supplies its object-name provider here.
  public final Provider<String> stringProvider;

  public final Provider<AttachmentId> attachmentIdProvider;

  public AccessRightsUIFilter_Factory(Provider<String> stringProvider,
      Provider<AttachmentId> attachmentIdProvider) {
    this.stringProvider = stringProvider;
    this.attachmentIdProvider = attachmentIdProvider;
  }

  @Override
  public AccessRightsUIFilter get() {
    // Each call yields a new filter.
    return newInstance(stringProvider.get(), attachmentIdProvider.get());
  }

  public static AccessRightsUIFilter_Factory create(Provider<String> stringProvider,
      Provider<AttachmentId> attachmentIdProvider) {
    return new AccessRightsUIFilter_Factory(stringProvider, attachmentIdProvider);
  }

  public static AccessRightsUIFilter newInstance(String string, AttachmentId attachmentId) {
    return new AccessRightsUIFilter(string, attachmentId);
  }
}
