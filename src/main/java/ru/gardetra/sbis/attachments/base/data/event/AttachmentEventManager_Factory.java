/*
 * Supplies AttachmentEventManager through Dagger's Factory contract. The manager takes no
 * constructor arguments, so create returns one stateless factory shared through InstanceHolder,
 * while each get still builds a new manager.
 */
package ru.gardetra.sbis.attachments.base.data.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AttachmentEventManager_Factory implements Factory<AttachmentEventManager> {
  @Override
  public AttachmentEventManager get() {
    return newInstance();
  }

  public static AttachmentEventManager_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AttachmentEventManager newInstance() {
    return new AttachmentEventManager();
  }

  public static final class InstanceHolder {
    public static final AttachmentEventManager_Factory INSTANCE = new AttachmentEventManager_Factory();

    public static AttachmentEventManager_Factory getInstance() {
      return INSTANCE;
    }
  }
}
