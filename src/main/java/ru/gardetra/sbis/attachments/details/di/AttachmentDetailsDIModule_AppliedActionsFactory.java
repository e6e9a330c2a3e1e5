/*
 * Provides the list of AttachmentDetailsAppliedAction entries for the details screen. On every
 * get() it resolves AttachmentDetailsArgs and forwards them to
 * AttachmentDetailsDIModule.appliedActions. The resulting list has the type
 * AttachmentDetailsVMMapper_Factory asks for.
 */
package ru.gardetra.sbis.attachments.details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction;
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs;

@DaggerGenerated
public final class AttachmentDetailsDIModule_AppliedActionsFactory implements Factory<List<AttachmentDetailsAppliedAction>> {
  /**
   * Module instance that builds the list. This class adds nothing but the null check.
   */
  public final AttachmentDetailsDIModule module;

  public final Provider<AttachmentDetailsArgs> argsProvider;

  public AttachmentDetailsDIModule_AppliedActionsFactory(AttachmentDetailsDIModule module,
      Provider<AttachmentDetailsArgs> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public List<AttachmentDetailsAppliedAction> get() {
    return appliedActions(module, argsProvider.get());
  }

  public static AttachmentDetailsDIModule_AppliedActionsFactory create(AttachmentDetailsDIModule module,
      Provider<AttachmentDetailsArgs> argsProvider) {
    return new AttachmentDetailsDIModule_AppliedActionsFactory(module, argsProvider);
  }

  public static List<AttachmentDetailsAppliedAction> appliedActions(AttachmentDetailsDIModule instance,
      AttachmentDetailsArgs args) {
    // A null list from the module fails here with a NullPointerException. An empty list is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.appliedActions(args));
  }
}
