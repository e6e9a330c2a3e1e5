/*
 * Loads and saves the user's order of registry tabs through the settings Controller, converting
 * between the controller's Doc models and the presentation RegistryType, RegistryTypeInfo and
 * RegistryTypeOrder models. Both operations are deferred with fromCallable, so the controller is
 * reached, and created on first use, only when the returned Single or Completable is subscribed.
 * Reading drops any entry whose type has no presentation counterpart, while writing converts every
 * entry, so a list saved after a get holds only the entries that could be mapped.
 */
package ru.gardetra.sbis.wrhdoc.domain

import io.reactivex.Completable
import io.reactivex.Single
import ru.gardetra.sbis.warehouse.settings.generated.Controller
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryType
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeInfo
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeOrder
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.settings.RegistryTypeInfo
import ru.gardetra.sbis.wrhdoc.data.model.presentation.settings.RegistryTypeOrder

/**
 * Реализация сервиса на основе контроллера [Controller]
 */
class RegistryTypeOrderServiceImpl : RegistryTypeOrderService {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls share one instance.
     */
    private val controller by lazy { Controller.instance() }

    override fun getRegistryTypeOrder(includeHidden: Boolean?): Single<RegistryTypeOrder> {
        return Single.fromCallable {
            // includeHidden is passed through unchanged, null included; how null is treated is
            // decided by the controller.
            val docTypeOrder = controller.getDocRegistryTypeOrder(includeHidden)
            // Entries keep the controller's order, and skipped entries leave no gaps in the list.
            RegistryTypeOrder(docTypeOrder.toRegistryTypeInfoList())
        }
    }

    override fun setRegistryTypeOrder(order: RegistryTypeOrder): Completable {
        // Completable.fromCallable ignores whatever setDocRegistryTypeOrder returns; only a thrown
        // exception becomes onError.
        return Completable.fromCallable {
            controller.setDocRegistryTypeOrder(order.value.toDocRegistryTypeOrder())
        }

    }

    /**
     * Private extension conversions live in the companion, so they capture no service instance and
     * are visible only inside this class.
     */
    companion object {

        /**
         * Преобразовать домашнюю вкладку из изоморфного типа модели в [DocRegistryType]
         */
        private fun RegistryType.toDocRegistryType(): DocRegistryType = when(this) {
            // The when has no else branch, so it covers every Inner and Outer constant; adding a
            // constant to RegistryType stops this from compiling until it is mapped here.
            RegistryType.Inner.SHIPPING_INC -> DocRegistryType.SHIPPING_INC
            RegistryType.Inner.SHIPPING_OUT -> DocRegistryType.SHIPPING_OUT
            RegistryType.Inner.INVENTORY -> DocRegistryType.INVENTORY
            RegistryType.Inner.WRITE_OFF -> DocRegistryType.WRITE_OFF
            RegistryType.Inner.INSIDE_MOVE -> DocRegistryType.INSIDE_MOVE
            RegistryType.Inner.IN_ORDER -> DocRegistryType.IN_ORDER
            RegistryType.Inner.OUT_ORDER -> DocRegistryType.OUT_ORDER
            RegistryType.Inner.IN_WH_BILL -> DocRegistryType.IN_WH_BILL
            RegistryType.Inner.OUT_WH_BILL -> DocRegistryType.OUT_WH_BILL
            RegistryType.Inner.RETURN_OUT -> DocRegistryType.RETURN_OUT
            RegistryType.Inner.RELEASE_ACT -> DocRegistryType.RELEASE_ACT
            RegistryType.Inner.OPENING -> DocRegistryType.OPENING
            RegistryType.Outer.INCOMING -> DocRegistryType.INCOMING
            RegistryType.Outer.OUTGOING -> DocRegistryType.OUTGOING
        }

        /**
         * Преобразовать домашнюю вкладку из [DocRegistryType] в изоморфный тип
         */
        private fun DocRegistryType.toRegistryType(): RegistryType? = when(this) {
            // Each constant maps to the presentation constant of the same name.
            DocRegistryType.INVENTORY -> RegistryType.Inner.INVENTORY
            DocRegistryType.WRITE_OFF -> RegistryType.Inner.WRITE_OFF
            DocRegistryType.INSIDE_MOVE -> RegistryType.Inner.INSIDE_MOVE
            DocRegistryType.SHIPPING_INC -> RegistryType.Inner.SHIPPING_INC
            DocRegistryType.SHIPPING_OUT -> RegistryType.Inner.SHIPPING_OUT
            DocRegistryType.RETURN_OUT -> RegistryType.Inner.RETURN_OUT
            DocRegistryType.IN_ORDER -> RegistryType.Inner.IN_ORDER
            DocRegistryType.OUT_ORDER -> RegistryType.Inner.OUT_ORDER
            DocRegistryType.IN_WH_BILL -> RegistryType.Inner.IN_WH_BILL
            DocRegistryType.OUT_WH_BILL -> RegistryType.Inner.OUT_WH_BILL
            DocRegistryType.RELEASE_ACT -> RegistryType.Inner.RELEASE_ACT
            DocRegistryType.OPENING -> RegistryType.Inner.OPENING
            DocRegistryType.INCOMING -> RegistryType.Outer.INCOMING
            DocRegistryType.OUTGOING -> RegistryType.Outer.OUTGOING
            // MAX_REGISTRY_TYPE has no presentation tab; returning null lets toRegistryTypeInfo
            // skip it.
            DocRegistryType.MAX_REGISTRY_TYPE -> null
        }

        /**
         * Преобразовать домашнюю вкладку из [RegistryTypeInfo] в [DocRegistryTypeInfo]
         */
        private fun RegistryTypeInfo.toDocRegistryTypeInfo(): DocRegistryTypeInfo {
            // Fields are copied one to one; only the type needs converting, and that conversion
            // cannot fail.
            return DocRegistryTypeInfo().also { docInfo ->
                docInfo.type = this.registryType.toDocRegistryType()
                docInfo.isAvailable = this.isAvailable
                docInfo.sortOrder = this.sortOrder
                docInfo.registryFullName = this.registryFullName
                docInfo.registryShortName = this.registryShortName
            }
        }

        /**
         * Преобразовать домашнюю вкладку из [DocRegistryTypeInfo] в [RegistryTypeInfo]
         */
        private fun DocRegistryTypeInfo.toRegistryTypeInfo(): RegistryTypeInfo? {
            // Returns null early for unmappable types, e.g. an entry of type MAX_REGISTRY_TYPE
            // yields null and is left out by toRegistryTypeInfoList.
            val registryType = this.type.toRegistryType() ?: return null
            return RegistryTypeInfo(
                registryType = registryType,
                isAvailable = this.isAvailable,
                sortOrder = this.sortOrder,
                registryFullName = this.registryFullName,
                registryShortName = this.registryShortName
            )
        }

        /**
         * Преобразовать домашние вкладки из [DocRegistryTypeOrder] в список [RegistryTypeInfo]
         */
        private fun DocRegistryTypeOrder.toRegistryTypeInfoList(): List<RegistryTypeInfo> {
            val infos = mutableListOf<RegistryTypeInfo>()
            // Example: an order of INVENTORY, MAX_REGISTRY_TYPE, INCOMING gives two infos,
            // INVENTORY then INCOMING, each keeping its sortOrder as received.
            this.order.forEach { docTypeInfo ->
                docTypeInfo.toRegistryTypeInfo()?.also { infos.add(it) }
            }
            return infos
        }

        /**
         * Преобразовать домашние вкладки из списка [RegistryTypeInfo] в [DocRegistryTypeOrder]
         */
        private fun List<RegistryTypeInfo>.toDocRegistryTypeOrder(): DocRegistryTypeOrder {
            // No entries are added or removed, so the resulting order has the same size as the
            // input, and an empty input gives an empty order.
            val infos = arrayListOf<DocRegistryTypeInfo>()
            this.forEach { typeInfo ->
                infos.add(typeInfo.toDocRegistryTypeInfo())
            }
            return DocRegistryTypeOrder(infos)
        }
    }
}
