package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view

import java.lang.ref.WeakReference

/**
 * Базовый "приспособленец" для взаимодействия с обработчиками событий через слабые ссылки.
 *
 * @see DocumentFilterActionFlyweightHandler
 * @see DocumentFilterActionDisposableFlyweight
 *
 * @property wrapped "базируемый'" фрагмент.
 *
 * @param T тип оборачиваемого объекта.
 *
 * @constructor конструктор "приспособленца" с передачей оборачиваемого объекта.
 */
internal abstract class AbstractDocumentFilterInterfaceFlyweight<T>(wrapped: T)
    : DocumentFilterActionFlyweightHandler,
    DocumentFilterActionDisposableFlyweight {

    /**
     * The fragment is held weakly so this flyweight never keeps it alive; wrapped becomes null
     * after collection or dispose().
     */
    private var wrappedReference: WeakReference<T> = WeakReference(wrapped)

    override fun dispose() {
        wrappedReference.clear()
    }

    var wrapped: T?
        get() = wrappedReference.get()
        set(value) {
            // The previous reference is cleared before being replaced; assigning null makes
            // wrapped return null.
            wrappedReference.clear()
            wrappedReference = WeakReference(value)
        }
}
