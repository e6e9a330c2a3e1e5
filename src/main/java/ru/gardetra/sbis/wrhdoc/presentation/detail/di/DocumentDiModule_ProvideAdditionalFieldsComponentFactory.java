/*
 * Produces an AdditionalFieldsComponent on demand for a Dagger graph. It pulls a component factory
 * and a Fragment from their providers and passes both to
 * DocumentDiModule.provideAdditionalFieldsComponent. The factory keeps no result, so each get()
 * asks both providers again and returns whatever the module yields for that pair.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentDiModule_ProvideAdditionalFieldsComponentFactory implements Factory<AdditionalFieldsComponent> {
  public final DocumentDiModule module;

  public final Provider<AdditionalFieldsComponentFactory> componentFactoryProvider;

  public final Provider<Fragment> fragmentProvider;

  public DocumentDiModule_ProvideAdditionalFieldsComponentFactory(DocumentDiModule module,
      Provider<AdditionalFieldsComponentFactory> componentFactoryProvider,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.componentFactoryProvider = componentFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AdditionalFieldsComponent get() {
    // Both providers are resolved on every call, in argument order: the component factory first,
    // then the fragment.
    return provideAdditionalFieldsComponent(module, componentFactoryProvider.get(), fragmentProvider.get());
  }

  public static DocumentDiModule_ProvideAdditionalFieldsComponentFactory create(
      DocumentDiModule module,
      Provider<AdditionalFieldsComponentFactory> componentFactoryProvider,
      Provider<Fragment> fragmentProvider) {
    return new DocumentDiModule_ProvideAdditionalFieldsComponentFactory(module, componentFactoryProvider, fragmentProvider);
  }

  public static AdditionalFieldsComponent provideAdditionalFieldsComponent(DocumentDiModule instance,
      AdditionalFieldsComponentFactory componentFactory, Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalFieldsComponent(componentFactory, fragment));
  }
}
