/*
 * Holds the UI-side filter state and turns it into the AttachmentFilter that the data layer takes.
 * queryBuilder copies the current catalogParams and appliedFilterParams into a new Builder, so
 * later changes to this object don't affect a builder already created. Builder.build fills catalog
 * fields according to the CatalogParams subtype, then either applies appliedFilterParams or, when
 * they are absent, only excludes hidden files. Every filter it builds orders printed forms first.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AttachmentHiddenState
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudFolder
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.ComplexCatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.FolderParams
import ru.gardetra.sbis.attachments.generated.AdditionalParameter
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.HiddenState
import ru.gardetra.sbis.attachments.generated.ParamType
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * UI-версия фильтра.
 *
 * В случае отсутствия загруженных параметров каталога вложений [catalogParams] имеет значение [defaultDocumentParams].
 *
 * @property appliedFilterParams актуальные параметры фильтра.
 * @property catalogParams       параметры каталога.
 */
internal class AttachmentListUiFilter : ListFilter() {

    /**
     * Null means no list parameters were set, and build then sets hidden = false instead of a
     * hiddenState.
     */
    var appliedFilterParams: AppliedFilterParams? = null
    /**
     * Starts as the shared default instance, which isCatalogParamsExists recognises by identity.
     */
    var catalogParams: CatalogParams = defaultDocumentParams

    /**
     * Reference comparison: a DocumentParams equal in content to the default but created
     * separately still counts as existing.
     */
    fun isCatalogParamsExists() = catalogParams !== defaultDocumentParams

    override fun queryBuilder(): ListFilter.Builder<UniversalBindingItem, AttachmentFilter> {
        // Both fields are read at this moment, and the builder keeps those references.
        return Builder(catalogParams, appliedFilterParams)
    }

    /**
     * Строитель фильтра списка.
     *
     * Параметры уже сконструированного фильтра.
     * [CatalogParams] - параметры документа или папки
     * [AppliedFilterParams] - параметры фильтра списка
     */
    internal class Builder(
        private val catalogParams: CatalogParams,
        private val appliedFilterParams: AppliedFilterParams?
    ) : ListFilter.Builder<UniversalBindingItem, AttachmentFilter>() {

        override fun build(): AttachmentFilter {
            // A new filter on every build, so builds never share mutable state.
            val filter = AttachmentFilter()

            //Фильтр по тому, что требуется отобразить
            filter.objectName = catalogParams.blObjectName
            // The subtype decides which fields are set. DocumentParams sets catalogIds, which the
            // repository then prefers over folder when looking up loading tasks.
            when (catalogParams) {
                is DocumentParams -> {
                    //просим показать прикрепленные к документу файлы.
                    filter.catalogIds = arrayListOf(catalogParams.id)

                    //получение файлов из облачного объекта или папки
                    val cloudDataSource = catalogParams.cloudDataSource
                    if (cloudDataSource != null) {
                        // CloudObject sets only cloudObjectId. CloudFolder sets cloudFolder and
                        // also turns on all.
                        when (cloudDataSource) {
                            is CloudObject -> filter.cloudObjectId = cloudDataSource.id
                            is CloudFolder -> {
                                filter.cloudFolder = cloudDataSource.id
                                filter.all = true
                            }
                        }
                    }
                }
                is FolderParams -> {
                    //Фильтруем элементы в нужной папке
                    filter.folder = catalogParams.id.diskUuid

                    //Идентификатор облачного объекта
                    filter.cloudObjectId = catalogParams.id.objectId
                }
                is ComplexCatalogParams -> {
                    // дополнительных условий не задаём
                }
            }
            //Параметры, которые требуется отобразить
            appliedFilterParams?.let {
                //Добавляем идентификаторы вложений для фильтра, если они были переданы
                it.attachmentLocalIds?.let { localIds ->
                    filter.ids = ArrayList(localIds)
                }
                // Copied as is whenever appliedFilterParams is present, unlike ids, which are set
                // only when local ids were passed.
                filter.addEmployeeAttachments = it.addEmployeeAttachments
                //Дополнительные параметры
                val parameters = it
                    .params
                    .map { entry ->
                        val paramType = when (entry.value) {
                            is Int -> ParamType.INT32
                            is String -> ParamType.STRING
                            is Boolean -> ParamType.BOOL
                            else -> null
                        }
                        // Only Int, String and Boolean values survive. For example, 5 becomes
                        // ("5", INT32) and true becomes ("true", BOOL), while a Long or Double
                        // value is dropped by filterNotNullTo.
                        paramType?.let { type -> AdditionalParameter(entry.key, entry.value.toString(), type) }
                    }
                    .filterNotNullTo(ArrayList())

                // Always assigned when appliedFilterParams is present, even if the list is empty.
                filter.additionalParameters = parameters
                //Состояние скрытости
                filter.hiddenState = when (it.hiddenState) {
                    // Each UI hidden state maps to one generated HiddenState.
                    AttachmentHiddenState.REGULAR_ONLY -> HiddenState.REGULAR_ONLY
                    AttachmentHiddenState.HIDDEN_ONLY -> HiddenState.HIDDEN_ONLY
                    // Note the name change: ALL becomes ALL_FILES.
                    AttachmentHiddenState.ALL -> HiddenState.ALL_FILES
                }
            } ?: run {
                // Reached only without appliedFilterParams, where hidden is set instead of
                // hiddenState.
                filter.hidden = false
            }
            // В списке вложений сначала печатные документы
            filter.orderByPrintForm = true
            return filter
        }
    }
}
