/*
 * Keeps per-user warehouse settings in one private SharedPreferences file: the selected warehouse
 * id, per-document-type display flags and modes, per-document-type list filters stored as JSON,
 * and a recently-used regulation history. Simple getters read the preferences directly, while the
 * Rx variants wrap the same reads in Maybe or an Observable that pushes warehouse id changes. The
 * regulation history is loaded once into an in-memory list, then edited in place and written back
 * as a comma-joined string. Filters pass through a shared Gson instance whose adapter tags each
 * Operation subtype so it can be read back as the same subtype.
 */
package ru.gardetra.sbis.wrhdoc.domain

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Cancellable
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import java.lang.reflect.Type
import java.util.UUID

class UserSettingsDataServiceImpl(private val context: Context) : UserSettingsDataService {

    /**
     * The file is opened on first use, so building the service does not touch storage.
     */
    private val preferences by lazy { context.getSharedPreferences("warehouse_document.user_settings", Context.MODE_PRIVATE) }

    /**
     * Возвращает список регламентов на основе сохранённого через [addRegulationToHistory] списка
     */
    @get:JvmName("regulationHistoryCache")
    private val regulationHistory by lazy {
        // Ids are kept as comma-separated UUID strings; the resulting mutable list is the single
        // in-memory copy that addRegulationToHistory and clearUserSettings edit and
        // getRegulationHistory returns.
        preferences.getString(Constants.KEY_REGULATION_HISTORY, null)?.split(",").orEmpty()
            .map { UUID.fromString(it) }.toMutableList()
    }

    /**
     * Добавляет в историю выбора регламента id регламента. Список с историей возвращается в [getRegulationHistory]
     */
    override fun addRegulationToHistory(regulationId: UUID) {
        // Most recent first: with ten ids stored, a new id is inserted at 0 (size 11) and index
        // 10, the oldest, is dropped; an id already at index 3 is moved to 0 and the size stays
        // the same.
        val index = regulationHistory.indexOf(regulationId)

        if (index == -1) {
            /* Если регламента в списке не оказалось, добавляем его. Выбранный регламент всегда помещаем
            в начало списка. Если размер списка очень большой, удаляем последний регламент */
            regulationHistory.add(0, regulationId)

            if (regulationHistory.size > MAX_HISTORY_SIZE) {
                regulationHistory.removeAt(MAX_HISTORY_SIZE)
            }
        } else {
            // Если регламент уже в списке, обновляем его позицию - переносим в начало списка
            regulationHistory.removeAt(index)
            regulationHistory.add(0, regulationId)
        }

        // The whole list is rewritten after each change so the stored string matches the in-memory
        // order.
        preferences.edit()
            .putString(Constants.KEY_REGULATION_HISTORY, regulationHistory.joinToString(","))
            .apply()
    }

    override fun clearUserSettings() {
        removeAltDisplayModes()
        removeSerialNumberDisplayModes()
        // blockingAwait makes the per-type filter removal finish before the method returns, so
        // clearing is synchronous for the caller.
        clearDocumentSettingsAsync().blockingAwait()
        saveCurrentWarehouseId(null)
        // Очищаем историю выбора регламентов
        regulationHistory.clear()
        preferences.edit().remove(Constants.KEY_REGULATION_HISTORY).apply()
    }

    override fun getAltDisplayMode(documentType: DocumentType): Boolean {
        return preferences.getBoolean(getAltDisplayModeKey(documentType), false)
    }

    override fun getCurrentWarehouseId(): Long? {
        // contains is checked first so that a missing id comes back as null rather than
        // NO_WAREHOUSE_ID.
        return if (preferences.contains(Constants.KEY_WAREHOUSE_ID)) {
            preferences.getLong(Constants.KEY_WAREHOUSE_ID, Constants.NO_WAREHOUSE_ID)
        } else {
            null
        }
    }

    override fun getCurrentWarehouseIdObservable(): Observable<Long> {
        // Emits the current id at once and then on each change to the warehouse key; when the id
        // is absent or removed, NO_WAREHOUSE_ID (-1) is emitted instead of null, since Rx streams
        // cannot carry null.
        return Observable.create { emitter ->
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
                if (key == Constants.KEY_WAREHOUSE_ID) {
                    emitter.onNext(preferences.getLong(Constants.KEY_WAREHOUSE_ID, Constants.NO_WAREHOUSE_ID))
                }
            }

            // The listener is unregistered when the subscriber disposes; this Cancellable also
            // holds the listener reference, keeping it alive while subscribed.
            val onUnsubscribe = Cancellable {
                preferences.unregisterOnSharedPreferenceChangeListener(listener)
            }

            emitter.setCancellable(onUnsubscribe)

            // Skips the first emission if the subscriber disposed during setup.
            if (!emitter.isDisposed) {
                emitter.onNext(preferences.getLong(Constants.KEY_WAREHOUSE_ID, Constants.NO_WAREHOUSE_ID))
            }

            preferences.registerOnSharedPreferenceChangeListener(listener)
        }
    }

    override fun getCurrentWarehouseIdRx(): Maybe<Long> {
        // Returning null from the callable makes the Maybe complete empty when no warehouse is
        // stored.
        return Maybe.fromCallable {
            if (preferences.contains(Constants.KEY_WAREHOUSE_ID)) {
                preferences.getLong(Constants.KEY_WAREHOUSE_ID, Constants.NO_WAREHOUSE_ID)
            } else {
                null
            }
        }
    }

    override fun getDocumentListFilterModel(documentType: DocumentType): Maybe<DocumentFilterModel> {
        return Maybe.fromCallable {
            // The enum name alone is the preference key for that type's filter, which is why
            // clearing filters removes each type's name.
            if (preferences.contains(documentType.name)) {
                gson.fromJson(
                    preferences.getString(documentType.name, null),
                    DocumentFilterModel::class.java
                )
            } else {
                null
            }
        }
    }

    /**
     * Возвращает список регламентов на основе сохранённого через [addRegulationToHistory] списка
     */
    override fun getRegulationHistory(): List<UUID> {
        return regulationHistory
    }

    override fun getSerialNumberDisplayMode(documentType: DocumentType): Int? {
        val key = getSerialNumberDisplayModeKey(documentType)
        return if (preferences.contains(key)) {
            val value = preferences.getInt(key, Constants.ILLEGAL_DISPLAY_MODE_VALUE)
            // A stored -1 is treated the same as no value and reported as null.
            if (value == Constants.ILLEGAL_DISPLAY_MODE_VALUE) {
                null
            } else {
                value
            }
        } else {
            null
        }
    }

    override fun saveAltDisplayMode(documentType: DocumentType, isActive: Boolean) {
        preferences.edit {
            putBoolean(getAltDisplayModeKey(documentType), isActive)
        }
    }

    override fun saveCurrentWarehouseId(warehouseId: Long?) {
        preferences.edit {
            // Passing null removes the key, which getCurrentWarehouseId then reports as null and
            // the observable as -1.
            if (warehouseId == null) remove(Constants.KEY_WAREHOUSE_ID)
            else putLong(Constants.KEY_WAREHOUSE_ID, warehouseId)
        }
    }

    override fun saveDocumentListFilterModel(documentType: DocumentType, documentFilterModel: DocumentFilterModel) {
        // Serializing with the declared model type lets the registered Operation adapter handle
        // its Operation fields.
        val typeToken = object : TypeToken<DocumentFilterModel>() {}.type
        val serializedModel = gson.toJson(documentFilterModel, typeToken)
        preferences.edit().putString(documentType.name, serializedModel).apply()
    }

    override fun setSerialNumberDisplayMode(documentType: DocumentType, mode: Int) {
        preferences.edit {
            putInt(getSerialNumberDisplayModeKey(documentType), mode)
        }
    }

    /**
     * One removal per DocumentType value; the Completable completes after all of them have
     * completed.
     */
    private fun clearDocumentSettingsAsync(): Completable {
        return Observable.fromIterable(DocumentType.values().toList())
            .flatMapCompletable { type -> removeDocumentListFilterModelAsync(type) }
    }

    private fun getAltDisplayModeKey(documentType: DocumentType): String {
        return "ACCEPTANCE_MODE_${documentType.name}"
    }

    private fun getSerialNumberDisplayModeKey(documentType: DocumentType): String {
        return "SERIAL_NUMBER_DISPLAY_MODE_${documentType.name}"
    }

    /**
     * All per-type flags are removed in one edit, committed when the block ends.
     */
    private fun removeAltDisplayModes() {
        preferences.edit {
            DocumentType.values().forEach { type ->
                remove(getAltDisplayModeKey(type))
            }
        }
    }

    /**
     * Deferred until subscription, so nothing is removed until clearDocumentSettingsAsync's result
     * is awaited.
     */
    private fun removeDocumentListFilterModelAsync(type: DocumentType): Completable {
        return Completable.fromAction {
            preferences.edit().remove(type.name).apply()
        }
    }

    private fun removeSerialNumberDisplayModes() {
        preferences.edit {
            DocumentType.values().forEach { type ->
                remove(getSerialNumberDisplayModeKey(type))
            }
        }
    }

    companion object {

        /**
         * Upper bound on the stored regulation history length.
         */
        private const val MAX_HISTORY_SIZE = 10

        /**
         * Shared by all instances and built on first use; only the Operation base type gets the
         * custom adapter.
         */
        private val gson by lazy {
            GsonBuilder()
                .registerTypeAdapter(
                    DocumentFilterListDataTuple.Operation::class.java,
                    OperationSerializer
                )
                .create()
        }
    }

    /**
     * Сериализатор для фильтра с опорой на разный базовый класс [DocumentFilterListDataTuple]
     */
    private object OperationSerializer : JsonSerializer<DocumentFilterListDataTuple.Operation>,
        JsonDeserializer<DocumentFilterListDataTuple.Operation> {

        /**
         * Name of the JSON field holding the subtype tag; the tag's value is also the name of the
         * field holding the payload.
         */
        private const val ELEMENT_TYPE = "type"

        /**
         * Subtype tokens make the context serialize by reflection; Gson matches
         * registerTypeAdapter on the exact type only, so these calls do not come back into this
         * adapter.
         */
        private val operationTypeToken by lazy<Type> {
            object : TypeToken<DocumentFilterListDataTuple.Operation.Operation>() {}.type
        }

        private val regulationListTypeToken by lazy<Type> {
            object : TypeToken<DocumentFilterListDataTuple.Operation.RegulationList>() {}.type
        }

        override fun serialize(
            src: DocumentFilterListDataTuple.Operation?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            val jsonObject = JsonObject()

            // With a null source or context an empty JSON object is written.
            if (src != null && context != null) {
                val type: String
                // The when is exhaustive over the two subtypes, so type is always assigned before
                // use.
                val dataToSerialize = when (src) {
                    is DocumentFilterListDataTuple.Operation.Operation -> {
                        type = "operation"
                        context.serialize(src, operationTypeToken)
                        context.serialize(src, operationTypeToken)
                    }
                    is DocumentFilterListDataTuple.Operation.RegulationList -> {
                        type = "regulation_list"
                        context.serialize(src, regulationListTypeToken)
                    }
                }
                // Output shape is {"type": "operation", "operation": {...}} or the same with
                // "regulation_list".
                jsonObject.addProperty(ELEMENT_TYPE, type)
                jsonObject.add(type, dataToSerialize)
            }
            return jsonObject
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): DocumentFilterListDataTuple.Operation? {
            // Anything that is not a JSON object yields null instead of throwing.
            return if (json == null || context == null || !json.isJsonObject) {
                null
            } else {
                val jsonObject = json.asJsonObject
                // The tag is used only if it is a JSON string; any other value falls through to
                // the else branch and yields null.
                val type =
                    jsonObject.get(ELEMENT_TYPE).takeIf { it.isJsonPrimitive }?.asJsonPrimitive
                        ?.takeIf { it.isString }?.asString

                when (type) {
                    "operation" -> {
                        // The "operation" payload may be any JSON element, while the
                        // "regulation_list" payload must be a JSON object.
                        val dataToDeserialize = jsonObject.get("operation") ?: return null
                        context.deserialize(dataToDeserialize, operationTypeToken)
                    }
                    "regulation_list" -> {
                        val dataToDeserialize =
                            jsonObject.get("regulation_list").takeIf { it.isJsonObject }?.asJsonObject
                                ?: return null
                        context.deserialize(dataToDeserialize, regulationListTypeToken)
                    }
                    else -> null
                }
            }
        }
    }

    private object Constants {

        /**
         * Fallback returned by getLong when no warehouse id is stored.
         */
        const val NO_WAREHOUSE_ID = -1L

        const val KEY_WAREHOUSE_ID = "warehouse_id"

        const val KEY_REGULATION_HISTORY = "REGULATION_HISTORY"

        /**
         * Sentinel passed to getInt for serial number modes; a stored -1 is reported as no mode.
         */
        const val ILLEGAL_DISPLAY_MODE_VALUE = -1
    }
}
