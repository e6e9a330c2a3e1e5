package ru.gardetra.sbis.language.domain.change;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.UUID;

import io.reactivex.Observable;
import ru.gardetra.sbis.toolbox_decl.language.Language;

/**
 * Репозиторий выбранного пользователем языка.
 */
public interface ChangeLanguageRepository {

    /** Наименование текущего языка. */
    @NonNull
    String getCurrentLanguage();

    /** Код текущей локали ("язык-СТРАНА"). */
    @NonNull
    String getCurrentLocale();

    /** Текущий язык по данным контроллера. */
    @NonNull
    Language getCurrentRepositoryLanguage();

    /** Доступные языки. */
    @NonNull
    Observable<List<Language>> getLocales();

    /** Установить новую локаль. */
    void setNewLocale(@NonNull String locale);

    /** Синхронизировать сохранённую локаль с локалью профиля [personUuid] (null - последнего вошедшего). */
    void syncLocale(@Nullable UUID personUuid);

    /** Синхронизировать сохранённую локаль с локалью последнего вошедшего пользователя. */
    default void syncLocale() {
        syncLocale(null);
    }
}
