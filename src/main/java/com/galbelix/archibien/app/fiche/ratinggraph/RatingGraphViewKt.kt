@file:JvmName("RatingGraphViewKt")

package com.galbelix.archibien.app.fiche.ratinggraph

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.layoutInflater

@BindingAdapter("labels")
fun LinearLayout.setLabels(labelList: List<String>?) {
    // A null list keeps the current labels, while an empty list removes them all.
    labelList?.let {
        removeAllViews()
        labelList.forEach { label ->
            val textView = context.layoutInflater().inflate(R.layout.widget_textview_small_title_grey, null) as TextView
            textView.text = label
            textView.gravity = Gravity.CENTER
            // Equal weights give every label the same width, like the tile columns.
            addView(textView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}

@BindingAdapter("rates")
fun RatingGraphView.setRates(rates: List<Float>?) {
    // Null leaves the current graph as it is.
    rates?.let {
        this.rates = rates
    }
}
