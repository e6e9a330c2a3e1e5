/*
 * Stores a catalog list filter (warehouse, organization, sort) for each CatalogFeature.FilterType
 * in one private SharedPreferences file. The filter is kept under keys prefixed by the type's
 * name. Each save also pushes the new model to a shared PublishSubject, which catalogFilterChanges
 * narrows to one type.
 */
package ru.gardetra.sbis.catalog.presentation.module.filter

import android.content.Context
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Пользовательские настройки списков каталога: фильтр (склад, организация, сортировка) для каждого вида списка.
 */
interface CatalogUserSettingsDataService : Feature {

    fun getCatalogListFilterModel(filterType: CatalogFeature.FilterType): CatalogFilterModel

    fun saveCatalogListFilterModel(filterModel: CatalogFilterModel, filterType: CatalogFeature.FilterType)

    /** Изменения фильтра списков вида [filterType]. */
    fun catalogFilterChanges(filterType: CatalogFeature.FilterType): Observable<CatalogFilterModel>

    /** Сбросить настройки (вход под другим аккаунтом). */
    fun clearUserSettings()
}

/**
 * Настройки в SharedPreferences приложения.
 */
internal class CatalogUserSettingsDataServiceImpl(context: Context) : CatalogUserSettingsDataService {

    /**
     * Uses the application context, so the service keeps no reference to the Context it was built
     * with.
     */
    private val preferences = context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    /**
     * A PublishSubject replays nothing, so a subscriber only sees saves made after it subscribes
     * and must call getCatalogListFilterModel for the current value.
     */
    private val changes = PublishSubject.create<Pair<CatalogFeature.FilterType, CatalogFilterModel>>()

    /**
     * Example: for a type constant named A, the keys read are A.warehouseName, A.warehouseId,
     * A.organizationName, A.organizationId and A.sort.
     */
    override fun getCatalogListFilterModel(filterType: CatalogFeature.FilterType): CatalogFilterModel {
        val key = filterType.name
        // A warehouse is restored only when its name is stored, with the id falling back to 0;
        // without a name the warehouse is null even if an id exists.
        val warehouse = preferences.getString("$key.warehouseName", null)?.let {
            CatalogFilterModel.Warehouse(preferences.getLong("$key.warehouseId", 0), it)
        }
        val organization = preferences.getString("$key.organizationName", null)?.let {
            CatalogFilterModel.Organization(preferences.getInt("$key.organizationId", 0), it)
        }
        // valueOf expects a CatalogSortType constant name, as written by save through sort.name.
        val sort = preferences.getString("$key.sort", null)?.let { CatalogSortType.valueOf(it) }
        return CatalogFilterModel(warehouse, organization, sort)
    }

    override fun saveCatalogListFilterModel(filterModel: CatalogFilterModel, filterType: CatalogFeature.FilterType) {
        val key = filterType.name
        // putString with null removes the key, so saving a null warehouse, organization or sort
        // clears its name; the next read returns null for that part, and the id is stored as 0.
        preferences.edit()
            .putString("$key.warehouseName", filterModel.warehouse?.name)
            .putLong("$key.warehouseId", filterModel.warehouse?.id ?: 0)
            .putString("$key.organizationName", filterModel.organization?.name)
            .putInt("$key.organizationId", filterModel.organization?.id ?: 0)
            .putString("$key.sort", filterModel.sort?.name)
            .apply()
        // Emits after apply(), whose in-memory update is immediate, so a subscriber that reads
        // back gets the new values even before the disk write ends.
        changes.onNext(filterType to filterModel)
    }

    /**
     * Keeps only the pairs for filterType from the shared stream.
     */
    override fun catalogFilterChanges(filterType: CatalogFeature.FilterType): Observable<CatalogFilterModel> =
        changes.filter { it.first == filterType }.map { it.second }

    override fun clearUserSettings() {
        // Removes every key in this file for all filter types, and emits nothing on the change
        // stream.
        preferences.edit().clear().apply()
    }

    private companion object {
        const val PREFERENCES = "catalog_user_settings"
    }
}
