package ru.gardetra.sbis.common_attachments;

import androidx.annotation.NonNull;

import java.util.List;

import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments;

/**
 * Получатель выбора в меню источников вложений (панель медиа передаёт его экрану, который её открыл).
 */
public interface AttachmentMenuActionListener {

    /** Выбран пункт меню с идентификатором itemId. */
    void onAttachmentMenuItemClick(int itemId);

    /** Выбраны файлы устройства (пути). */
    void onFilesInAttachmentMenuSelected(@NonNull List<String> files);

    /** Выбраны документы диска. */
    void onDocumentsInAttachmentMenuSelected(@NonNull SelectedDiskDocuments documents);
}
