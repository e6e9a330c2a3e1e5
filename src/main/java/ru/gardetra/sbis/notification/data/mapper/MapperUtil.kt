package ru.gardetra.sbis.notification.data.mapper

import android.content.Context
import androidx.annotation.DimenRes
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.common.util.collections.Predicate
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.notification.view.PersonCollageLineViewManager
import ru.gardetra.sbis.notification.view.PersonsManagerHolder

/**
 * Общие функции мапперов уведомлений.
 */
object MapperUtil {

    /**
     * Ссылка на изображение, id которого лежит в [jsonViewModel] под ключом [key], размера [sizeRes];
     * null - id нет.
     */
    @JvmStatic
    fun getImageUrl(context: Context, jsonViewModel: JsonViewModel, key: String, @DimenRes sizeRes: Int): String? =
        jsonViewModel.getAsStringNonEmpty(key)?.let {
            UrlUtils.getPhotoUrlById(it, context.resources.getDimensionPixelSize(sizeRes))
        }

    /**
     * Менеджер строки персон из [jsonViewModel]: персоны из "firstItems" (фото "photoId", "personUuid",
     * имя "name"), общее число - большее из "count" и числа разобранных.
     */
    @JvmStatic
    fun mapPersonListViewManagerData(
        context: Context,
        jsonViewModel: JsonViewModel,
        pool: PersonCollageLineViewPool
    ): PersonCollageLineViewManager {
        val persons = ArrayList<PersonData>()
        JsonViewModel.forEach(jsonViewModel, "firstItems") {
            persons.add(
                PersonData(
                    uuid = it.getAsStringNonEmpty("personUuid")?.let { uuid -> UUID.fromString(uuid) },
                    photoUrl = getImageUrl(context, it, "photoId", PhotoSize.M.photoSize),
                    initialsStubData = InitialsStubData.InitialsHelper.createByFullName(it.getAsStringNonEmpty("name"))
                )
            )
            true
        }
        return PersonCollageLineViewManager(pool).apply {
            setDataList(persons, jsonViewModel.getAsInt("count").coerceAtLeast(persons.size))
        }
    }

    /**
     * Готовит пул персон к показу [content]: считает персон в самом плотном на экран из
     * [onScreenNumber] уведомлений, что проходят [predicate] (не больше [maxShownPersons] на уведомление);
     * нет персон - пул очищается.
     */
    @JvmStatic
    fun preparePool(
        content: List<UniversalBindingItem>,
        predicate: Predicate<UniversalBindingItem>,
        onScreenNumber: Int,
        maxShownPersons: Int,
        pool: PersonCollageLineViewPool
    ) {
        val needed = ListUtils.filter(ListUtils.searchDensestCluster(content, onScreenNumber, predicate), predicate)
            .sumOf { ((it as? PersonsManagerHolder)?.personsManager?.listSize ?: 0).coerceAtMost(maxShownPersons) }
        if (needed > 0) pool.inflate(needed + 2) else pool.flush()
    }
}
