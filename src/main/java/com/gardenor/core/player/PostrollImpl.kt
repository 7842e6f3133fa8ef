/*
 * Loads post-roll videos from Google Mobile Ads custom format ads and reports quartile progress
 * while one of them plays. fetchPostRoll builds an AdLoader. Each loaded ad's "jsonData" text is
 * parsed with Gson into a PostRollAd, turned into a Video flagged isPostRoll, and appended to
 * postRollVideos. handleCompletion is then fed the post-roll's position and duration and fires
 * each quartile pixel once, using the postRollHit flags as state. Nothing in this class sets those
 * flags back to true.
 */
package com.gardenor.core.player

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.gardenor.core.player.model.Error
import com.gardenor.core.player.model.PostRollAd
import com.gardenor.core.player.model.QualitySource
import com.gardenor.core.player.model.Video
import com.gardenor.core.playerwrapper.R
import com.gardenor.util.network.hit
import kotlin.math.roundToInt

class PostrollImpl : PostRollInterface {

    override var postRollIndex = 0

    /**
     * Gates fetching; it is set false when the queue is empty and true again after a delayed fetch
     * adds a video.
     */
    override var canPlayPostRoll = true

    override val postRollVideos = mutableListOf<Video>()

    /**
     * True means that quartile has not been reported yet for the current post-roll.
     */
    override var postRollHit25 = true
    override var postRollHit50 = true
    override var postRollHit75 = true

    /**
     * Created on the first ad that reaches parsing.
     */
    private val gson by lazy { Gson() }

    override fun fetchPostRoll(context: Context, currentVideo : Video?, isDelayed : Boolean, playerEventsListener: PlayerEventsListener?) {
        // A delayed fetch runs even when canPlayPostRoll is false, and a video that is itself a
        // post-roll never triggers another fetch.
        val shouldCheckPostRoll = (canPlayPostRoll) || isDelayed
        if (!shouldCheckPostRoll || currentVideo?.isPostRoll == true) return

        // Without postRollArgs there is no ad unit id or request, so nothing is loaded.
        val postRollArgs = currentVideo?.postRollArgs ?: return
        val postRollCustomFormatAd = currentVideo.postRollCustomFormatAd
            ?: context.getString(R.string.post_roll_default_format_ad)

        val adLoader =
            AdLoader.Builder(context, postRollArgs.adUnitId)
                .forCustomFormatAd(
                    postRollCustomFormatAd,
                    {
                        // A missing or empty "jsonData" asset drops the ad silently, with no error
                        // callback.
                        val ad = it.getText("jsonData") ?: return@forCustomFormatAd
                        if (ad.isEmpty()) return@forCustomFormatAd
                        val adList = gson.fromJson(ad.toString(), PostRollAd::class.java) ?: return@forCustomFormatAd
                        // The ad object is kept on the Video so handleCompletion can record its
                        // impression later.
                        postRollVideos.add(
                            Video(
                                title = adList.title,
                                subTitle = adList.description,
                                movieId = adList.movieId,
                                source = QualitySource(adList.dailymotionId),
                                thumb = adList.snapshot
                            ).apply {
                                isPostRoll = true
                                postRollPixels = adList.pixels
                                postRollAd = it
                            }
                        )
                        if (postRollVideos.isNullOrEmpty()) {
                            canPlayPostRoll = false
                            playerEventsListener?.onPostRollError(0, Error("No media file"))
                        } else if (isDelayed) {
                            canPlayPostRoll = true
                        }
                    },
                    null
                )
                .withAdListener(object : AdListener() {
                    // Load failures are reported with code 0 and the SDK message; canPlayPostRoll
                    // is left unchanged.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        playerEventsListener?.onPostRollError(0, Error(adError.message))
                        Log.d("DEBUG_AD","error: ${adError.message}")
                    }
                })
                .build()

        // Loading is asynchronous, so postRollVideos is filled by the callbacks above after this
        // method returns.
        adLoader.loadAd(postRollArgs.adRequestBuilder.build())
    }

    fun handleCompletion(currentVideo : Video?, position : Double, duration: Double) {
        if (currentVideo?.isPostRoll == true) {

            // roundToInt rounds half up, so a 30-second duration gives thresholds of 8, 15 and 23
            // seconds.
            val hitPositionQ = (0.25 * duration).roundToInt().toDouble()
            val hitPositionH = (0.5 * duration).roundToInt()
            val hitPositionT = (0.75 * duration).roundToInt()

            // A when runs only its first matching branch, so each call fires at most one pixel. If
            // position jumps past 75% at once, 25% fires on this call and 50% and 75% follow on
            // later calls.
            when {
                //Post roll hitting 25%
                position >= hitPositionQ && postRollHit25 -> {
                    //Pixel
                    hit(currentVideo?.postRollPixels?.firstQuartile)
                    // The ad impression is recorded only at the first quartile.
                    currentVideo?.postRollAd?.recordImpression()

                    postRollHit25 = false
                }

                //Post roll hitting 50%
                position >= hitPositionH && postRollHit50 -> {
                    //Pixel
                    hit(currentVideo?.postRollPixels?.midpoint)

                    postRollHit50 = false
                }

                //Post roll hitting 75%
                position >= hitPositionT && postRollHit75 -> {
                    //Pixel
                    hit(currentVideo?.postRollPixels?.thirdQuartile)

                    postRollHit75 = false
                }
            }
        }
    }
}
