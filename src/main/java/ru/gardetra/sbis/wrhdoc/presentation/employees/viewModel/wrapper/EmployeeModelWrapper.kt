package ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.wrapper

import java.util.UUID
import ru.gardetra.sbis.profile_service.models.employee.EmployeeFolderItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeeItem

/**
 * Класс враппер для элемента адаптера списка с сотрудниками и папками для выбора зон, хранилисз.
 */
class EmployeeModelWrapper {
    /**
     * Локальный идентификатор элемента.
     */
    val uuid: UUID
    /**
     * Публичный идентификатор участника.
     */
    val faceId: Long
    /**
     * Имя элемента.
     */
    val name: String
    /**
     * Позиции в тексте для подстветки набранного текста для фильтра.
     */
    val highlight: ArrayList<Int>
    /**
     * Строка для получения аватарки.
     */
    val photoUrl: String?
    /**
     * Информация о позиции, занимаемой сотрудником.
     */
    val position: String?
    /**
     * Является ли элемент папкой.
     */
    val isFolder: Boolean
    /**
     * Пустой ли поисковый запрос.
     */
    val searchStringIsEmpty: Boolean
    /**
     * Элемент будет не пустым если данные даны изначально для сотрудника.
     */
    var wrappedItem: EmployeeItem? = null
        /**
         * Only the employee constructor sets this. In that case wrappedFolder stays null, and the
         * folder constructor does the reverse.
         */
        private set
    /**
     * Элемент будет не пустым если данные даны изначально для папки.
     */
    var wrappedFolder: EmployeeFolderItem? = null
        private set

    /**
     * Конструктор для сотрудника.
     * @param employeeItem сотрудник, из которого нужно взять данные для заполнениния полей.
     */
    constructor(employeeItem: EmployeeItem){
        this.wrappedItem = employeeItem
        this.uuid = employeeItem.uuid
        this.faceId = employeeItem.faceId
        this.name = employeeItem.name
        this.highlight = employeeItem.highlight
        this.photoUrl = employeeItem.photoUrl
        this.position = employeeItem.position
        this.isFolder = false
        this.searchStringIsEmpty = employeeItem.searchStringIsEmpty
    }

    /**
     * Конструктор для папки.
     * @param employeeFolderItem папка, из которой нужно взять данные для заполнениния полей.
     */
    constructor(employeeFolderItem: EmployeeFolderItem){
        this.wrappedFolder = employeeFolderItem
        this.uuid = employeeFolderItem.uuid
        this.faceId = employeeFolderItem.faceId
        this.name = employeeFolderItem.name
        this.highlight = employeeFolderItem.highlight
        // Folders never carry a photo or position, and searchStringIsEmpty is always false for
        // them, whatever the search.
        this.photoUrl = null
        this.position = null
        this.isFolder = true
        this.searchStringIsEmpty = false
    }

    /**
     * Equality ignores wrappedItem and wrappedFolder and compares only the copied fields. isFolder
     * still keeps an employee and a folder with identical data apart.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as EmployeeModelWrapper
        if (uuid != other.uuid) return false
        if (faceId != other.faceId) return false
        if (name != other.name) return false
        if (isFolder != other.isFolder) return false
        if (position != other.position) return false
        if (photoUrl != other.photoUrl) return false
        // highlight is an ArrayList, so positions are compared element by element and order
        // matters.
        if (highlight != other.highlight) return false
        if (searchStringIsEmpty != other.searchStringIsEmpty) return false
        return true
    }

    /**
     * This must hash exactly the fields equals compares so that equal wrappers share a hash. A
     * null position or photoUrl contributes 0.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + faceId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isFolder.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        result = 31 * result + highlight.hashCode()
        result = 31 * result + (searchStringIsEmpty.hashCode())
        return result
    }
}
