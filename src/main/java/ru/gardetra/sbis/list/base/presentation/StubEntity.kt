package ru.gardetra.sbis.list.base.presentation

import android.content.Context
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Заглушка экрана списка (например, ошибка загрузки).
 *
 * @property contentFactory содержимое заглушки
 */
class StubEntity(val contentFactory: (Context) -> StubViewContent)
