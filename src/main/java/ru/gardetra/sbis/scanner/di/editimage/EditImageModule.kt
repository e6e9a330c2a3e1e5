/*
 * Dagger module that builds the edit and view screens bottom-up: mappers first, then two
 * interactors from those mappers and outside dependencies, then the presenters.
 * EditImageInteractor feeds both presenters, while ScannedImageListInteractor feeds only the view
 * presenter. No provider method carries a scope annotation, so each injection gets a new object.
 */
package ru.gardetra.sbis.scanner.di.editimage

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor
import ru.gardetra.sbis.scanner.data.interactor.editimage.EditImageInteractor
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor
import ru.gardetra.sbis.scanner.data.mapper.CornerCoordinatesListMapper
import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper
import ru.gardetra.sbis.scanner.data.mapper.ScannedImageModelMapper
import ru.gardetra.sbis.scanner.generated.ScannerApi
import ru.gardetra.sbis.scanner.ui.editimage.EditImageContract
import ru.gardetra.sbis.scanner.ui.editimage.EditImagePresenter
import ru.gardetra.sbis.scanner.ui.viewimage.ViewImageContract
import ru.gardetra.sbis.scanner.ui.viewimage.ViewImagePresenter
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Зависимости экранов правки и просмотра отсканированной страницы.
 */
@Module
class EditImageModule {

    /**
     * The mapper takes no arguments, so every call returns a new, independent instance.
     */
    @Provides
    fun providerCornerCoordinatesMapper(): CornerCoordinatesListMapper = CornerCoordinatesListMapper()

    /**
     * CornerPointListMapper turns screen PointF corners into CornerCoordinates in the same order,
     * for example (10, 20) becomes CornerCoordinates(10, 20), and an empty list gives an empty
     * list.
     */
    @Provides
    fun provideCornerPointMapper(): CornerPointListMapper = CornerPointListMapper()

    /**
     * The ScannerApi provider is handed over unresolved, so the interactor decides when get() is
     * called.
     */
    @Provides
    fun provideEditImageInteractor(
        cornerCoordinatesMapper: CornerCoordinatesListMapper,
        uriWrapper: UriWrapper,
        scannerApiProvider: DependencyProvider<ScannerApi>
    ): EditImageInteractor = EditImageInteractor(cornerCoordinatesMapper, uriWrapper, scannerApiProvider)

    /**
     * The mapper depends only on UriWrapper, which this module takes from outside.
     */
    @Provides
    fun provideScannedImageModelMapper(uriWrapper: UriWrapper): ScannedImageModelMapper = ScannedImageModelMapper(uriWrapper)

    /**
     * Combines the module's own ScannedImageModelMapper with four dependencies that this module
     * does not provide.
     */
    @Provides
    fun provideScannedImageListInteractor(
        scannerApiProvider: DependencyProvider<ScannerApi>,
        scannedImageMapper: ScannedImageModelMapper,
        scannerPageInteractor: ScannerPageInteractor,
        fileInteractor: FileInteractor,
        sbisExternalStorage: SbisExternalStorage
    ): ScannedImageListInteractor =
        ScannedImageListInteractor(scannerApiProvider, scannedImageMapper, scannerPageInteractor, fileInteractor, sbisExternalStorage)

    /**
     * The edit presenter gets the shared interactor, UriWrapper and the point-to-corner mapper
     * from the provider methods above.
     */
    @Provides
    fun providePresenter(
        editImageInteractor: EditImageInteractor,
        uriWrapper: UriWrapper,
        cornerPointMapper: CornerPointListMapper
    ): EditImageContract.Presenter = EditImagePresenter(editImageInteractor, uriWrapper, cornerPointMapper)

    /**
     * The view presenter combines the page-edit interactor with the list interactor, so it is
     * built only after both of those exist.
     */
    @Provides
    fun provideViewImagePresenter(
        editImageInteractor: EditImageInteractor,
        scannedImageListInteractor: ScannedImageListInteractor
    ): ViewImageContract.Presenter = ViewImagePresenter(editImageInteractor, scannedImageListInteractor)
}
