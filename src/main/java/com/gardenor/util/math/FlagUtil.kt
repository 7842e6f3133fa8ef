/*
 * Set-style operations on BitSet, each returning a new BitSet and leaving the receiver unchanged;
 * a flag may hold several bits.
 */
@file:JvmName("FlagUtil")

package com.gardenor.util.math

@JvmName("add")
fun BitSet.add(vararg flags: Int) =
        BitSet(
                flags.fold(value) { acc, flag ->
                    acc or flag
                }
        )

@JvmName("remove")
fun BitSet.remove(vararg flags: Int) =
        BitSet(
                flags.fold(value) { acc, flag ->
                    acc and flag.inv()
                }
        )

@JvmName("toggle")
fun BitSet.toggle(vararg flags: Int) =
        BitSet(
                flags.fold(value) { acc, flag ->
                    acc xor flag
                }
        )

/**
 * With no flags given, all returns true and any returns false.
 */
@JvmName("all")
fun BitSet.all(vararg flags: Int) = flags.all(this::contains)

@JvmName("any")
fun BitSet.any(vararg flags: Int) = flags.any(this::contains)

/**
 * A flag is present only when all its bits are set, so flag 0 always matches: 0b0110 contains
 * 0b0100 but not 0b1100.
 */
@JvmName("contains")
fun BitSet.contains(flag: Int) = value and flag == flag

/** Whether every bit of flag is set in flags. */
fun containsFlag(flags: Int, flag: Int) = BitSet(flags).contains(flag)
