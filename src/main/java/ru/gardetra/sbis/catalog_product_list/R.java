package ru.gardetra.sbis.catalog_product_list;

public final class R {
}
