package ru.gardetra.sbis.wrhdoc.presentation.scan.document.view.activity

import android.os.Parcelable
import java.util.UUID
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature

/**
 * Результат работы экрана сканирования штрихкодов документа
 */
sealed interface DocumentScanActivityResult : Parcelable {

    /**
     * Открываем выбранную номенклатуру документа
     * @docNomenclature выбранная номенклатура
     */
    @JvmInline
    @Parcelize
    value class ShowDocNomenclature(
        val docNomenclature: DocNomenclature,
    ) : Parcelable, DocumentScanActivityResult

    /**
     * Закрываем сканирование
     * @latestChangedNomUUID идентификатор последней изменённой номенклатуры
     * @latestScannedBarcode последний считанный штрихкод
     * @changedConfirmationAtLeastOneSerialNumber изменено подтверждение хотя бы одного серийного номера
     */
    @Parcelize
    class CloseScreen(
        val latestChangedNomUUID: UUID?,
        val latestScannedBarcode: String?,
        val changedConfirmationAtLeastOneSerialNumber: Boolean,
    ) : Parcelable, DocumentScanActivityResult
}
