package ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.BaseDocCardFactory
import ru.gardetra.sbis.edo.doc.opener.decl.doc_model.DocModel

/**
 * Набор состояний, в которых способен находиться [DocOpenerStore]
 */
internal sealed class DocOpenerState : Parcelable {

    /**
     * Состояние, показывающее что производится определение типа открываемого документа.
     */
    @Parcelize
    class DefiningDocType(val docUrl: String, val docTitle: String, val moduleKey: String? = null) : DocOpenerState()

    /**
     * Состояние, показывающее что производится загрузка данных об открываемом документе.
     */
    @Parcelize
    class DefiningDocCard(val docModel: DocModel, val moduleKey: String?) : DocOpenerState()

    /**
     * Состояние, показывающее что документ успешно загружен и его можно отобразить в виде фабрики карточки.
     * @param factory фабрика для создания карточки документа с учетом всего необходимого.
     * @param config  параметры открытия карточки. При настройке предпочтительно использовать data-класс.
     */
    @Parcelize
    class Card(val factory: BaseDocCardFactory<Parcelable>, val config: Parcelable) : DocOpenerState()

    /**
     * Состояние, показывающее что загрузка документа не удалась и необходимо показать об этом статус из стаб-вью,
     * что скажет [stubViewCase].
     */
    @Parcelize
    class Stub(val stubViewCase: StubViewCase) : DocOpenerState()
}
