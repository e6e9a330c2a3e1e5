/*
 * Заглушка: стоит вместо сервиса тэгов (tags.generated.TagService) нативной библиотеки libsbis-app-controller и его
 * сервера. Тэги хранятся в памяти; их выдаёт сервер, а его на хосте нет: их заносит [TagServiceStore.put] (за сервер).
 * Список из кэша просит сервер обновить тэги; ответ приходит позже событием dataRefreshed, как от сервера.
 */
package ru.gardetra.sbis.stubs.pickers

import java.util.UUID
import kotlin.concurrent.thread
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable
import ru.gardetra.sbis.tags.generated.DataRefreshedCallback
import ru.gardetra.sbis.tags.generated.DataRefreshedEvent
import ru.gardetra.sbis.tags.generated.ListResultOfTagMapOfStringString
import ru.gardetra.sbis.tags.generated.Tag
import ru.gardetra.sbis.tags.generated.TagListFilter
import ru.gardetra.sbis.tags.generated.TagService

/** Тэги в памяти. */
object TagServiceStore : TagService() {

    private val tags = NativeTable<UUID, Tag> { it.id }
    private val refreshed = NativeEvent<DataRefreshedCallback>()

    /** Занести тэг [tag] (за сервер). */
    fun put(tag: Tag) {
        if (tags.read(tag.id) == null) tags.create(tag) else tags.update(tag)
    }

    fun clear() = tags.list().forEach { tags.delete(it.id) }

    /** Тэги вида [TagListFilter.type] по дате создания, не больше [TagListFilter.limit] (0 - без ограничения). */
    private fun select(filter: TagListFilter): ListResultOfTagMapOfStringString {
        val rows = tags.list { it.type == filter.type }.sortedBy { it.createDate }
        val result = if (filter.limit > 0) rows.take(filter.limit) else rows
        return ListResultOfTagMapOfStringString(ArrayList(result), result.size < rows.size, HashMap())
    }

    override fun list(filter: TagListFilter): ListResultOfTagMapOfStringString = select(filter).also { answerLater() }

    override fun refresh(filter: TagListFilter): ListResultOfTagMapOfStringString = select(filter)

    /** Ответ сервера приходит позже: событие уходит первой включённой подписке, что появится в течение 5 с. */
    private fun answerLater() = thread(isDaemon = true) {
        val until = System.currentTimeMillis() + 5_000
        while (!refreshed.emit { it.onEvent(HashMap()) } && System.currentTimeMillis() < until) Thread.sleep(10)
    }

    override fun dataRefreshed(): DataRefreshedEvent = object : DataRefreshedEvent() {
        override fun subscribe(callback: DataRefreshedCallback?): Subscription = refreshed.subscribe(callback)
    }
}

@Implements(TagService::class)
class ShadowTagService {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): TagService = TagServiceStore
    }
}
