/*
 * Supplies AttachmentLinkVMMapper objects that need no dependencies; create() returns one shared
 * factory from InstanceHolder, while get() still builds a new mapper on each call.
 */
package ru.gardetra.sbis.attachments.attachment_link.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AttachmentLinkVMMapper_Factory implements Factory<AttachmentLinkVMMapper> {
  @Override
  public AttachmentLinkVMMapper get() {
    return newInstance();
  }

  public static AttachmentLinkVMMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AttachmentLinkVMMapper newInstance() {
    return new AttachmentLinkVMMapper();
  }

  /**
   * The nested holder class is initialized on first access, so INSTANCE is created lazily and only
   * once.
   */
  public static final class InstanceHolder {
    public static final AttachmentLinkVMMapper_Factory INSTANCE = new AttachmentLinkVMMapper_Factory();

    public static AttachmentLinkVMMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
