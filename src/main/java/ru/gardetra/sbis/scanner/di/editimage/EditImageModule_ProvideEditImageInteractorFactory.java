/*
 * Builds the EditImageInteractor from the module and three dependencies: the corner coordinates
 * mapper, the URI wrapper and the scanner API holder. Providers are stored at construction and
 * resolved only inside get(), so creating the factory does no work and each call pulls the values
 * fresh, in the order mapper, URI wrapper, API holder. The static provideEditImageInteractor
 * accepts already-resolved values and turns a null module result into a NullPointerException.
 */
package ru.gardetra.sbis.scanner.di.editimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.scanner.data.interactor.editimage.EditImageInteractor;
import ru.gardetra.sbis.scanner.data.mapper.CornerCoordinatesListMapper;
import ru.gardetra.sbis.scanner.generated.ScannerApi;

@DaggerGenerated
public final class EditImageModule_ProvideEditImageInteractorFactory implements Factory<EditImageInteractor> {
  public final EditImageModule module;

  public final Provider<CornerCoordinatesListMapper> cornerCoordinatesMapperProvider;

  public final Provider<UriWrapper> uriWrapperProvider;

  public final Provider<DependencyProvider<ScannerApi>> scannerApiProvider;

  public EditImageModule_ProvideEditImageInteractorFactory(EditImageModule module,
      Provider<CornerCoordinatesListMapper> cornerCoordinatesMapperProvider,
      Provider<UriWrapper> uriWrapperProvider,
      Provider<DependencyProvider<ScannerApi>> scannerApiProvider) {
    this.module = module;
    this.cornerCoordinatesMapperProvider = cornerCoordinatesMapperProvider;
    this.uriWrapperProvider = uriWrapperProvider;
    this.scannerApiProvider = scannerApiProvider;
  }

  @Override
  public EditImageInteractor get() {
    // Nothing is cached here: every call resolves all three providers and calls the module again,
    // unless a caller wraps this factory, as the component does with DoubleCheck.
    return provideEditImageInteractor(module, cornerCoordinatesMapperProvider.get(), uriWrapperProvider.get(), scannerApiProvider.get());
  }

  public static EditImageModule_ProvideEditImageInteractorFactory create(EditImageModule module,
      Provider<CornerCoordinatesListMapper> cornerCoordinatesMapperProvider,
      Provider<UriWrapper> uriWrapperProvider,
      Provider<DependencyProvider<ScannerApi>> scannerApiProvider) {
    return new EditImageModule_ProvideEditImageInteractorFactory(module, cornerCoordinatesMapperProvider, uriWrapperProvider, scannerApiProvider);
  }

  public static EditImageInteractor provideEditImageInteractor(EditImageModule instance,
      CornerCoordinatesListMapper cornerCoordinatesMapper, UriWrapper uriWrapper,
      DependencyProvider<ScannerApi> scannerApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditImageInteractor(cornerCoordinatesMapper, uriWrapper, scannerApiProvider));
  }
}
