/*
 * Creates EditPackNomenclatureViewModelFactory objects from a UnitsNomenclatureStore, a List of
 * Packs and a single Packs value. get takes one value from each of the three providers and
 * forwards them to newInstance. newInstance calls the constructor in the order store, list, single
 * value.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.Packs;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore;

@DaggerGenerated
public final class EditPackNomenclatureViewModelFactory_Factory implements Factory<EditPackNomenclatureViewModelFactory> {
  public final Provider<UnitsNomenclatureStore> storeProvider;

  public final Provider<List<Packs>> packsListProvider;

  /**
   * Kept apart from packsListProvider because the constructor takes both a whole list and one
   * separate Packs value.
   */
  public final Provider<Packs> packsProvider;

  public EditPackNomenclatureViewModelFactory_Factory(Provider<UnitsNomenclatureStore> storeProvider,
      Provider<List<Packs>> packsListProvider, Provider<Packs> packsProvider) {
    this.storeProvider = storeProvider;
    this.packsListProvider = packsListProvider;
    this.packsProvider = packsProvider;
  }

  @Override
  public EditPackNomenclatureViewModelFactory get() {
    // Each get builds a new factory, and the list is passed on exactly as the provider returns it,
    // with no copy made here.
    return newInstance(storeProvider.get(), packsListProvider.get(), packsProvider.get());
  }

  public static EditPackNomenclatureViewModelFactory_Factory create(
      Provider<UnitsNomenclatureStore> storeProvider, Provider<List<Packs>> packsListProvider,
      Provider<Packs> packsProvider) {
    return new EditPackNomenclatureViewModelFactory_Factory(storeProvider, packsListProvider, packsProvider);
  }

  public static EditPackNomenclatureViewModelFactory newInstance(UnitsNomenclatureStore store,
      List<Packs> packsList, Packs packs) {
    return new EditPackNomenclatureViewModelFactory(store, packsList, packs);
  }
}
