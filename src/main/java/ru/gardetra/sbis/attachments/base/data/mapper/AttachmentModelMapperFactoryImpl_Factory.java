/*
 * Creates AttachmentModelMapperFactoryImpl for Dagger, and the only dependency it needs is an
 * Android Context. Each get reads the context provider once and passes the result to newInstance.
 * Which Context is supplied depends on the binding, not on this class.
 */
package ru.gardetra.sbis.attachments.base.data.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AttachmentModelMapperFactoryImpl_Factory implements Factory<AttachmentModelMapperFactoryImpl> {
  public final Provider<Context> contextProvider;

  public AttachmentModelMapperFactoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentModelMapperFactoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AttachmentModelMapperFactoryImpl_Factory create(
      Provider<Context> contextProvider) {
    return new AttachmentModelMapperFactoryImpl_Factory(contextProvider);
  }

  public static AttachmentModelMapperFactoryImpl newInstance(Context context) {
    return new AttachmentModelMapperFactoryImpl(context);
  }
}
