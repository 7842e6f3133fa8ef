package com.galbelix.androidapp.ads.lottie;

import android.content.Context;

import com.galbelix.androidsdk.utils.MetaModel;

public class Billboards {


    /**
     * Display Lottie loader depending on the campaign context.
     * Will only display if current campaign is enabled and needs to be displayed.
     *
     * @param context   context
     * @param modelType end Item model type
     * @param code      end Item code
     */
    public static void displayIfNeededFrom(Context context, MetaModel.MODEL_TYPE modelType, String code) {
        // Only the Deauville campaign is consulted. A new instance is cheap because its state is
        // kept in UserPreferences and DataManager.
        new BillboardDeauville2017().displayIfNeededFrom(context, modelType, code);
    }
}
