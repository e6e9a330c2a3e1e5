package ru.gardetra.sbis.design.profile.personcollagelist.util

import android.content.Context
import ru.gardetra.sbis.design.profile.person.PersonImageView
import ru.gardetra.sbis.design.view_factory.ViewFactory
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Пул вью фотографий персон для строки коллажа.
 *
 * @param context               контекст, в котором создаются вью
 * @param maxShownItemsNumber   ограничение размера пула
 */
class PersonCollageLineViewPool(
    context: Context,
    maxShownItemsNumber: Int
) : ViewFactoryConcurrentObjectPool<PersonImageView>(
    object : ViewFactory<PersonImageView> {
        override fun createView() = PersonImageView(context)
    },
    maxShownItemsNumber
)
