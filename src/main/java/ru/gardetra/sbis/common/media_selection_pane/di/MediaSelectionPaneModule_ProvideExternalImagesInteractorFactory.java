/*
 * Adapts the module's createExternalImagesInteractor to a Factory. get() takes a ContentResolver
 * from its provider and delegates to the static method, which DaggerMediaSelectionPaneComponent
 * also calls directly with a module and a resolver. The static method throws a
 * NullPointerException if the module returns null.
 */
package ru.gardetra.sbis.common.media_selection_pane.di;

import android.content.ContentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.externalimages.ExternalImagesInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaSelectionPaneModule_ProvideExternalImagesInteractorFactory implements Factory<ExternalImagesInteractor> {
  public final MediaSelectionPaneModule module;

  public final Provider<ContentResolver> contentResolverProvider;

  public MediaSelectionPaneModule_ProvideExternalImagesInteractorFactory(
      MediaSelectionPaneModule module, Provider<ContentResolver> contentResolverProvider) {
    this.module = module;
    this.contentResolverProvider = contentResolverProvider;
  }

  public static MediaSelectionPaneModule_ProvideExternalImagesInteractorFactory create(MediaSelectionPaneModule module,
      Provider<ContentResolver> contentResolverProvider) {
    return new MediaSelectionPaneModule_ProvideExternalImagesInteractorFactory(module, contentResolverProvider);
  }

  public static ExternalImagesInteractor provideExternalImagesInteractor(
      MediaSelectionPaneModule instance, ContentResolver contentResolver) {
    return Preconditions.checkNotNullFromProvides(instance.createExternalImagesInteractor(contentResolver));
  }

  @Override
  public ExternalImagesInteractor get() {
    // The resolver is fetched on each get(), and each call builds a new interactor.
    return provideExternalImagesInteractor(module, contentResolverProvider.get());
  }
}
