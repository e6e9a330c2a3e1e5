package ru.gardetra.sbis.tasks.repository.impl

import android.annotation.SuppressLint
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.repository.EntityListFastCache
import ru.gardetra.sbis.tasks.decl.TasksFastCacheGetArgs
import ru.gardetra.sbis.tasks.generated.BranchType
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

/**
 * Базовая реализация для хранения быстрого кеша для задач.
 *
 * @param controllerInstance               провайдер контроллера, к которому делаются запросы
 * @param toControllerArgs                 конвертер аргументов запроса списка в аргументы, ожидаемые контроллером
 * @param controllerCallForUpdate          функция выполнения запроса к контроллеру
 * @param controllerResultMapper           конвертер результата контроллера в результирующую модель
 * @param C                                тип контроллера, к которому обращается кеширование
 * @param CA                               тип аргументов контроллера, выявленный из [toControllerArgs]
 * @param CR                               тип результата хода контроллера, выявленный из [controllerCallForUpdate]
 * @param UA                               тип кастомных аргументов для обновления кеша
 * @param R                                тип результирующей модели после применения конвертера [controllerResultMapper]
 */
abstract class CommonFastCacheImpl<C, CA, CR, UA : EntityListFastCache.UpdateArgs, R>(
    private val controllerInstance: () -> C,
    private val toControllerArgs: (args: UA, BranchType) -> CA,
    private val controllerCallForUpdate: C.(CA) -> List<CR>,
    private val controllerResultMapper: (CR) -> R
) : EntityListFastCache<TasksFastCacheGetArgs, UA, R> {

    /**
     * Both registries start empty, so get returns an empty list until the first successful
     * refresh.
     */
    private val cacheByRegistry: MutableMap<RegistryType, List<R>> = ConcurrentHashMap(mapOf(
        RegistryType.ON_ME to emptyList(),
        RegistryType.FROM_ME to emptyList()
    ))

    /**
     * The subscription is dropped, so update returns at once and cannot be cancelled. An exception
     * outside runCatching goes to the RxJava global error handler.
     */
    @SuppressLint("CheckResult")
    override fun update(args: UA) {

        // The refresh runs on an io thread, so writes to cacheByRegistry happen off the caller's
        // thread.
        Completable
            .fromCallable { refreshCache(args) }
            .subscribeOn(Schedulers.io())
            .subscribe { onUpdateDone() }
    }

    override fun get(args: TasksFastCacheGetArgs): List<R> {
        return cacheByRegistry[args.registryType] ?: emptyList()
    }

    private fun refreshCache(args: UA) {
        // One controller instance serves both branch requests, which run one after another.
        val controller: C = controllerInstance()
        storeResults(cacheByRegistry, RegistryType.ON_ME, toControllerArgs(args, BranchType.MYTASKS), controller)
        storeResults(cacheByRegistry, RegistryType.FROM_ME, toControllerArgs(args, BranchType.FROMME), controller)
    }

    private fun storeResults(map: MutableMap<RegistryType, List<R>>, type: RegistryType, args: CA, controller: C) {
        // A thrown error and an empty result are handled alike: the previous list for that
        // registry is kept. A filled registry never goes back to empty.
        val result = runCatching { controller.controllerCallForUpdate(args) }.getOrDefault(emptyList())
        if (result.isEmpty()) {
            Timber.w("Can't update tasks list fast cache")
            return
        }
        map[type] = result.map { controllerResultMapper(it) }
    }

    private fun onUpdateDone() = Unit
}
