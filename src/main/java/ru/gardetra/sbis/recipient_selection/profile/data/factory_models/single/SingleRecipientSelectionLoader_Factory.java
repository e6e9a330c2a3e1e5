/*
 * Dagger factory for the single-selection loader, which has no dependencies.
 */
package ru.gardetra.sbis.recipient_selection.profile.data.factory_models.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader;
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultPersonSelectorItemModel;

@DaggerGenerated
public final class SingleRecipientSelectionLoader_Factory implements Factory<SingleSelectionLoader<DefaultPersonSelectorItemModel>> {
  @Override
  public SingleSelectionLoader<DefaultPersonSelectorItemModel> get() {
    // Each get returns a new loader. The declared type is the SingleSelectionLoader interface that
    // the component requests.
    return newInstance();
  }

  public static SingleRecipientSelectionLoader_Factory create() {
    // One factory object, created when InstanceHolder is first loaded, is shared by all create
    // calls.
    return InstanceHolder.INSTANCE;
  }

  public static SingleRecipientSelectionLoader newInstance() {
    return new SingleRecipientSelectionLoader();
  }

  private static final class InstanceHolder {
    private static final SingleRecipientSelectionLoader_Factory INSTANCE = new SingleRecipientSelectionLoader_Factory();
  }
}
