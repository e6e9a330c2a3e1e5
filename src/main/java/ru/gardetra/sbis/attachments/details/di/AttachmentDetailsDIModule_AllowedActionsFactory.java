/*
 * Provides the set of AttachmentActionType values allowed on the details screen. On every get() it
 * takes AttachmentDetailsArgs from the args provider and forwards them to
 * AttachmentDetailsDIModule.allowedActions.
 */
package ru.gardetra.sbis.attachments.details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs;
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;

@DaggerGenerated
public final class AttachmentDetailsDIModule_AllowedActionsFactory implements Factory<Set<AttachmentActionType>> {
  /**
   * Module instance whose allowedActions method decides the set. This class only forwards to it.
   */
  public final AttachmentDetailsDIModule module;

  public final Provider<AttachmentDetailsArgs> argsProvider;

  public AttachmentDetailsDIModule_AllowedActionsFactory(AttachmentDetailsDIModule module,
      Provider<AttachmentDetailsArgs> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public Set<AttachmentActionType> get() {
    return allowedActions(module, argsProvider.get());
  }

  public static AttachmentDetailsDIModule_AllowedActionsFactory create(AttachmentDetailsDIModule module,
      Provider<AttachmentDetailsArgs> argsProvider) {
    return new AttachmentDetailsDIModule_AllowedActionsFactory(module, argsProvider);
  }

  public static Set<AttachmentActionType> allowedActions(AttachmentDetailsDIModule instance,
      AttachmentDetailsArgs args) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null set. An empty set passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.allowedActions(args));
  }
}
