package ru.gardetra.sbis.design.container

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

/**
 * Всплывающий контейнер контента.
 */
interface SbisContainer {
    /** Показать контейнер в [fragmentManager], расположив контент локаторами. */
    fun show(fragmentManager: FragmentManager, horizontalLocator: HorizontalLocator, verticalLocator: VerticalLocator)

    /** Закрыть контейнер. */
    fun dismiss()
}

/**
 * Контейнер для контента-фрагмента, создаваемого сохраняемым [creator]; [tag] - тег контейнера.
 */
fun <T> createParcelableFragmentContainer(creator: T, tag: String): SbisContainer
    where T : ContentCreator<FragmentContent>, T : android.os.Parcelable =
    SbisContainerImpl.newInstance(creator, tag)
