package com.gardenor.util.coroutines

import java.util.EnumSet

public inline fun <reified E : Enum<E>> mutableStateFlowEnumSetOf(vararg elements: E): MutableStateFlowSet<E> {
  val set = when (elements.size) {
    // An empty vararg gives no element to take the type from, so noneOf needs the class.
    0 -> EnumSet.noneOf(E::class.java)
    1 -> EnumSet.of(elements[0])
    else -> EnumSet.noneOf(E::class.java).apply {
      elements.forEach { add(it) }
    }
  }
  // EnumSet.copyOf keeps the enum-backed type. It throws on an empty argument unless that argument
  // is itself an EnumSet.
  return MutableStateFlowSet(set, { EnumSet.copyOf(it)}, { EnumSet.copyOf(it) })
}

public inline fun <T> mutableStateFlowSetOf(vararg elements: T): MutableStateFlowSet<T> =
 MutableStateFlowSet(elements.toSet())
