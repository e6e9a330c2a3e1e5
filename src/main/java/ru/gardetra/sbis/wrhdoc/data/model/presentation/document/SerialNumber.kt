package ru.gardetra.sbis.wrhdoc.data.model.presentation.document

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class SerialNumber(
    val uuid: UUID,
    val number: String?,
    val docNom: UUID?,
    val parent: UUID?,
    val isPackage: Boolean,
    val packageName: String?,
    val isIncome: Boolean,
    val isConfirmed: Boolean?,
    val isError: Boolean,
    val count: Int?, // количество инлайн экземпляров номенклатуры серийника
    val snConfirmedCount: Int, // количество инлайн подтвержденных серийных номеров номенклатуры серийника
    val snTotalCount: Int, // количество инлайн серийных номеров номенклатуры серийника
    val snConfirmedPackCount: Int, // количество подтвержденных вложенных серийных номеров упаковки
    val snPackTotalCount: Int, // количество вложенных серийных номеров упаковки
    val snErrorCount: Int, // количество инлайн серийник с ошибками номенклатуры серийника
    val snPackErrorCount: Int, // количество серийных номеров с ошибками во вложенных серийниках упаковки
    val levelTotalCount: Int, // Возвращаемый параметр, используется только при чтении, в записи игнорируется.
    val levelConfirmedCount: Int, // Возвращаемый параметр, используется только при чтении, в записи игнорируется.
    val levelErrCount: Int, // Возвращаемый параметр, используется только при чтении, в записи игнорируется.
    val editStatus: EditTypeStatus,
    val editStatusManual: EditTypeStatus?
) : Parcelable {

    companion object {

        /**
         * A null status gives false. CONFIRM allows changing confirmation even though isEditable
         * is false for it.
         */
        fun isCanConfirmationChange(status: EditTypeStatus?): Boolean {
            return status == EditTypeStatus.CAN_EDIT || status == EditTypeStatus.CONFIRM
        }

        fun isEditable(status: EditTypeStatus?): Boolean {
            return status == EditTypeStatus.CAN_EDIT
        }

        /**
         * A null status is neither read-only nor editable, so both checks return false.
         */
        fun isReadOnly(status: EditTypeStatus?): Boolean {
            return status == EditTypeStatus.READ_ONLY
        }
    }

    /**
     * A zero count becomes null, so an item with count 0 groups with items that have no count. For
     * example, count 3 gives 3, while 0 and null both give null.
     */
    val groupingAttribute: Int?
        get() = count.takeIf { it != 0 }
}
