/*
 * Provides AttachmentViewerStubContentFactory, which has no dependencies: create() returns one
 * shared factory, while every get() constructs a new product.
 */
package ru.gardetra.sbis.attachments.viewer.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AttachmentViewerStubContentFactory_Factory implements Factory<AttachmentViewerStubContentFactory> {
  @Override
  public AttachmentViewerStubContentFactory get() {
    return newInstance();
  }

  public static AttachmentViewerStubContentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentViewerStubContentFactory newInstance() {
    return new AttachmentViewerStubContentFactory();
  }

  /**
   * Holder class defers building the shared factory until create() first reads INSTANCE; JVM class
   * initialization makes that one-time build thread-safe.
   */
  public static final class InstanceHolder {
    public static final AttachmentViewerStubContentFactory_Factory INSTANCE = new AttachmentViewerStubContentFactory_Factory();
  }
}
