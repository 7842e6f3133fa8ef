/*
 * Lists the replay providers with their numeric id, company id string, title, logo drawable and
 * default web link.
 */
package com.galbelix.archibien.app.productlist.model

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext

enum class ReplayProvider(
    val id:Int,
    val companyId:String,
    val title:String,
    val image:Int,
    val defaultLink:String
){
    ARTE(
        20072,
        "Q29tcGFueToyMDA3Mg==",
        "ARTE",
        R.drawable.ic_replay_arte,
        "https://www.arte.tv/fr/"
    ),
    /**
     * The title is resolved from resources via applicationContext when the enum first loads,
     * unlike ARTE's literal.
     */
    TF1(
        1000111886,
        "Q29tcGFueToxMDAwMTExODg2",
        applicationContext.getString(R.string.tf1_title),
        R.drawable.ic_provider_tf1,
        "https://www.tf1.fr/"
    )
}
