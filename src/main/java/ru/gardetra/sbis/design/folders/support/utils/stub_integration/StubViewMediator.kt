package ru.gardetra.sbis.design.folders.support.utils.stub_integration

import ru.gardetra.sbis.design.stubview.StubView

/**
 * Посредник между списком с папками и заглушкой, что стоит в нём под папками: держит заглушку,
 * созданную адаптером, и отступ снизу (высоту клавиатуры), который к ней применяется.
 */
class StubViewMediator internal constructor() {

    private var stubView: StubView? = null
    private var bottomPadding = 0

    /** Заглушка списка; уже заданный отступ применяется к ней сразу. */
    fun setStubView(view: StubView) {
        stubView = view
        applyPadding()
    }

    /** Отступ заглушки снизу. */
    fun setPadding(bottom: Int) {
        bottomPadding = bottom
        applyPadding()
    }

    internal fun release() {
        stubView = null
    }

    private fun applyPadding() {
        stubView?.run { setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding) }
    }
}
