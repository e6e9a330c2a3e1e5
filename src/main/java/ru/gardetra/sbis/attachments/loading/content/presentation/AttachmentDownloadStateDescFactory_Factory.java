/*
 * Supplies AttachmentDownloadStateDescFactory objects to Dagger by taking a Context from the
 * stored provider and passing it to the constructor. Nothing is cached here, so each get() call
 * builds a new object.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AttachmentDownloadStateDescFactory_Factory implements Factory<AttachmentDownloadStateDescFactory> {
  public final Provider<Context> contextProvider;

  public AttachmentDownloadStateDescFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentDownloadStateDescFactory get() {
    return newInstance(contextProvider.get());
  }

  public static AttachmentDownloadStateDescFactory_Factory create(
      Provider<Context> contextProvider) {
    return new AttachmentDownloadStateDescFactory_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the object without creating a factory instance.
   */
  public static AttachmentDownloadStateDescFactory newInstance(Context context) {
    return new AttachmentDownloadStateDescFactory(context);
  }
}
