/*
 * Keeps an ordered list of ad argument objects for mediation, dropping any nulls passed to the
 * constructor, and serves as banner, interstitial and native args at once. The first AdMob and
 * Smart entries found at construction are tracked in fields. Their setters swap that entry in
 * place, remove it when given null, or append when nothing was tracked. Typed views filter the
 * list by interface, while the positional getters cast the raw entry. Interstitial adapters and
 * loaders receive this whole object.
 */
package com.gardenor.core.ads.mediation.models

import android.content.Context
import com.gardenor.core.ads.google.admob.models.EasyAdMobArgs
import com.gardenor.core.ads.interfaces.EasyAdArgs
import com.gardenor.core.ads.interfaces.EasyBannerArgs
import com.gardenor.core.ads.interfaces.EasyInterstitialArgs
import com.gardenor.core.ads.interfaces.EasyNativeArgs
import com.gardenor.core.ads.interstitial.adapters.EasyInterstitialBaseAdapter
import com.gardenor.core.ads.interstitial.loaders.EasyInterstitialLoader
import com.gardenor.core.ads.mediation.adapters.EasyMediationInterstitialAdapter
import com.gardenor.core.ads.mediation.loaders.EasyMediationInterstitialLoader
import com.gardenor.core.ads.smart.models.EasySmartArgs

open class EasyMediationArgs(vararg args: EasyAdArgs?) :
    Iterable<EasyAdArgs>,
    EasyBannerArgs,
    EasyInterstitialArgs,
    EasyNativeArgs {

    constructor() : this(*emptyArray<EasyAdArgs?>())

    /**
     * Must stay declared above the two tracked fields, because their initializers read it and
     * Kotlin runs property initializers in order.
     */
    private val argsList = mutableListOf<EasyAdArgs>().apply {
        args.filterNotNullTo(this)
    }

    /** The AdMob and Smart entries of the list, swapped in place by their setters. */
    @JvmField
    protected var mAdMobArgs: EasyAdMobArgs? = argsList.filterIsInstance<EasyAdMobArgs>().firstOrNull()
    /**
     * Only the first EasySmartArgs is tracked, so later ones stay in the list and setSmartArgs
     * never touches them.
     */
    private var smartArgs: EasySmartArgs? = argsList.filterIsInstance<EasySmartArgs>().firstOrNull()

    open fun getAdMobArgs(): EasyAdMobArgs? = mAdMobArgs

    open fun setAdMobArgs(adMobArgs: EasyAdMobArgs?) {
        replaceArgs(mAdMobArgs, adMobArgs)
        mAdMobArgs = adMobArgs
    }

    fun setSmartArgs(args: EasySmartArgs?) {
        replaceArgs(smartArgs, args)
        smartArgs = args
    }

    /**
     * Example: with [A, S], replacing S by null removes index 1, giving [A]. With nothing tracked,
     * a new S2 is appended, and a null new value changes nothing.
     */
    private fun replaceArgs(old: EasyAdArgs?, new: EasyAdArgs?) {
        // indexOf matches by equals, so an equal but distinct entry earlier in the list would be
        // the one replaced.
        val index = if (old == null) -1 else argsList.indexOf(old)
        when {
            index < 0 -> addArgs(new)
            new == null -> argsList.removeAt(index)
            else -> argsList[index] = new
        }
    }

    fun addArgs(args: EasyAdArgs?) {
        if (args != null) {
            argsList.add(args)
        }
    }

    /**
     * Each call filters the live list lazily, so later setter calls show up, but changing the list
     * mid-iteration fails.
     */
    fun bannerArgs(): Iterable<EasyBannerArgs> = argsList.asSequence().filterIsInstance<EasyBannerArgs>().asIterable()

    fun interstitalArgs(): Iterable<EasyInterstitialArgs> = argsList.asSequence().filterIsInstance<EasyInterstitialArgs>().asIterable()

    fun nativeArgs(): Iterable<EasyNativeArgs> = argsList.asSequence().filterIsInstance<EasyNativeArgs>().asIterable()

    /**
     * position indexes the full list, not the filtered view. A wrong-typed entry throws
     * ClassCastException.
     */
    fun getBannerArgsAt(position: Int): EasyBannerArgs = argsList[position] as EasyBannerArgs

    fun getInterstitialArgsAt(position: Int): EasyInterstitialArgs = argsList[position] as EasyInterstitialArgs

    fun getNativeArgsAt(position: Int): EasyNativeArgs = argsList[position] as EasyNativeArgs

    override fun iterator(): Iterator<EasyAdArgs> = argsList.iterator()

    override fun createInterstitialAdapter(context: Context): EasyInterstitialBaseAdapter =
        EasyMediationInterstitialAdapter(context, this)

    override fun createInterstitialContainer(context: Context): EasyInterstitialLoader<EasyMediationArgs> =
        EasyMediationInterstitialLoader(context, this)

    override fun toString(): String {
        return "EasyMediationArgs(argsList=$argsList)"
    }
}
