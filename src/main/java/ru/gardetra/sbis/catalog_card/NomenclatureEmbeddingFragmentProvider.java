package ru.gardetra.sbis.catalog_card;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Поставщик фрагмента, встраиваемого в нижнюю панель карточки номенклатуры (отчёты приложения).
 */
public interface NomenclatureEmbeddingFragmentProvider extends Feature {

    /** Фрагмент нижней панели для карточки с идентификатором {@code cardId}. */
    @NonNull
    Fragment getFragmentForBottomPanel(long cardId);

    /** Название встраиваемого раздела (подпись кнопки). */
    @NonNull
    String getName();

    /** Есть ли у пользователя права на просмотр остатков. */
    boolean checkBalanceRights();
}
