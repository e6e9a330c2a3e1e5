/*
 * Adapts the module's createFileInteractor to a Factory: get() fetches a Context from its provider
 * on every call and passes it to the static method. That method calls the module and throws a
 * NullPointerException if the module returns a null FileInteractor.
 */
package ru.gardetra.sbis.common.media_selection_pane.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.FileInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaSelectionPaneModule_ProvideFileInteractorFactory implements Factory<FileInteractor> {
  public final MediaSelectionPaneModule module;

  public final Provider<Context> contextProvider;

  public MediaSelectionPaneModule_ProvideFileInteractorFactory(
      MediaSelectionPaneModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static MediaSelectionPaneModule_ProvideFileInteractorFactory create(MediaSelectionPaneModule module,
      Provider<Context> contextProvider) {
    return new MediaSelectionPaneModule_ProvideFileInteractorFactory(module, contextProvider);
  }

  public static FileInteractor provideFileInteractor(MediaSelectionPaneModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createFileInteractor(context));
  }

  @Override
  public FileInteractor get() {
    // Nothing is cached; every get() yields a new FileInteractor built from whatever Context the
    // provider returns at that moment.
    return provideFileInteractor(module, contextProvider.get());
  }
}
