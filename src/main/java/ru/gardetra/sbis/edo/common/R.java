package ru.gardetra.sbis.edo.common;

public final class R {
}
