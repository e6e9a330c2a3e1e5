package ru.gardetra.sbis.common_views;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import ru.gardetra.sbis.common.util.FileUtil;

/**
 * Ресурсы подробного вида вложения ({@link DetailedAttachmentView}): иконка и цвет по типу файла,
 * цвета текста (1 - цвет названия, 2 - цвет атрибутов).
 */
public interface DetailAttachmentResourcesHolder {

    @ColorInt
    int getDetailedAttachmentColor(int colorDesignationId);

    @NonNull
    String getAttachmentIconText(@NonNull FileUtil.FileType fileType);

    @ColorInt
    int getAttachmentColor(@NonNull FileUtil.FileType fileType);
}
