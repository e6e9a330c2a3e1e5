package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details

/**
 * Обработчик событий вью-стейта документа.
 */
interface DocumentViewStateListener {
    /**
     * Изменить режим редактирования.
     */
    fun onClickChangeEditMode()

    /**
     * Изменить раскрытие реквезитов
     */
    fun onChangeExpandRequisites()

    /**
     * Изменить способ редактирования заголовка.
     */
    fun onClickDocumentTitle()

    /**
     * Изменить номер документа.
     */
    fun onClickDocumentNumber()

    /**
     * Изменить дату документа.
     */
    fun onClickDocumentDate()

    /**
     * Выбрать другую организацию в качестве выбранной "наша организация"
     */
    fun onClickOurOrganisation()

    /**
     * Изменить основной склад.
     */
    fun onClickWarehouse()

    /**
     * Изменить ответственного.
     */
    fun onClickResponsible()

    /**
     * Изменить поставщика
     */
    fun onClickConsignor()

    /**
     * Изменить получателя
     */
    fun onClickConsignee()

    /**
     * Изменить склад-получатель
     */
    fun onClickWarehouseRecipient()

    /**
     * Изменить регламент
     */
    fun onClickChangeRegulation()

    /**
     * Изменить дату доставки
     */
    fun onClickDeliveryDate()

    /**
     * Изменить дату операции на стороне поставщика
     */
    fun onClickSupplierDate()

    /**
     * Выбрать статью скидки и надбавки для отображения
     */
    fun onClickDiscounts()

    /**
     * Изменить тип регламента документа
     */
    fun onChangeRegulationType()

    /**
     * Изменить время доставки
     */
    fun onClickDeliveryTime()

    /**
     * Изменить дату и время инвентаризации
     */
    fun onClickInventoryTypeDate()

    /**
     * Изменить тип инвентаризации
     */
    fun onClickInventoryType()

    /**
     * Изменить прайс-лист.
     */
    fun onClickPriceList()
}
