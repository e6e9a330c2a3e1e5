/*
 * Supplies a FileUriUtil by passing the CommonSingletonComponent from its provider to
 * NomenclatureDiModule.provideFileUriUtil. Each get calls the component provider and the module
 * method again, and the factory stores nothing but its two inputs.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.FileUriUtil;

@DaggerGenerated
public final class NomenclatureDiModule_ProvideFileUriUtilFactory implements Factory<FileUriUtil> {
  public final NomenclatureDiModule module;

  public final Provider<CommonSingletonComponent> component;

  public NomenclatureDiModule_ProvideFileUriUtilFactory(NomenclatureDiModule module,
      Provider<CommonSingletonComponent> component) {
    this.module = module;
    this.component = component;
  }

  @Override
  public FileUriUtil get() {
    return provideFileUriUtil(module, component.get());
  }

  public static NomenclatureDiModule_ProvideFileUriUtilFactory create(NomenclatureDiModule module,
      Provider<CommonSingletonComponent> component) {
    return new NomenclatureDiModule_ProvideFileUriUtilFactory(module, component);
  }

  /**
   * Wraps the module result in Preconditions.checkNotNullFromProvides, which throws
   * NullPointerException if the module method returns null and otherwise returns the value
   * unchanged.
   */
  public static FileUriUtil provideFileUriUtil(NomenclatureDiModule instance,
      CommonSingletonComponent component) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileUriUtil(component));
  }
}
