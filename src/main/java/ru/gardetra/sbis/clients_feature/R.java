package ru.gardetra.sbis.clients_feature;

public final class R {
}
