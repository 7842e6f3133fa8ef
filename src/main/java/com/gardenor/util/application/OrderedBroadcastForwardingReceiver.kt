package com.gardenor.util.application

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.gardenor.util.compat.getParcelableExtraCompat

/**
 * Receiver that takes the intent stored in [EXTRA_FORWARDED_INTENT] of an
 * [ACTION_FORWARD_INTENT] intent and sends it again as an ordered broadcast.
 */
class OrderedBroadcastForwardingReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (ACTION_FORWARD_INTENT == intent.action) {
            val intentToForward = intent.getParcelableExtraCompat(
                EXTRA_FORWARDED_INTENT,
                Intent::class.java,
            )
            if (intentToForward != null) {
                context.sendOrderedBroadcast(intentToForward, null)
            }
        }
    }

    companion object {
        const val ACTION_FORWARD_INTENT = "com.gardenor.util.ACTION_FORWARD_INTENT"
        const val EXTRA_FORWARDED_INTENT = "com.gardenor.util.EXTRA_FORWARDED_INTENT"
    }
}
