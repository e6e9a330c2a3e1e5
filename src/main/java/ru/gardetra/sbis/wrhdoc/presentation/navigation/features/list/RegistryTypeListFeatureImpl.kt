/*
 * Publishes, on demand, the list of registry types the user may see. refresh loads the stored
 * registry type order (with argument true) and drops it if empty. It maps each entry to its
 * registry type and keeps those with at least READ permission and an available feature. The result
 * is pushed into one shared PublishSubject, which subscribeRegistryTypeList exposes. Subscribers
 * only receive lists published after they subscribe, so they should subscribe before calling
 * refresh.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list

import android.annotation.SuppressLint
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.settings.RegistryTypeInfo
import ru.gardetra.sbis.wrhdoc.data.model.presentation.settings.RegistryTypeOrder
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypePermissionService
import timber.log.Timber

/** @SelfDocumented. */
internal class RegistryTypeListFeatureImpl(
    private val orderService: RegistryTypeOrderService,
    private val permissionService: RegistryTypePermissionService
) : RegistryTypeListFeature {

    /**
     * Keeps no last value, so late subscribers miss earlier lists; it only ever receives onNext,
     * so the stream never completes or fails.
     */
    private val subject: PublishSubject<List<RegistryType>> = PublishSubject.create()

    /**
     * Загрузка актуального списка документов, доступных для пользователя и отображаемых в интерфейсе,
     * среди отобранных пользователем.
     */
    private fun loadPermittedTypes(
        orderService: RegistryTypeOrderService,
        permissionService: RegistryTypePermissionService
    ): Single<List<RegistryType>> =
        orderService.getRegistryTypeOrder(true)
            .filter(NonEmptyOrderPredicate.instance)
            .map(PermittedTypesMapper(permissionService))
            .toSingle()

    /**
     * Получить актуальный список доступных пользователю документов и
     * опубликовать его в [RegistryTypeListFeature.subscribeRegistryTypeList].
     */
    @SuppressLint("CheckResult")
    override fun refresh() {
        // The subscription is not kept, so each call runs an independent load and lists are
        // published in completion order; load errors go to the log instead of the subject, keeping
        // it usable for later refreshes.
        loadPermittedTypes(orderService, permissionService)
            .subscribe(
                { subject.onNext(it) },
                Timber::e
            )
    }

    /**
     * Подписаться на изменения списка документов, доступных для пользователя и отображаемых в интерфейсе.
     */
    override fun subscribeRegistryTypeList(): Observable<List<RegistryType>> = subject

    /** @SelfDocumented */
    private class PermittedTypesMapper(private val permissionService: RegistryTypePermissionService) :
        Function<RegistryTypeOrder, List<RegistryType>> {

        /**
         * Keeps the stored order: for entries [A, B, C] where B has less than READ permission, the
         * result is [A, C].
         */
        override fun apply(order: RegistryTypeOrder): List<RegistryType> =
            filterPermitted(order.value)

        /** Фильтрация списка отображаемых пользователем типов документов согласно правам пользователя. */
        private fun filterPermitted(storedOrder: List<RegistryTypeInfo>): List<RegistryType> =
            storedOrder.asSequence()
                .map { it.registryType }
                .filter { permissionService.getPermission(it) >= PermissionChecker.Mode.READ }
                .filter { permissionService.haveFeature(it) }
                .toList()
    }

    /** @SelfDocumented */
    private class NonEmptyOrderPredicate private constructor() : Predicate<RegistryTypeOrder> {

        /**
         * Returning false for an empty order means nothing is published for that refresh.
         */
        override fun test(t: RegistryTypeOrder): Boolean = isNotEmpty(t.value)

        private fun isNotEmpty(list: List<RegistryTypeInfo>) = list.isNotEmpty()

        companion object {
            // The predicate holds no state, so one shared instance serves every load.
            val instance: NonEmptyOrderPredicate = NonEmptyOrderPredicate()
        }
    }
}
