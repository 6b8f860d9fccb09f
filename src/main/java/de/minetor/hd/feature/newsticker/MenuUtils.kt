/*
 * Runs the given block, then returns true whatever the block did.
 */
@file:JvmName("MenuUtils")

package de.minetor.hd.feature.newsticker

fun consume(f: () -> Unit): Boolean {
    f.invoke()
    return true
}
