@file:JvmName("RealmExtensions")

package com.dalsavo.core.util

/** Some callers import RealmQuery from here. */
typealias RealmQuery<E> = io.realm.RealmQuery<E>

/** Matches the objects whose field holds none of the values; with no values, every object. */
fun <E> io.realm.RealmQuery<E>.whereNotIn(field: String, values: Collection<String>): io.realm.RealmQuery<E> =
        if (values.isEmpty()) this else not().`in`(field, values.toTypedArray())
