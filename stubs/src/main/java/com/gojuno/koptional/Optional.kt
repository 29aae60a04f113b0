/*
 * Stand-in for Koptional (com.gojuno.koptional:koptional), which no registry reachable here serves: a value that is
 * there (Some) or not (None), for streams that can't carry null.
 */
package com.gojuno.koptional

sealed class Optional<out T : Any> {
    abstract fun toNullable(): T?
}

data class Some<out T : Any>(val value: T) : Optional<T>() {
    override fun toNullable(): T = value
}

object None : Optional<Nothing>() {
    override fun toNullable(): Nothing? = null
    override fun toString() = "None"
}
