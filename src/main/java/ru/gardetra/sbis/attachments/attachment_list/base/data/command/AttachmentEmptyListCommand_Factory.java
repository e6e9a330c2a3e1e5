/*
 * Supplies AttachmentEmptyListCommand for any view-model type VM without dependencies; create()
 * returns one shared factory, and get() builds a new command each time.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AttachmentEmptyListCommand_Factory<VM> implements Factory<AttachmentEmptyListCommand<VM>> {
  @Override
  public AttachmentEmptyListCommand<VM> get() {
    return newInstance();
  }

  public static <VM> AttachmentEmptyListCommand_Factory<VM> create() {
    return InstanceHolder.getInstance();
  }

  public static <VM> AttachmentEmptyListCommand<VM> newInstance() {
    return new AttachmentEmptyListCommand<VM>();
  }

  public static final class InstanceHolder {
    /**
     * Raw type: the factory holds no VM-dependent state, so create() hands out this one instance
     * for every VM.
     */
    public static final AttachmentEmptyListCommand_Factory INSTANCE = new AttachmentEmptyListCommand_Factory();

    public static AttachmentEmptyListCommand_Factory getInstance() {
      return INSTANCE;
    }
  }
}
