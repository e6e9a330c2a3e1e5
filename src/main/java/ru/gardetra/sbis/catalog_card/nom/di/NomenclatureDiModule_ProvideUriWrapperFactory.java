/*
 * Supplies a UriWrapper by passing the CommonSingletonComponent from its provider to
 * NomenclatureDiModule.provideUriWrapper. It follows the same shape as the FileUriUtil factory,
 * and its output feeds the image selector helper factory.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.uri.UriWrapper;

@DaggerGenerated
public final class NomenclatureDiModule_ProvideUriWrapperFactory implements Factory<UriWrapper> {
  public final NomenclatureDiModule module;

  public final Provider<CommonSingletonComponent> component;

  public NomenclatureDiModule_ProvideUriWrapperFactory(NomenclatureDiModule module,
      Provider<CommonSingletonComponent> component) {
    this.module = module;
    this.component = component;
  }

  @Override
  public UriWrapper get() {
    return provideUriWrapper(module, component.get());
  }

  public static NomenclatureDiModule_ProvideUriWrapperFactory create(NomenclatureDiModule module,
      Provider<CommonSingletonComponent> component) {
    return new NomenclatureDiModule_ProvideUriWrapperFactory(module, component);
  }

  public static UriWrapper provideUriWrapper(NomenclatureDiModule instance,
      CommonSingletonComponent component) {
    // A null from the module method fails fast here with NullPointerException through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideUriWrapper(component));
  }
}
