package ru.gardetra.sbis.storage;

/**
 * Storage resources.
 **/
public final class R {

    public static final class string {
        public static final int storage_sbis_disk_external_dir_name = 0x7f120ac4;
        public static final int storage_sbis_scans_external_dir_name = 0x7f120ac5;
    }
}
