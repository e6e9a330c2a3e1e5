package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeeSelectionData
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.InventoryDate

/**
 * Модель-контейнер для редактирования документа.
 *
 * @property comment               комментарий
 * @property organisation          объект наша организация (организация пользователя)
 * @property employee              объект данные выбора сотрудника
 * @property mainWarehouse         объект выбранного (основной) склада
 * @property recipientWarehouse    объект выбранного склада-получателя
 * @property counterPartyTuple     объект выбранного контрагента
 * @property reglamentUUID         UUID регламента, по которому создаётся документ
 * @property documentDate          дата создания документа
 * @property deliveryDate          дата доставки документа
 * @property supplierDate          дата со стороны поставщика документа (для входящей накладной реализации)
 * @property organisation2         грузоотправитель
 * @property inventoryDate         дата проведения инвентаризации
 *
 */
class DocumentEditingModel(
    val comment: String?,
    val organisation: Organisation?,
    val employee: EmployeeSelectionData?,
    val mainWarehouse: WarehouseData?,
    val recipientWarehouse: WarehouseData?,
    val counterPartyTuple: CrmClient.Client?,
    val reglamentUUID: UUID?,
    val documentDate: Date,
    val deliveryDate: Date?,
    val supplierDate: Date?,
    val organisation2: CrmClient.Client?,
    val inventoryDate: InventoryDate?
)
