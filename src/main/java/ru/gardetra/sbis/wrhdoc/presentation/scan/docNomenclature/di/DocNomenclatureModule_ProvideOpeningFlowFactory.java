/*
 * Builds an OpeningFlow for the current FragmentActivity: get() fetches the activity from its
 * provider and passes it to DocNomenclatureModule.provideOpeningFlow, and the result is
 * null-checked. No instance is kept, so each get() call runs the module method again.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow;

@DaggerGenerated
public final class DocNomenclatureModule_ProvideOpeningFlowFactory implements Factory<OpeningFlow> {
  public final DocNomenclatureModule module;

  public final Provider<FragmentActivity> activityProvider;

  public DocNomenclatureModule_ProvideOpeningFlowFactory(DocNomenclatureModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public OpeningFlow get() {
    return provideOpeningFlow(module, activityProvider.get());
  }

  public static DocNomenclatureModule_ProvideOpeningFlowFactory create(
      DocNomenclatureModule module, Provider<FragmentActivity> activityProvider) {
    return new DocNomenclatureModule_ProvideOpeningFlowFactory(module, activityProvider);
  }

  public static OpeningFlow provideOpeningFlow(DocNomenclatureModule instance,
      FragmentActivity activity) {
    // A null OpeningFlow from the module fails here with a NullPointerException instead of
    // reaching the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideOpeningFlow(activity));
  }
}
