package ru.gardetra.sbis.base_components.adapter.checkable

/**
 * Помощник отметки элементов [T] списка с наблюдаемым числом отмеченных.
 * Его создаёт модуль списка отсканированных изображений и передаёт презентеру экрана.
 */
class ObservableCheckCountHelper<T>
