/*
 * Keeps a deprecated Boolean send helper that only reports whether trySend succeeded.
 */
@file:JvmName("ChannelsKt")

package com.gardenor.util.coroutines

import kotlinx.coroutines.channels.SendChannel

@Deprecated("Use trySend instead", ReplaceWith("trySend(element).isSuccess"))
fun <E> SendChannel<E>.offerCatching(element: E): Boolean =
    trySend(element).isSuccess
