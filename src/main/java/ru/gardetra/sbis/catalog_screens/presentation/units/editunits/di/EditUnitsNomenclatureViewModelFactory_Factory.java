/*
 * Builds EditUnitsNomenclatureViewModelFactory objects by constructor injection. get() resolves
 * the Packs source, the list of Packs.Pack and the ExternalNavigationEvents from their providers,
 * then passes them in that order to newInstance, which calls the constructor directly.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_decl.catalog.Packs;

@DaggerGenerated
public final class EditUnitsNomenclatureViewModelFactory_Factory implements Factory<EditUnitsNomenclatureViewModelFactory> {
  public final Provider<Packs> packsProvider;

  /**
   * The binding key is the full generic type List<Packs.Pack>, so the graph must bind exactly that
   * list type for this provider to resolve.
   */
  public final Provider<List<Packs.Pack>> packListProvider;

  public final Provider<ExternalNavigationEvents> navigationEventsProvider;

  public EditUnitsNomenclatureViewModelFactory_Factory(Provider<Packs> packsProvider,
      Provider<List<Packs.Pack>> packListProvider,
      Provider<ExternalNavigationEvents> navigationEventsProvider) {
    this.packsProvider = packsProvider;
    this.packListProvider = packListProvider;
    this.navigationEventsProvider = navigationEventsProvider;
  }

  /**
   * Returns a new object on every call, because newInstance always runs the constructor.
   */
  @Override
  public EditUnitsNomenclatureViewModelFactory get() {
    return newInstance(packsProvider.get(), packListProvider.get(), navigationEventsProvider.get());
  }

  public static EditUnitsNomenclatureViewModelFactory_Factory create(
      Provider<Packs> packsProvider, Provider<List<Packs.Pack>> packListProvider,
      Provider<ExternalNavigationEvents> navigationEventsProvider) {
    return new EditUnitsNomenclatureViewModelFactory_Factory(packsProvider, packListProvider, navigationEventsProvider);
  }

  /**
   * The arguments go to the constructor in the same order as its parameters, and nothing here
   * checks them for null.
   */
  public static EditUnitsNomenclatureViewModelFactory newInstance(Packs packs,
      List<Packs.Pack> packList, ExternalNavigationEvents navigationEvents) {
    return new EditUnitsNomenclatureViewModelFactory(packs, packList, navigationEvents);
  }
}
