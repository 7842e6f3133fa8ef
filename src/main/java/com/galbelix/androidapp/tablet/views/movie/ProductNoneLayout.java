/*
 * Placeholder for movies with no offers: inflate returns an empty plain View and populate does
 * nothing, so binding a movie has no visible effect.
 */
package com.galbelix.androidapp.tablet.views.movie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ProductNoneLayout extends ProductsLayout {

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        return new View(inflater.getContext());
    }

    @Override
    public void populate() {
        // Nothing to do
    }
}
