package ru.gardetra.sbis.recipient_selection.employee

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.model.FolderType
import ru.gardetra.sbis.design.text_span.span.BreadCrumbsSpan
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.multiselection.data.MultiSelectionItem
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.persons.GroupContactVM
import ru.gardetra.sbis.profile_service.models.employee.EmployeeFolderItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeeItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeePath
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchResult
import ru.gardetra.sbis.recipient_selection.R
import ru.gardetra.sbis.recipient_selection.employee.data.EmployeeSelectionPagedListResult
import ru.gardetra.sbis.recipient_selection.employee.data.ParentFolderData
import ru.gardetra.sbis.recipient_selection.employee.ui.data.item.EmployeeSelectionItem
import ru.gardetra.sbis.recipient_selection.employee.ui.data.item.EmployeesFolderSelectionItem
import ru.gardetra.sbis.recipient_selection.employee.ui.data.item.EmployeesSelectionPathItem

/**
 * Различные функции для маппинга данных контроллера
 * в элементы многоуровневого списка.
 */

/**
 *  Map для [EmployeeFolderItem] в [EmployeesFolderSelectionItem].
 */
internal fun EmployeeFolderItem.toFolderSelectionItem(canSelectFolder: Boolean): EmployeesFolderSelectionItem =
        EmployeesFolderSelectionItem(
                itemModel = toGroupContact(),
                itemId = faceId,
                canSelectFolder = canSelectFolder
        )

/**
 * Map для [EmployeeFolderItem] в [GroupContactVM].
 */
internal fun EmployeeFolderItem.toGroupContact(): GroupContactVM =
        GroupContactVM(
                0L,
                uuid,
                name,
                employeesCount,
                chiefName,
                FolderType.DEPARTMENT,
                null,
                null
        )

/**
 * Map для [EmployeeItem] в [EmployeeSelectionItem].
 */
internal fun EmployeeItem.toEmployeeSelectionItem(openProfileOnPhotoClick: Boolean): EmployeeSelectionItem =
        EmployeeSelectionItem(
                contactItem = ContactVM().apply {
                    uuid = profileUuid
                    rawPhoto = photoUrl
                    name = fullName
                    data1 = position
                    // This is qualified with this@ because ContactVM has a property of the same
                    // name. Unqualified, the right side would read the ContactVM field and assign
                    // it to itself.
                    initialsStubData = this@toEmployeeSelectionItem.initialsStubData
                },
                itemId = faceId,
                photoId = photoId,
                openProfileOnPhotoClick = openProfileOnPhotoClick
        )

/**
 * Map для [EmployeePath] в [EmployeesSelectionPathItem].
 */
internal fun EmployeePath.toPathSelectionItem(context: Context):
        EmployeesSelectionPathItem {

    // Crumb titles follow the order of folders. The last folder also becomes the item's own
    // contact below.
    val breadcrumbs = folders.map(EmployeeFolderItem::name)

    // The span needs a non-empty range to be drawn, so a single space carries it and the span
    // covers index 0 to 1.
    val breadCrumbsText = SpannableString(" ").apply {
        setSpan(BreadCrumbsSpan(context, breadcrumbs, ArrayList()),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // folders must be non-empty, because last() throws NoSuchElementException otherwise.
    return EmployeesSelectionPathItem(
            pathTitle = breadCrumbsText,
            pathItem = folders.last().toGroupContact()
    )
}

/**
 * Преобразование ответа контроллера [EmployeeSearchResult] в [EmployeeSelectionPagedListResult].
 *
 * @param context Context для получения ресурсов локализации. В случае если parent из ответа контроллера будет `null`,
 * где будет использоваться ссылка на рутовую папку сотрудников.
 * @param needOpenProfileOnPhotoClick Признак открывать ли профиль пользователя при нажатии на экране отображения списка сотрудников.
 *
 * @return результат, состоящий из страницы и информации о папке, которой эта страница принадлежит и параметров постраничной загрузки.
 */
fun mapEmployeesSearchResult(
    employeeSearchResult: EmployeeSearchResult,
    context: Context,
    needOpenProfileOnPhotoClick: Boolean,
    canSelectFolder: Boolean
): PagedListResult<MultiSelectionItem> =
    EmployeeSelectionPagedListResult(
        employeeSearchResult.result.map { searchItem ->
            searchItem.run {
                // Employee takes precedence over folder, and folder over path. An item with none
                // of the three fails on folderPath!!. When the result has no parent, the page is
                // attributed to the root: nil UUID and the localized employees title.
                when {
                    // These properties are not smart-cast, so !! repeats the null check made in
                    // the condition.
                    employee != null -> employee!!.toEmployeeSelectionItem(needOpenProfileOnPhotoClick)
                    folder != null -> folder!!.toFolderSelectionItem(canSelectFolder)
                    else -> folderPath!!.toPathSelectionItem(context)
                }
            }
        },
        employeeSearchResult.status, employeeSearchResult.hasMore, !employeeSearchResult.syncNotComplete,
        employeeSearchResult.parent?.run { ParentFolderData(uuid, name) }
            ?: ParentFolderData(UUIDUtils.NIL_UUID,
                    context.resources.getString(R.string.recipient_selection_employees_title))
    )
