/*
 * Supplies the CornerPointListMapper by calling the module's provideCornerPointMapper. Both get()
 * and the static provideCornerPointMapper take the same path, so both reject a null result with
 * NullPointerException; the factory keeps no cache and leaves caching to the DoubleCheck wrapper
 * in the component.
 */
package ru.gardetra.sbis.scanner.di.editimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper;

@DaggerGenerated
public final class EditImageModule_ProvideCornerPointMapperFactory implements Factory<CornerPointListMapper> {
  public final EditImageModule module;

  public EditImageModule_ProvideCornerPointMapperFactory(EditImageModule module) {
    this.module = module;
  }

  @Override
  public CornerPointListMapper get() {
    return provideCornerPointMapper(module);
  }

  public static EditImageModule_ProvideCornerPointMapperFactory create(EditImageModule module) {
    return new EditImageModule_ProvideCornerPointMapperFactory(module);
  }

  public static CornerPointListMapper provideCornerPointMapper(EditImageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCornerPointMapper());
  }
}
