package com.gardenor.core.onboarding

import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property reference to lottieAnimationView on one fragment; get() throws if that lateinit
 * property has not yet been set.
 */
internal class PlayAnimationLottieAnimationView(receiver: EasyOnBoardingFragment) : PropertyReference0(receiver) {
    override fun get(): Any? = (receiver as EasyOnBoardingFragment).lottieAnimationView
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(EasyOnBoardingFragment::class.java)
    override fun getSignature(): String = "getLottieAnimationView()Lcom/airbnb/lottie/LottieAnimationView;"
    override fun getName(): String = "lottieAnimationView"
}
