package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details

/**
 * Конфигурация видимости реквизитов в заголовке документа.
 *
 * @property isSupportedDeliverDate          поддержка даты доставки
 * @property isSupportedSupplierDate         поддержка даты поставщика
 * @property isSupportedConsignor            поддержка реквизита грузоотправитель
 * @property isSupportedConsignee            поддержка реквизита грузополучатель
 * @property isSupportedOurOrganisation      поддержка реквизита наша организация
 * @property isSupportedWarehouse            поддержка реквизита склад
 * @property isSupportedResponsible          поддержка реквизита ответственный
 * @property isSupportedComment              поддержка реквизита комментарий
 * @property isSupportedVat                  поддержка реквизита налог
 * @property isSupportedDeviationsPositive   поддержка реквизита излишки
 * @property isSupportedDeviationsNegative   поддержка реквизита недостачи
 * @property isSupportedInventoryTypeDate    поддержка реквизита даты инвентаризации
 * @property isSupportedInventoryType        поддержка реквизита типа инвентаризации
 */
data class RequisiteVisibleConfig(
    val isSupportedDeliverDate: Boolean,
    val isSupportedSupplierDate: Boolean,
    val isSupportedConsignor: Boolean,
    val isSupportedConsignee: Boolean,
    val isSupportedOurOrganisation: Boolean,
    val isSupportedWarehouse: Boolean,
    val isSupportedResponsible: Boolean,
    val isSupportedComment: Boolean,
    val isSupportedVat: Boolean,
    val isSupportedDeviationsPositive: Boolean,
    val isSupportedDeviationsNegative: Boolean,
    val isSupportedInventoryTypeDate: Boolean,
    val isSupportedInventoryType: Boolean
) {
    /**
     * Метод проверяет есть ли реквизиты заголовка для отображения.
     * @return true если хотя бы один реквизит поддержан, иначе false
     */
    fun supportedAtLeastOne(): Boolean =
        isSupportedDeliverDate
                || isSupportedSupplierDate
                || isSupportedConsignor
                || isSupportedConsignee
                || isSupportedOurOrganisation
                || isSupportedWarehouse
                || isSupportedResponsible
                || isSupportedComment
                || isSupportedVat
                || isSupportedDeviationsPositive
                || isSupportedDeviationsNegative
                || isSupportedInventoryTypeDate
                || isSupportedInventoryType
}
