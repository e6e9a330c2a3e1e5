package ru.gardetra.sbis.edo.passage.decl.config

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.passage.decl.data.PassageDataProvider

/**
 * Конфигурация диалога прохождения документа.
 *
 * @property documentIds идентификаторы документа
 * @property dataProvider способ получения данных маршрута
 * @property uiConfig настройки отображения
 * @property di зависимости компонента; null - берутся заданные при создании компонента
 * @property additionalFieldsAreaId идентификатор области доп. полей, передаётся в выполнение перехода
 */
@Parcelize
data class PassageConfig(
    val documentIds: PassageDocumentIds,
    val dataProvider: PassageDataProvider,
    val uiConfig: PassageUiConfig = PassageUiConfig(),
    val di: PassageDI? = null,
    val additionalFieldsAreaId: UUID? = null,
) : Parcelable
