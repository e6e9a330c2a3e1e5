/*
 * Supplies AttachmentDetailsErrorHandler to Dagger through a factory that takes no dependencies.
 * The factory itself is one shared object kept in a nested holder class, while each get() call
 * builds a new handler.
 */
package ru.gardetra.sbis.attachments.details.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class AttachmentDetailsErrorHandler_Factory implements Factory<AttachmentDetailsErrorHandler> {
  @Override
  public AttachmentDetailsErrorHandler get() {
    return newInstance();
  }

  public static AttachmentDetailsErrorHandler_Factory create() {
    // The JVM initializes the holder class only on its first use, so the shared factory is created
    // lazily and only once.
    return InstanceHolder.instance();
  }

  public static AttachmentDetailsErrorHandler newInstance() {
    return new AttachmentDetailsErrorHandler();
  }

  public static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    public static final AttachmentDetailsErrorHandler_Factory INSTANCE = new AttachmentDetailsErrorHandler_Factory();

    public static AttachmentDetailsErrorHandler_Factory instance() {
      return INSTANCE;
    }
  }
}
