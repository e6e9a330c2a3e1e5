package ru.gardetra.sbis.clients_filters_feature;

public final class R {
}
