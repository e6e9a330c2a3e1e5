/*
 * Builds the edit-screen presenter, handing the module the EditImageInteractor, the UriWrapper and
 * the CornerPointListMapper. get() resolves the three providers in parameter order and delegates
 * to the static providePresenter, which calls the module and throws NullPointerException if it
 * returns null. When the interactor provider is a caching wrapper, as in the component, this
 * presenter receives the same interactor instance as the view presenter.
 */
package ru.gardetra.sbis.scanner.di.editimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.scanner.data.interactor.editimage.EditImageInteractor;
import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper;
import ru.gardetra.sbis.scanner.ui.editimage.EditImageContract;

@DaggerGenerated
public final class EditImageModule_ProvidePresenterFactory implements Factory<EditImageContract.Presenter> {
  public final EditImageModule module;

  public final Provider<EditImageInteractor> editImageInteractorProvider;

  public final Provider<UriWrapper> uriWrapperProvider;

  public final Provider<CornerPointListMapper> cornerPointMapperProvider;

  public EditImageModule_ProvidePresenterFactory(EditImageModule module,
      Provider<EditImageInteractor> editImageInteractorProvider,
      Provider<UriWrapper> uriWrapperProvider,
      Provider<CornerPointListMapper> cornerPointMapperProvider) {
    this.module = module;
    this.editImageInteractorProvider = editImageInteractorProvider;
    this.uriWrapperProvider = uriWrapperProvider;
    this.cornerPointMapperProvider = cornerPointMapperProvider;
  }

  @Override
  public EditImageContract.Presenter get() {
    // Resolving the interactor provider can itself build the interactor and its dependencies on
    // first use, so a failure in any of them surfaces from this call.
    return providePresenter(module, editImageInteractorProvider.get(), uriWrapperProvider.get(), cornerPointMapperProvider.get());
  }

  public static EditImageModule_ProvidePresenterFactory create(EditImageModule module,
      Provider<EditImageInteractor> editImageInteractorProvider,
      Provider<UriWrapper> uriWrapperProvider,
      Provider<CornerPointListMapper> cornerPointMapperProvider) {
    return new EditImageModule_ProvidePresenterFactory(module, editImageInteractorProvider, uriWrapperProvider, cornerPointMapperProvider);
  }

  public static EditImageContract.Presenter providePresenter(EditImageModule instance,
      EditImageInteractor editImageInteractor, UriWrapper uriWrapper,
      CornerPointListMapper cornerPointMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(editImageInteractor, uriWrapper, cornerPointMapper));
  }
}
