/*
 * Exposes AccessRightsDIModule.recipientSelectionResultManager() as a provider, calling the module
 * method on each get.
 */
package ru.gardetra.sbis.attachments.access.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager;

@DaggerGenerated
public final class AccessRightsDIModule_RecipientSelectionResultManagerFactory implements Factory<RecipientSelectionResultManager> {
  public final AccessRightsDIModule module;

  public AccessRightsDIModule_RecipientSelectionResultManagerFactory(AccessRightsDIModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public RecipientSelectionResultManager get() {
    return recipientSelectionResultManager(module);
  }

  public static AccessRightsDIModule_RecipientSelectionResultManagerFactory create(
      AccessRightsDIModule module) {
    return new AccessRightsDIModule_RecipientSelectionResultManagerFactory(module);
  }

  @Nullable
  public static RecipientSelectionResultManager recipientSelectionResultManager(
      AccessRightsDIModule instance) {
    return instance.recipientSelectionResultManager();
  }
}
