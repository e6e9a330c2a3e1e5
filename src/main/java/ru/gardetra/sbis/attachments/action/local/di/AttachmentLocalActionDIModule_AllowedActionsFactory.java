/*
 * Exposes the module's allowedActions method as a Dagger Factory. create binds one module
 * instance, and each get calls allowedActions on it through the static helper, which rejects a
 * null result.
 */
package ru.gardetra.sbis.attachments.action.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;

/**
 * Creator for the set of allowed attachment actions.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentLocalActionDIModule_AllowedActionsFactory implements Factory<Set<AttachmentActionType>> {
  public final AttachmentLocalActionDIModule module;

  public AttachmentLocalActionDIModule_AllowedActionsFactory(AttachmentLocalActionDIModule module) {
    this.module = module;
  }

  @Override
  public Set<AttachmentActionType> get() {
    return allowedActions(module);
  }

  public static AttachmentLocalActionDIModule_AllowedActionsFactory create(
      AttachmentLocalActionDIModule module) {
    return new AttachmentLocalActionDIModule_AllowedActionsFactory(module);
  }

  public static Set<AttachmentActionType> allowedActions(AttachmentLocalActionDIModule instance) {
    // A null set from the module throws NullPointerException here; an empty set is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.allowedActions());
  }
}
