package ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state

import android.os.Parcelable

import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.BaseDocCardFactory
import ru.gardetra.sbis.edo.doc.opener.decl.doc_model.DocModel

/**
 * Набор действей, которые должны произойти над [DocOpenerState] при воздействии на него через [DocOpenerStateReducer].
 */
internal sealed class DocOpenerStateChange {

    /**
     * Инициализация переехода в состояние для загрузки данных для дальнейшего подбора для него карточки.
     * @param docModel полученный настоящий тип документа.
     * @param moduleKey модуль, вызвавший открытие документа
     */
    class DocTypeDefined(val docModel: DocModel, val moduleKey: String? = null) : DocOpenerStateChange()

    /**
     * Инициализация переехода в состояние для подбора карточки для типа.
     * @param factory фабрика для создания карточки документа с учетом всего необходимого.
     * @param config  параметры открытия карточки. При настройке предпочтительно использовать data-класс.
     */
    class CardDefined(val factory: BaseDocCardFactory<Parcelable>, val config: Parcelable) : DocOpenerStateChange()

    /**
     * Инициализация переехода в состояние для показа стаб-вью, которая сообщает пользователю об ошибке
     * чтения документа.
     * @param stubViewCase статус, который должен приниматься стаб-вью.
     */
    class StubDefined(val stubViewCase: StubViewCase) : DocOpenerStateChange()
}
