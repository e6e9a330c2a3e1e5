package ru.gardetra.sbis.common_attachments;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import ru.gardetra.sbis.common.util.FileUiUtil;
import ru.gardetra.sbis.common.util.FileUtil;

/**
 * Основа держателей ресурсов вложений: иконка и её цвет по типу файла (из {@link FileUiUtil});
 * наследники берут свои ресурсы из {@link #mContext}.
 */
public abstract class AttachmentResourcesHolder {

    @NonNull
    protected final Context mContext;

    public AttachmentResourcesHolder(@NonNull Context context) {
        mContext = context;
    }

    @NonNull
    public String getAttachmentIconText(@NonNull FileUtil.FileType fileType) {
        return FileUiUtil.getNewFileIconByType(fileType);
    }

    @ColorInt
    public int getAttachmentColor(@NonNull FileUtil.FileType fileType) {
        return ContextCompat.getColor(mContext, FileUiUtil.getNewFileIconColorResByType(fileType));
    }
}
