package ru.gardetra.sbis.disk.decl.attach.helper;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Набор возможных опций для добавления и обработки данных
 *
 */
public enum MediaOption {
    /**
     * Возможность сделать фото для использования в сообщении.
     */
    MEDIA_MESSAGE,
    /**
     * Возможность сделать снимок.
     */
    MAKE_SNAPSHOT,
    /**
     * Возможность изъять документ из буфера обмена
     */
    DOCUMENT_FROM_CLIPBOARD,
    /**
     * Возможность снять видео
     */
    MAKE_VIDEO,
    /**
     * Возможность создать папку
     */
    CREATE_FOLDER,
    /**
     * Возможность выбирать фото из галереи
     */
    PHOTO_FROM_GALERY,
    /**
     * Возможность выбирать видео из галереи
     */
    VIDEO_FROM_GALERY,
    /**
     * Возможность выбирать файлы из памяти устройства
     */
    FILE_FROM_STORE,
    /**
     * Возможность выбирать файлы из документов на диске
     */
    DOCUMENT_FROM_DISK,
    /**
     * Возможность добавить получателей.
     */
    ADD_RECIPIENT,
    /**
     * Возможность добавить исполнителей.
     */
    ADD_EXECUTOR,
    /**
     * Возможность отсканировать документ.
     */
    SCAN_DOCUMENT,
    /**
     * Возможность подписать документ.
     */
    SIGN,
    /**
     * Возможность удалить диалог.
     */
    DELETE_DIALOG,
    /**
     * Возможность удалить аватар.
     */
    DELETE_AVATAR,
    /**
     * Возможность сохранить, как изображение
     */
    SAVE_AS_IMAGE,
    /**
     * Возможность сохранить, как PDF
     */
    SAVE_TO_PDF,
    /**
     * Возможность сохранить в галерею
     */
    SAVE_TO_GALLERY,
    /**
     * Возможность ввести данные вручную
     */
    CREATE_BY_HAND,
    /**
     * Отмена
     */
    CANCEL;

    /**
     * Values are ordinals, so the valid range is 0 to 19. Any other index throws
     * ArrayIndexOutOfBoundsException rather than returning null.
     */
    @NonNull public static MediaOption fromValue(int index){
        return values()[index];
    }

    /**
     * Положить в bundle по ключу массив значений getValue() переданных опций
     */
    public static void putOptions(@Nullable Bundle bundle, @Nullable String key,
            @Nullable List<? extends MediaOption> values){
        // A null bundle, key or list leaves the bundle unchanged. An empty list still stores an
        // empty array under the key.
        if (bundle == null || values == null || key == null){
            return;
        }
        // Example: [MAKE_SNAPSHOT, CANCEL] is stored as {1, 19}. A null element in the list throws
        // NullPointerException.
        int[] result = new int[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i).getValue();
        }
        bundle.putIntArray(key, result);
    }
    /**
     * The value is the declaration position. Reordering or inserting constants changes what saved
     * arrays decode to through fromValue.
     */
    public int getValue(){
        return ordinal();
    }
}
