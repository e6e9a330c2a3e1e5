/*
 * Dagger factory that builds a RecipientSelectionResultHelper from a provider of the current
 * RecipientsSearchFilter.
 */
package ru.gardetra.sbis.recipient_selection.profile.data.factory_models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.recipient_selection.profile.data.RecipientsSearchFilter;

@DaggerGenerated
public final class RecipientSelectionResultHelper_Factory implements Factory<RecipientSelectionResultHelper> {
  public final Provider<RecipientsSearchFilter> filterProvider;

  public RecipientSelectionResultHelper_Factory(Provider<RecipientsSearchFilter> filterProvider) {
    this.filterProvider = filterProvider;
  }

  @Override
  public RecipientSelectionResultHelper get() {
    // The filter is read from the provider on every get, and each call returns a new helper. This
    // factory keeps no instance.
    return newInstance(filterProvider.get());
  }

  /**
   * create wraps a provider for the component's use. newInstance builds a helper from a filter
   * that is already at hand.
   */
  public static RecipientSelectionResultHelper_Factory create(
      Provider<RecipientsSearchFilter> filterProvider) {
    return new RecipientSelectionResultHelper_Factory(filterProvider);
  }

  public static RecipientSelectionResultHelper newInstance(RecipientsSearchFilter filter) {
    return new RecipientSelectionResultHelper(filter);
  }
}
