package ru.gardetra.sbis.list.base.domain.entity

import android.content.Context
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Модель экрана списка: загруженные страницы и то, как их показать.
 */
interface ListScreenEntity {

    /** Загружены ли непустые данные. */
    val isData: Boolean

    /** Загружено, но показывать нечего: нужна заглушка. */
    val isStub: Boolean

    /** Есть ли страница после загруженных. */
    fun hasNext(): Boolean

    /** Есть ли страница перед загруженными. */
    fun hasPrevious(): Boolean

    /** Отбросить загруженные страницы. */
    fun cleanPagesData()

    /** Ячейки загруженных страниц. */
    fun toListData(): ListData

    /** Содержимое заглушки пустого списка. */
    fun provideStubViewContentFactory(): (Context) -> StubViewContent
}
