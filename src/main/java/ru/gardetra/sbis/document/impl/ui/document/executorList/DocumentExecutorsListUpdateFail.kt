package ru.gardetra.sbis.document.impl.ui.document.executorList

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.tasks.shared.impl.vm.Fail

/** Событие получения списка исполнителей закончилось с ошибкой. */
internal data class DocumentExecutorsListUpdateFail(
    val stubContent: StubViewContent
) : Fail()
