package ru.gardetra.sbis.signature.authority.decl;

public final class R {
}
