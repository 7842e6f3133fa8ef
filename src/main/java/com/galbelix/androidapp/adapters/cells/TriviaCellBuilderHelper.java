/*
 * Builds trivia (News) cells in three layouts chosen by TypeTrivia, through two paths:
 * buildTriviaCell reuses adapter views through a tagged CellHolder, and onCreateViewHolder with
 * onBindViewHolder serves RecyclerView. Both strip HTML from the body with getBodyWithoutHTML.
 * When the layout has the expandable container, both create one ExpandableTextViewManager per
 * holder on first bind and update it with the text, the MAX_RESPONSE_LINES cap, widths and the
 * news code. The truncated layout also fades its description with a vertical gradient shader set
 * once at creation.
 */
package com.galbelix.androidapp.adapters.cells;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ExpandableTextViewManager;
import com.galbelix.androidsdk.model.news.News;
import com.gardenor.util.screen.ScreenUtil;
import com.gardenor.util.view.ViewUtil;

import fr.teltaria.android.application.DeviceData;

import java.util.HashMap;

public class TriviaCellBuilderHelper {

    // ###############
    // ##  Trivia CARD
    // ###############

    public static final int MAX_RESPONSE_LINES = 6;

    public enum TypeTrivia {
        truncated, with_plus, card
    }

    public static class ViewHolder extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {

        public ViewHolder(View view, TypeTrivia typeTrivia) {
            super(view);

            textViewTitle = ViewHelper.findTitle(view);
            textViewDescr = ViewHelper.findTextView(view, R.id.text_descr);
            // This is null when the layout has no textview_expandable container, and binding
            // checks for that before building the manager.
            openclose = ViewHelper.findLayout(view, R.id.textview_expandable);

            // The map belongs to this holder and is handed to the manager created on first bind,
            // so it lives as long as the holder.
            this.cellStates = new HashMap<>();

            ViewHelper.setRobotoBold(getContext(), textViewTitle);
            ViewHelper.setRobotoRegular(getContext(), textViewDescr);

            if (typeTrivia == TypeTrivia.truncated) {
                // The view is measured unconstrained so its height is known before layout. A
                // measured height of 140 makes the gradient run from y=70 to 100, going from
                // opaque black to the disabled text color, with CLAMP holding the end colors
                // beyond that range.
                view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                // using a vertical gradient to fade out the description
                LinearGradient test = new LinearGradient(0.f, view.getMeasuredHeight() / 2, 0.f, view.getMeasuredHeight() / 1.4f,
                        new int[]{0xFF000000, getContext().getResources().getColor(R.color.text_standard_disabled)},
                        new float[]{0, 1}, Shader.TileMode.CLAMP);
                textViewDescr.getPaint().setShader(test);
            }
        }

        public TextView textViewTitle;
        public TextView textViewDescr;

        public ViewGroup openclose;
        public ExpandableTextViewManager textViewManager;

        public HashMap<String, Boolean> cellStates;

        @Override
        public void onViewRecycled() {
        }
    }

    private static class CellHolder {
        public TextView title;
        public TextView descr;
        public ViewGroup openclose;
        public ExpandableTextViewManager textViewManager;
        public HashMap<String, Boolean> cellStates;
    }

    /**
     * Build cell for a trivia
     *
     * @param context
     * @param view
     * @param parent
     * @param position
     * @param trivia   News
     * @return View
     */
    public static View buildTriviaCell(Context context, View view, ViewGroup parent, int position, News trivia, TypeTrivia typeTrivia) {
        CellHolder holder;

        if (view == null) {

            int idLayout = 0;

            switch (typeTrivia) {
                case truncated:
                    idLayout = R.layout.cell_trivia_mini;
                    break;
                case with_plus:
                    idLayout = R.layout.cell_trivia;
                    break;
                case card:
                    idLayout = R.layout.cell_trivia_card;
                    break;
            }

            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(idLayout, parent, false);
            holder = new CellHolder();

            view.setTag(holder);

            holder.title = ViewHelper.findTitle(view);
            holder.descr = ViewHelper.findTextView(view, R.id.text_descr);
            holder.openclose = ViewHelper.findLayout(view, R.id.textview_expandable);
            holder.cellStates = new HashMap<>();
        } else {
            // Reuse path: this expects a view earlier built by this method with the same
            // TypeTrivia, since the layout is picked only at inflation.
            holder = (CellHolder) view.getTag();
        }

        // forcing a width in case of trivia card
        if (typeTrivia == TypeTrivia.card) {
            // Card cells get a width of the screen width minus 250 pixels, reapplied on every
            // bind.
            int width = ScreenUtil.getScreenWidth(context) - 250;
            ViewUtil.setWidth(view, width);
        }

        holder.title.setText(trivia.getTitle());

        String body = getBodyWithoutHTML(trivia.getBody());
        if (holder.descr != null) {
            holder.descr.setText(body);
        }


        //Expand reading view
        if (holder.openclose != null) {
            // The manager is tied to this holder's openclose and cellStates and is reused on later
            // binds, with only update called again.
            if (holder.textViewManager == null) { // Only if not already set

                holder.textViewManager = new ExpandableTextViewManager(context, holder.openclose, holder.cellStates);
            }

            // The limit is the device width minus 20dp in pixels. The container's current width is
            // passed as well and is 0 before the first layout pass.
            int maxWidth = DeviceData.get().getDeviceWidth() - DeviceData.get().dipToPixels(20);

            holder.textViewManager.update(body, MAX_RESPONSE_LINES, holder.openclose.getWidth(), maxWidth, trivia.getCode());
        }

        return view;
    }

    /**
     * A null body gives an empty string. Otherwise Html.fromHtml drops the markup and only the
     * text is kept.
     */
    public static String getBodyWithoutHTML(String body) {
        String cleanString = "";

        if (body != null) {
            //remove html (css, js, etc)
            cleanString = Html.fromHtml(body).toString();
        }

        return cleanString;
    }

    /******************************************************************************************************************
     * CELL IN ACTIVITY
     ******************************************************************************************************************/

    public static void onBindViewHolder(final ViewHolder cellHolder, final News news) {

        cellHolder.textViewTitle.setText(news.getTitle());

        // Unlike buildTriviaCell, this path trims the text, so leading and trailing whitespace
        // left after the HTML is removed does not count toward the line cap.
        String body = getBodyWithoutHTML(news.getBody()).trim();

        cellHolder.textViewDescr.setText(body);

        // Expand reading view
        if (cellHolder.openclose != null) {
            if (cellHolder.textViewManager == null) { // Only if not already set

                cellHolder.textViewManager = new ExpandableTextViewManager(cellHolder.getContext(), cellHolder.openclose, cellHolder.cellStates);
            }

            int maxWidth = DeviceData.get().getDeviceWidth() - DeviceData.get().dipToPixels(20);

            cellHolder.textViewManager.update(body, MAX_RESPONSE_LINES, cellHolder.openclose.getWidth(), maxWidth, news.getCode());
        }
    }

    /**
     * Uses the same type-to-layout mapping as buildTriviaCell. The ViewHolder constructor applies
     * the fade shader for the truncated type.
     */
    public static ViewHolder onCreateViewHolder(ViewGroup viewGroup, TypeTrivia typeTrivia) {
        int idLayout = 0;

        switch (typeTrivia) {
            case truncated:
                idLayout = R.layout.cell_trivia_mini;
                break;
            case with_plus:
                idLayout = R.layout.cell_trivia;
                break;
            case card:
                idLayout = R.layout.cell_trivia_card;
                break;
        }

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(idLayout, viewGroup, false);

        return new ViewHolder(view, typeTrivia);
    }
}
