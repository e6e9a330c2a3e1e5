package ru.gardetra.sbis.certificate_copying_decl;

public final class R {
}
