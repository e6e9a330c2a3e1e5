/*
 * Supplies PassageUiStateMapper built from a PassageItemVmMapper and a PhaseItemVmMapper. Both
 * come through providers captured at construction and consulted only inside get().
 */
package ru.gardetra.sbis.edo.passage.presentation.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.presentation.vm.mapper.PassageItemVmMapper;
import ru.gardetra.sbis.edo.passage.presentation.vm.mapper.PhaseItemVmMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PassageUiStateMapper_Factory implements Factory<PassageUiStateMapper> {
  public final Provider<PassageItemVmMapper> itemVmMapperProvider;

  public final Provider<PhaseItemVmMapper> phaseItemVmMapperProvider;

  public PassageUiStateMapper_Factory(Provider<PassageItemVmMapper> itemVmMapperProvider,
      Provider<PhaseItemVmMapper> phaseItemVmMapperProvider) {
    this.itemVmMapperProvider = itemVmMapperProvider;
    this.phaseItemVmMapperProvider = phaseItemVmMapperProvider;
  }

  @Override
  public PassageUiStateMapper get() {
    // Resolves the item mapper before the phase mapper and returns a new PassageUiStateMapper on
    // each call; the factory keeps no reference to what it built.
    return newInstance(itemVmMapperProvider.get(), phaseItemVmMapperProvider.get());
  }

  public static PassageUiStateMapper_Factory create(
      javax.inject.Provider<PassageItemVmMapper> itemVmMapperProvider,
      javax.inject.Provider<PhaseItemVmMapper> phaseItemVmMapperProvider) {
    return new PassageUiStateMapper_Factory(itemVmMapperProvider, phaseItemVmMapperProvider);
  }

  // Constructs the mapper straight from two resolved mappers, the same code path get() ends in, so
  // both routes produce identically wired objects.
  public static PassageUiStateMapper newInstance(PassageItemVmMapper itemVmMapper,
      PhaseItemVmMapper phaseItemVmMapper) {
    return new PassageUiStateMapper(itemVmMapper, phaseItemVmMapper);
  }
}
