/*
 * Dagger module for the codes screen. It takes the view model from the fragment's store through
 * NomCodesCodesViewModelFactory, and takes the camera barcode reader from the optional barcode
 * feature.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_screens.presentation.codes.contract.NomCodesContract
import ru.gardetra.sbis.catalog_screens.presentation.codes.viewModel.NomCodesViewModel

/**
 * Привязки экрана кодов: модель экрана во фрагменте и считыватель штрихкодов камерой.
 */
@Module
internal class NomCodesModule {

    /**
     * ViewModelProvider returns the instance already stored for this fragment, so reinjection
     * after recreation reuses it. The factory runs only when no instance is stored yet.
     */
    @Provides
    fun provideViewModel(fragment: Fragment, factory: NomCodesCodesViewModelFactory): NomCodesContract.ViewModel =
        ViewModelProvider(fragment, factory)[NomCodesViewModel::class.java]

    /**
     * Yields null whenever the injected BarcodeFeature is null, so consumers must handle a missing
     * reader.
     */
    @Provides
    fun provideBarcodeFeature(barcodeFeature: BarcodeFeature?): BarcodeReaderFeature? = barcodeFeature?.barcodeReaderFeature
}
