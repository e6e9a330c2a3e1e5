/*
 * Supplies the set of allowed attachment action types for injection: get reads the viewer
 * arguments from argsProvider and passes them, with the module, to the static allowedActions,
 * which delegates to the module and rejects a null result.
 */
package ru.gardetra.sbis.attachments.viewer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs;
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;

@DaggerGenerated
public final class AttachmentViewerDIModule_AllowedActionsFactory implements Factory<Set<AttachmentActionType>> {
  public final AttachmentViewerDIModule module;

  public final Provider<AttachmentViewerArgs<?>> argsProvider;

  public AttachmentViewerDIModule_AllowedActionsFactory(AttachmentViewerDIModule module,
      Provider<AttachmentViewerArgs<?>> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public Set<AttachmentActionType> get() {
    // argsProvider is queried on every call, but the component wraps this factory in DoubleCheck,
    // so this normally runs once per component.
    return allowedActions(module, argsProvider.get());
  }

  public static Set<AttachmentActionType> allowedActions(AttachmentViewerDIModule instance,
      AttachmentViewerArgs<?> args) {
    // A null set from the module becomes a NullPointerException here rather than reaching the
    // model mapper.
    return Preconditions.checkNotNullFromProvides(instance.allowedActions(args));
  }

  public static AttachmentViewerDIModule_AllowedActionsFactory create(
      AttachmentViewerDIModule module, Provider<AttachmentViewerArgs<?>> argsProvider) {
    return new AttachmentViewerDIModule_AllowedActionsFactory(module, argsProvider);
  }
}
