package de.minetor.hd.subscription

/**
 * Using this value after a when forces the compiler to treat it as an expression, so missing
 * branches fail to compile.
 */
val <T : Any?> T.exhaustive: T
    get() = this
