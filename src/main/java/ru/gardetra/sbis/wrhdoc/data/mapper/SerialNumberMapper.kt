/*
 * Connects the serial number service with the business layer in both directions. convertListResult
 * maps one page of SnModel records through convertList and convert, and reads the size of the last
 * group from the page metadata. convertFilter goes the other way and builds the service Filter for
 * the children of one parent. Edit statuses and document types are converted by
 * EditTypeStatusMapper and DocumentTypeMapper.
 */
package ru.gardetra.sbis.wrhdoc.data.mapper

import ru.gardetra.sbis.model.generated.BaseFilter
import ru.gardetra.sbis.warehouse.sn.generated.Filter
import ru.gardetra.sbis.warehouse.sn.generated.ListResultOfSnModelEventMetadataModel
import ru.gardetra.sbis.warehouse.sn.generated.SnModel
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberFilter

/**
 * Мапер для моделей сервиса.
 * Позволяет конвертировать SDK модели в модели бизнес-логики,
 * а также фильтр бизнес-логики в SDK фильтр.
 */
internal object SerialNumberMapper {

    /**
     * Конвертация списка sn-моделей
     */
    fun convertList(list: List<SnModel>): List<SerialNumber> =
        list.map { convert(it) }

    /**
     * Конвертация sn-модели
     */
    fun convert(m: SnModel): SerialNumber =
        with(m) {
            // id is required, and a null id throws NullPointerException; editStatus must also be
            // non-null for matchEditStatus. A null isFolder becomes isPackage false. The error
            // counters snErrCount and snErrPackCount feed snErrorCount and snPackErrorCount.
            SerialNumber(
                uuid = id!!,
                number = number,
                docNom = docNom,
                parent = parent,
                isPackage = isFolder ?: false,
                packageName = packageName,
                isIncome = isIncome,
                isConfirmed = isConfirmed,
                isError = isError,
                count = count,
                snConfirmedCount = snConfirmedCount,
                snTotalCount = snTotalCount,
                snConfirmedPackCount = snConfirmedPackCount,
                snPackTotalCount = snPackTotalCount,
                snErrorCount = snErrCount,
                snPackErrorCount = snErrPackCount,
                levelConfirmedCount = levelConfirmedCount,
                levelTotalCount = levelTotalCount,
                levelErrCount = levelErrCount,
                editStatus = EditTypeStatusMapper.matchEditStatus(editStatus),
                editStatusManual = editStatusManual?.run { EditTypeStatusMapper.matchEditStatus(this) }
            )
        }

    /**
     * Конвертация бизнес-фильтра в фильтр сервиса
     */
    fun convertFilter(filter: SerialNumberFilter) =
        Filter().also {
            // A fresh BaseFilter replaces the Filter's default base, so only the paging and parent
            // fields set here are carried over.
            it.base = BaseFilter().apply {
                parentUuid = filter.byParent
                // byParent is always true, and parentUuid is copied as given, null included.
                byParent = true
                count = filter.count
                offset = filter.offset
            }
            it.byDocNom = filter.byDocNomenclature
            it.byConfirmedStatus = filter.byConfirmedStatus
            it.withPackGroupsCount = filter.withPackGroupsCount
            it.byErrorStatus = filter.byHaveErrors
            // A null document type leaves byDocType null; otherwise the type is converted back to
            // the generated enum.
            it.byDocType = filter.byDocumentType?.let { type -> DocumentTypeMapper.unMatchDocumentType(type) }
        }

    /**
     * Конвертация результата списка sn-моделей
     */
    fun convertListResult(listResult: ListResultOfSnModelEventMetadataModel): SerialNumberDataService.ListResultWrapper<SerialNumber> {
        // haveMore is passed through. countOfLastPackage comes from the metadata customData key
        // count_of_last_group and is parsed with toIntOrNull, so missing metadata, a missing key
        // or non-numeric text all give null. Example: "12" gives 12 and "12a" gives null.
        val convertedList = convertList(listResult.result)
        return SerialNumberDataService.ListResultWrapper(
            result = convertedList,
            haveMore = listResult.haveMore,
            countOfLastPackage = listResult.metadata?.data?.customData?.get("count_of_last_group")?.toIntOrNull()
        )
    }
}
