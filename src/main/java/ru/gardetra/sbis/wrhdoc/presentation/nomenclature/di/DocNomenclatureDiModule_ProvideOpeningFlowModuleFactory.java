/*
 * Creates an OpeningFlow through DocNomenclatureDiModule.provideOpeningFlowModule and gives it the
 * Fragment resolved at get() time. Because the fragment is looked up only when get() runs, the
 * call must happen while the Fragment binding can supply one. The result is null-checked and not
 * cached.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow;

@DaggerGenerated
public final class DocNomenclatureDiModule_ProvideOpeningFlowModuleFactory implements Factory<OpeningFlow> {
  public final DocNomenclatureDiModule module;

  public final Provider<Fragment> fragmentProvider;

  public DocNomenclatureDiModule_ProvideOpeningFlowModuleFactory(DocNomenclatureDiModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OpeningFlow get() {
    return provideOpeningFlowModule(module, fragmentProvider.get());
  }

  public static DocNomenclatureDiModule_ProvideOpeningFlowModuleFactory create(
      DocNomenclatureDiModule module, Provider<Fragment> fragmentProvider) {
    return new DocNomenclatureDiModule_ProvideOpeningFlowModuleFactory(module, fragmentProvider);
  }

  /**
   * Static, so a caller that already has the fragment can build the flow directly.
   */
  public static OpeningFlow provideOpeningFlowModule(DocNomenclatureDiModule instance,
      Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpeningFlowModule(fragment));
  }
}
