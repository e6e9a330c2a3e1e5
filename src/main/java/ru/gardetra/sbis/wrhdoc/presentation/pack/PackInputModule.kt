/*
 * Builds the screens and dialog for the pack flow declared by PackInputModuleContract. The
 * add-choice dialog is a bottom sheet around a SerialNumberBottomSheet.Creator. Both
 * createFragment overloads hand their arguments unchanged to PackFragment.createInstance, and
 * clazz exposes PackFragment's class.
 */
package ru.gardetra.sbis.wrhdoc.presentation.pack

import androidx.fragment.app.DialogFragment
import java.util.UUID
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract
import ru.gardetra.sbis.wrhdoc.presentation.pack.view.PackFragment
import ru.gardetra.sbis.wrhdoc.presentation.pack.view.SerialNumberBottomSheet
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.UIScannerMessage
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberType

/**
 * Binding the type parameter to PackFragment means PackFragment must be a Fragment that also
 * implements PackScreenContract.
 */
class PackInputModule : PackInputModuleContract<PackFragment> {
    /**
     * Both arguments go only into the sheet's content creator, and the sheet is marked instant and
     * cancelable before that creator is attached.
     */
    override fun createChoiceAddFragment(
        serialNumberType: SerialNumberType,
        documentType: DocumentType
    ): DialogFragment = ContainerBottomSheet().instant(true)
        .cancelable(true)
        .setContentCreator(
            SerialNumberBottomSheet.Creator(
                serialNumberType = serialNumberType,
                documentType = documentType
            )
        )

    /**
     * The contract names this UUID the parent pack's identifier, and a null value is passed
     * through as is.
     */
    override fun createFragment(
        initParams: DocNomenclatureContract.InitParams,
        docNomenclature: DocNomenclature,
        uuid: UUID?
    ): PackFragment {
        return PackFragment.createInstance(initParams, docNomenclature, uuid)
    }

    /**
     * Opens an existing pack by its SerialNumber, and the scanner message may be null.
     */
    override fun createFragment(
        initParams: DocNomenclatureContract.InitParams,
        docNomenclature: DocNomenclature,
        packSerialNumber: SerialNumber,
        scannerMessage: UIScannerMessage?
    ): PackFragment {
        return PackFragment.createInstance(initParams, docNomenclature, packSerialNumber, scannerMessage)
    }

    override val clazz: Class<PackFragment>
        get() = PackFragment::class.java
}
