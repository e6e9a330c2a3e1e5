/*
 * Keeps a cart of catalog item UUIDs mapped to amounts, stored as JSON in private shared
 * preferences under a single key. The map is read from preferences on first use and then held in
 * memory. Each change edits that in-memory map and then writes the whole map back, while clear
 * removes the stored key and empties the map. loadNomenclatureOfCart turns the cart into item data
 * by reading each UUID through the catalog data service.
 */
package ru.gardetra.sbis.catalog_screens.domain

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.data.items.CatalogMapper
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartNomenclatureData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData

internal class CatalogCartDataServiceImpl(
    context: Context,
    private val dataService: CatalogDataService
) : CatalogCartDataService {

    private val preferences: SharedPreferences = context.getSharedPreferences("CATALOG_CART", Context.MODE_PRIVATE)
    /**
     * Lazy, so preferences are parsed only at first access. LinkedHashMap keeps insertion order,
     * which loadNomenclatureOfCart follows when building its list.
     */
    private val cartMap: LinkedHashMap<UUID, Int> by lazy { loadCart() }

    override fun getCart(): Single<Map<UUID, Int>> = Single.fromCallable {
        cartMap
    }

    /**
     * With no stored string the cart starts as an empty map. The TypeToken tells Gson to rebuild
     * UUID keys and Int values rather than a generic map.
     */
    private fun loadCart(): LinkedHashMap<UUID, Int> = preferences.getString("CATALOG_CART", null)?.run {
        val gson: Gson = GsonBuilder().create()
        val type = object : TypeToken<LinkedHashMap<UUID, Int>>() {}.type
        gson.fromJson<LinkedHashMap<UUID, Int>>(this, type)
    } ?: LinkedHashMap()

    private fun saveCart(map: LinkedHashMap<UUID, Int>) {
        preferences.edit().putString("CATALOG_CART", GsonBuilder().create().toJson(map)).apply()
    }

    override fun loadNomenclatureOfCart(): Single<List<CatalogCartNomenclatureData>> = Single.fromCallable {
        mutableListOf<CatalogCartNomenclatureData>().apply {
            dataService.run {
                cartMap.keys.forEach {
                    // A UUID that the data service cannot read is skipped, so the returned list
                    // can be shorter than the cart.
                    read(it)?.let { dbNomenclature ->
                        add(
                            CatalogCartNomenclatureData(
                                CatalogMapper.convert(dbNomenclature),
                                cartMap[dbNomenclature.id] ?: 0
                            )
                        )
                    }
                }
            }
        }
    }

    override fun removeItemsByUUID(itemsUUID: List<UUID>) {
        itemsUUID.forEach { cartMap.remove(it) }
        saveCart(cartMap)
    }

    /**
     * The key removal is queued with apply before the in-memory map is emptied. A later getCart
     * therefore sees an empty map at once.
     */
    override fun clear(): Unit = preferences.edit().remove("CATALOG_CART").apply().also { cartMap.clear() }

    override fun setItem(nomenclatureItem: CatalogItemData, amount: Int): Boolean {
        // An amount of exactly zero deletes the entry instead of storing 0; any other value,
        // including a negative one, is stored as given.
        if (amount == 0) {
            cartMap.remove(nomenclatureItem.uuid)
        } else {
            cartMap[nomenclatureItem.uuid] = amount
        }
        saveCart(cartMap)
        return true
    }

    companion object
}
