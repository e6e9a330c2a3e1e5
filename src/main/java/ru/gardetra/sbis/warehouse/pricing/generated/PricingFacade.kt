/*
 * Declares a pricing service for warehouse documents as an abstract class whose only shown
 * implementation, CppProxy, forwards each call to native code through a handle held as a Long.
 * Callers get an instance for a given DocumentType from the static native factory instance, then
 * call the price, pricelist and manual-discount methods by document UUID. Each proxy method checks
 * that the proxy has not been destroyed and passes its handle, plus the arguments unchanged, to a
 * matching private external function. The native object is released once, by destroy or by
 * finalize, and no method may be called after that release.
 */
package ru.gardetra.sbis.warehouse.pricing.generated

import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.catalog.generated.PacksModel
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType

abstract class PricingFacade {

    abstract fun isSetPriceAllowed(docUuid: UUID, cardId: Long, res_measure: PacksModel?): Boolean

    abstract fun getPriceByPricelist(prl_id: UUID?, card_id: Long, pack: PacksModel, date: Date): Double?

    abstract fun removeManualDiscount(docUuid: UUID, discountUuid: UUID)

    abstract fun addManualDiscount(docUuid: UUID, discountUuid: UUID)

    abstract fun getAvailablePricelists(filter: GetAvailableDiscountsFilter): ArrayList<DiscountInfo>

    abstract fun getAvailableDiscounts(filter: GetAvailableDiscountsFilter): ArrayList<DiscountInfo>

    abstract fun setPricelist(dcUuid: UUID, prlId: UUID?, reprice: Boolean, keepDiscounts: Boolean)

    abstract fun fixMinPriceViolation(docUuid: UUID, posIdList: HashSet<Long>)

    abstract fun getDefaultPricelist(docUuid: UUID): DiscountInfo?

    class CppProxy(private val nativeRef: Long) : PricingFacade() {
        // Set once by destroy. Because getAndSet checks and sets in one atomic step, two destroy
        // calls, or destroy racing with finalize, free the native handle at most once.
        private val destroyed = AtomicBoolean(false)

        private external fun nativeDestroy(nativeRef: Long)

        override fun isSetPriceAllowed(docUuid: UUID, cardId: Long, res_measure: PacksModel?): Boolean {
            // The guard is a Kotlin assert, so it is evaluated only when JVM assertions are
            // enabled. Every other proxy method repeats the same check before forwarding.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Every native_ method takes the handle as its first argument, followed by the
            // caller's arguments. No conversion or validation happens on the Kotlin side.
            return native_isSetPriceAllowed(this.nativeRef, docUuid, cardId, res_measure)
        }
        private external fun native_isSetPriceAllowed(_nativeRef: Long, docUuid: UUID, cardId: Long, res_measure: PacksModel?): Boolean

        override fun getPriceByPricelist(prl_id: UUID?, card_id: Long, pack: PacksModel, date: Date): Double? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getPriceByPricelist(this.nativeRef, prl_id, card_id, pack, date)
        }
        private external fun native_getPriceByPricelist(_nativeRef: Long, prl_id: UUID?, card_id: Long, pack: PacksModel, date: Date): Double?

        override fun removeManualDiscount(docUuid: UUID, discountUuid: UUID) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_removeManualDiscount(this.nativeRef, docUuid, discountUuid)
        }
        private external fun native_removeManualDiscount(_nativeRef: Long, docUuid: UUID, discountUuid: UUID)

        override fun addManualDiscount(docUuid: UUID, discountUuid: UUID) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_addManualDiscount(this.nativeRef, docUuid, discountUuid)
        }
        private external fun native_addManualDiscount(_nativeRef: Long, docUuid: UUID, discountUuid: UUID)

        override fun getAvailablePricelists(filter: GetAvailableDiscountsFilter): ArrayList<DiscountInfo> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getAvailablePricelists(this.nativeRef, filter)
        }
        private external fun native_getAvailablePricelists(_nativeRef: Long, filter: GetAvailableDiscountsFilter): ArrayList<DiscountInfo>

        override fun getAvailableDiscounts(filter: GetAvailableDiscountsFilter): ArrayList<DiscountInfo> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getAvailableDiscounts(this.nativeRef, filter)
        }
        private external fun native_getAvailableDiscounts(_nativeRef: Long, filter: GetAvailableDiscountsFilter): ArrayList<DiscountInfo>

        override fun setPricelist(dcUuid: UUID, prlId: UUID?, reprice: Boolean, keepDiscounts: Boolean) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setPricelist(this.nativeRef, dcUuid, prlId, reprice, keepDiscounts)
        }
        private external fun native_setPricelist(_nativeRef: Long, dcUuid: UUID, prlId: UUID?, reprice: Boolean, keepDiscounts: Boolean)

        override fun fixMinPriceViolation(docUuid: UUID, posIdList: HashSet<Long>) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_fixMinPriceViolation(this.nativeRef, docUuid, posIdList)
        }
        private external fun native_fixMinPriceViolation(_nativeRef: Long, docUuid: UUID, posIdList: HashSet<Long>)

        override fun getDefaultPricelist(docUuid: UUID): DiscountInfo? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDefaultPricelist(this.nativeRef, docUuid)
        }
        private external fun native_getDefaultPricelist(_nativeRef: Long, docUuid: UUID): DiscountInfo?
        
        init {
            // A zero handle is rejected at construction, so the methods of a successfully built
            // proxy never forward a zero reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // The JVM may call finalize once the proxy becomes unreachable. Routing it through destroy
        // releases the native object if the owner never called destroy, and does nothing if it
        // already did.
        fun finalize() {
            destroy()
        }

        // Releases the native object without waiting for garbage collection. Callers must not
        // invoke any other method on this proxy afterwards.
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // Only the call that flipped the flag from false to true reaches nativeDestroy.
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
    }

    companion object {
        @JvmStatic
        @Throws(BaseException::class, SbisException::class)
        external fun instance(type: DocumentType): PricingFacade
    }
}
