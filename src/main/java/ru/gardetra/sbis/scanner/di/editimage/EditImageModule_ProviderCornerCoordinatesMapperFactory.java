/*
 * Supplies the CornerCoordinatesListMapper by calling the module's no-argument
 * providerCornerCoordinatesMapper. Both get() and the static method run the same null check and
 * throw NullPointerException on a null result. The factory holds only the module and caches
 * nothing, so each get() calls the module again.
 */
package ru.gardetra.sbis.scanner.di.editimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.scanner.data.mapper.CornerCoordinatesListMapper;

@DaggerGenerated
public final class EditImageModule_ProviderCornerCoordinatesMapperFactory implements Factory<CornerCoordinatesListMapper> {
  public final EditImageModule module;

  public EditImageModule_ProviderCornerCoordinatesMapperFactory(EditImageModule module) {
    this.module = module;
  }

  @Override
  public CornerCoordinatesListMapper get() {
    return providerCornerCoordinatesMapper(module);
  }

  public static EditImageModule_ProviderCornerCoordinatesMapperFactory create(EditImageModule module) {
    return new EditImageModule_ProviderCornerCoordinatesMapperFactory(module);
  }

  public static CornerCoordinatesListMapper providerCornerCoordinatesMapper(EditImageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerCornerCoordinatesMapper());
  }
}
