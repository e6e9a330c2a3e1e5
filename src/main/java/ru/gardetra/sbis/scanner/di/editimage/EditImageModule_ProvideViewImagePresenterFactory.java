/*
 * Builds the view-screen presenter from the EditImageInteractor and the
 * ScannedImageListInteractor. get() resolves both providers, edit interactor first, then calls the
 * static provideViewImagePresenter, which forwards to the module and throws NullPointerException
 * on a null result. Because the component caches the edit interactor, this presenter and the edit
 * presenter hold one shared interactor.
 */
package ru.gardetra.sbis.scanner.di.editimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.scanner.data.interactor.editimage.EditImageInteractor;
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor;
import ru.gardetra.sbis.scanner.ui.viewimage.ViewImageContract;

@DaggerGenerated
public final class EditImageModule_ProvideViewImagePresenterFactory implements Factory<ViewImageContract.Presenter> {
  public final EditImageModule module;

  public final Provider<EditImageInteractor> editImageInteractorProvider;

  public final Provider<ScannedImageListInteractor> scannedImageListInteractorProvider;

  public EditImageModule_ProvideViewImagePresenterFactory(EditImageModule module,
      Provider<EditImageInteractor> editImageInteractorProvider,
      Provider<ScannedImageListInteractor> scannedImageListInteractorProvider) {
    this.module = module;
    this.editImageInteractorProvider = editImageInteractorProvider;
    this.scannedImageListInteractorProvider = scannedImageListInteractorProvider;
  }

  @Override
  public ViewImageContract.Presenter get() {
    // On first use in the component, resolving the list interactor builds the scanned image model
    // mapper and pulls four values from the parent component, so this call can fail for any of
    // them.
    return provideViewImagePresenter(module, editImageInteractorProvider.get(), scannedImageListInteractorProvider.get());
  }

  public static EditImageModule_ProvideViewImagePresenterFactory create(EditImageModule module,
      Provider<EditImageInteractor> editImageInteractorProvider,
      Provider<ScannedImageListInteractor> scannedImageListInteractorProvider) {
    return new EditImageModule_ProvideViewImagePresenterFactory(module, editImageInteractorProvider, scannedImageListInteractorProvider);
  }

  public static ViewImageContract.Presenter provideViewImagePresenter(EditImageModule instance,
      EditImageInteractor editImageInteractor,
      ScannedImageListInteractor scannedImageListInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewImagePresenter(editImageInteractor, scannedImageListInteractor));
  }
}
