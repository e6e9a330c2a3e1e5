/*
 * Narrows a MultiSelectorCustomisation to the SelectorCustomisation type through
 * MultiHostViewModelModule.provideCustomisation. Each get() takes the customisation from its
 * provider afresh and passes it to the module, with no caching in this class.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.list.items.MultiSelectorCustomisation;
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultiHostViewModelModule_ProvideCustomisationFactory implements Factory<SelectorCustomisation> {
  public final MultiHostViewModelModule module;

  public final Provider<MultiSelectorCustomisation> customisationProvider;

  public MultiHostViewModelModule_ProvideCustomisationFactory(MultiHostViewModelModule module,
      Provider<MultiSelectorCustomisation> customisationProvider) {
    this.module = module;
    this.customisationProvider = customisationProvider;
  }

  // Reads the wrapped provider first, so that provider's own scoping decides whether the module
  // sees the same customisation each time.
  @Override
  public SelectorCustomisation get() {
    return provideCustomisation(module, customisationProvider.get());
  }

  public static MultiHostViewModelModule_ProvideCustomisationFactory create(
      MultiHostViewModelModule module,
      Provider<MultiSelectorCustomisation> customisationProvider) {
    return new MultiHostViewModelModule_ProvideCustomisationFactory(module, customisationProvider);
  }

  // Static path that runs the same module method without a factory. It throws NullPointerException
  // if the module returns null.
  public static SelectorCustomisation provideCustomisation(MultiHostViewModelModule instance,
      MultiSelectorCustomisation customisation) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomisation(customisation));
  }
}
