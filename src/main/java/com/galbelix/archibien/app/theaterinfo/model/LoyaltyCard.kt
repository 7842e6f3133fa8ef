package com.galbelix.archibien.app.theaterinfo.model

data class LoyaltyCard(
    val name: String
)
