package ru.gardetra.sbis.design.toolbar.util

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children

import timber.log.Timber

/**
 * Контейнер для ленивой инициализации вью внутри тулбара.
 *
 * @property factory лямбда-фабрика для создания вью.
 */
internal class LazyViewContainer<T : View>(private val factory: () -> T) {

    /**
     * Null until get() first creates the view.
     */
    var instance: T? = null
        private set
    var parent: LazyViewContainer<*>? = null
    var defaultVisibility: Int? = null
    private val children: MutableList<LazyViewContainer<*>> = ArrayList()

    /**
     * Прикрепить потомков.
     * Получает вью через [get] (создавая её при необходимости) и, если это [ViewGroup], добавляет в неё
     * уже созданные вью потомков, которых в ней ещё нет.
     *
     * Вью потомка, которой нет среди детей, добавляется сразу после вью предыдущего потомка,
     * так что порядок вью соответствует порядку добавления контейнеров.
     */
    @SuppressLint("BinaryOperationInTimber")
    private fun attachChildViews() {
        // Only a ViewGroup can take child views; otherwise nothing is attached.
        val viewGroup = get() as? ViewGroup ?: return

        // Starts at -1, so a missing first child is inserted at position 0.
        var previousIndex = -1

        // Children whose views are not created yet are skipped; they attach when their own get()
        // runs.
        children
            .mapNotNull { it.instance }
            .forEach { child ->
                var index = try {
                    viewGroup.children.indexOf(child)
                } catch (ex: IndexOutOfBoundsException) {
                    val childrenWithMessages = children
                        .map { it.instance?.javaClass?.simpleName }
                        .toString()
                    val currentChildren = viewGroup.children
                        .map { it.javaClass.simpleName }
                        .toList()
                        .toString()
                    val message = "Index out of bounds during children iteration. Parent: $viewGroup" +
                            ". Target child: $child" +
                            ". Lazy children: $childrenWithMessages" +
                            ". Children: $currentChildren"

                    Timber.e(ex, message)

                    // Возвращаем последний индекс внутри коллекции - вьюха не будет добавлена, но приложение хотя бы не упадет
                    viewGroup.childCount
                }

                // -1 значит, что в списке нет такого элемента
                if (index < 0) {
                    // Добавляем элемент сразу после предыдущего потомка
                    val positionToAdd = previousIndex + 1

                    viewGroup.addView(child, positionToAdd)

                    index = positionToAdd
                }
                previousIndex = index
            }
    }

    /**
     * Добавить дочерний контейнер.
     * @param child контейнер-потомок.
     */
    fun add(child: LazyViewContainer<*>) {
        // Does not attach a view the child already has; that happens on this container's next
        // attachChildViews.
        children.add(child)
        child.parent = this
    }

    /**
     * Получить экземпляр [T]. При первом вызове создастся новый экземпляр, после чего родительский контейнер
     * с помощью [attachChildViews] прикрепит его к своей вью.
     * @return экземпляр вью.
     */
    fun get(): T {
        return instance ?: let {
            val createdView = factory.invoke().also {
                if (defaultVisibility != null) {
                    // Applied only once, when the view is created.
                    it.visibility = defaultVisibility!!
                }
            }
            // Must be set before the parent is told, because the parent reads instance to find
            // views to attach. The parent's get() may in turn create and attach the parent itself.
            instance = createdView
            parent?.attachChildViews()

            instance!!
        }
    }
}
