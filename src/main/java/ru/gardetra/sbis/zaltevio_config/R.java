package ru.gardetra.sbis.zaltevio_config;

public final class R {
}
