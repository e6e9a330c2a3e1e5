/*
 * Dagger factory for the service wrapper binding, which has no dependencies.
 */
package ru.gardetra.sbis.recipient_selection.profile.data.factory_models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ru.gardetra.sbis.list.base.data.ServiceWrapper;
import ru.gardetra.sbis.recipient_selection.profile.data.RecipientsSearchFilter;

@DaggerGenerated
public final class RecipientSelectionServiceWrapper_Factory implements Factory<ServiceWrapper<ProfilesFoldersResult, RecipientsSearchFilter>> {
  @Override
  public ServiceWrapper<ProfilesFoldersResult, RecipientsSearchFilter> get() {
    // Every get builds a new RecipientSelectionServiceWrapper. The factory itself keeps none.
    return newInstance();
  }

  public static RecipientSelectionServiceWrapper_Factory create() {
    // The holder class is initialized on first use, so all callers of create share one factory
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static RecipientSelectionServiceWrapper newInstance() {
    return new RecipientSelectionServiceWrapper();
  }

  private static final class InstanceHolder {
    private static final RecipientSelectionServiceWrapper_Factory INSTANCE = new RecipientSelectionServiceWrapper_Factory();
  }
}
