/*
 * Holds deprecated top-level forwarders that pass straight to Context extension functions of the
 * same name; the JvmName annotation exposes them to Java as static methods of a class named
 * IntentUtil.
 */
@file:JvmName("IntentUtil")

package com.gardenor.util.application

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import kotlin.ReplaceWith

@Deprecated("Use apps version",
        ReplaceWith("getOpeningActivities(context, intent)", "com.gardenor.kutil.application.AppsUtil"))
fun getOpeningActivities(context: Context, intent: Intent?): List<ResolveInfo> =
        context.getOpeningActivities(intent)

@Deprecated("Use apps version",
        ReplaceWith("isIntentAvailable(ctx, intent)", "com.gardenor.kutil.application.AppsUtil"))
fun isIntentAvailable(ctx: Context, intent: Intent?): Boolean =
        ctx.isIntentAvailable(intent)
