/*
 * Supplies ScrollHelper from the shared CommonSingletonComponent. get() reads the component
 * provider and passes the component to the module's provideScrollHelper. The returned helper is
 * null-checked.
 */
package ru.gardetra.sbis.our_organisations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@DaggerGenerated
public final class OurOrgDiModule_ProvideScrollHelperFactory implements Factory<ScrollHelper> {
  public final OurOrgDiModule module;

  public final Provider<CommonSingletonComponent> componentProvider;

  public OurOrgDiModule_ProvideScrollHelperFactory(OurOrgDiModule module,
      Provider<CommonSingletonComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public ScrollHelper get() {
    // The component is read from its provider on each call, and the module derives the
    // ScrollHelper from it.
    return provideScrollHelper(module, componentProvider.get());
  }

  public static OurOrgDiModule_ProvideScrollHelperFactory create(OurOrgDiModule module,
      Provider<CommonSingletonComponent> componentProvider) {
    return new OurOrgDiModule_ProvideScrollHelperFactory(module, componentProvider);
  }

  public static ScrollHelper provideScrollHelper(OurOrgDiModule instance,
      CommonSingletonComponent component) {
    // A null helper from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScrollHelper(component));
  }
}
