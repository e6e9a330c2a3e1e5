package ru.gardetra.sbis.wrhdoc.presentation.scan.document.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.contract.DocumentScanContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.DocumentScanViewModel

/**
 * Модуль, предоставляющий зависимости для фичи.
 */
@Module
class DocumentScanModule {

    /**
     * Предоставить [DocumentType] документа из параметров инициализации.
     *
     * @param initParams параметры инициализации экрана
     */
    @Provides
    @PerFeaturLayerScope
    fun provideDocumentType(initParams: DocumentScanContract.InitParams): DocumentType =
        initParams.documentIdentifier.documentType


    /** Предоставить [DocumentScanViewModel]. */
    @Provides
    fun provideViewModel(
        activity: FragmentActivity,
        documentListVMFactory: DocumentScanVMFactory,
    ): DocumentScanContract.ViewModel =
        ViewModelProvider(
            activity,
            documentListVMFactory
        ).get(DocumentScanViewModel::class.java)

}
