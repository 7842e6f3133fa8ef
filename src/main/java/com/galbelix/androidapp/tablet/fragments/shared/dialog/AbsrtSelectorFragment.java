/*
 * Tab strip fragment. setSelectorItems turns a list of enum keys into clickable TextViews, tags
 * each view with its key, and selects one of them. A click marks the tapped tab as the only
 * selected one and swaps the fragment built by getFragmentForItem into selected_data_container
 * through the child fragment manager. hideSelector stores its request in isSelectorVisible, so the
 * hide still applies when the items arrive later.
 */
package com.galbelix.androidapp.tablet.fragments.shared.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsrtSelectorFragment extends Fragment implements View.OnClickListener {

    public LinearLayout selectorContainer;
    public ProgressBar pgLoadingSelector;
    public View topLineSelector;

    /**
     * Holds the tabs in the order they were added; lookups by selection and by tag both scan this
     * list.
     */
    public List<TextView> viewSelector = new ArrayList<>();

    public boolean isSelectorVisible = true;

    public abstract String getSelectorLabel(Enum cle);

    public abstract Fragment getFragmentForItem(Enum cle);

    private TextView getSelectedButton() {
        for (TextView view : viewSelector) {
            if (view.isSelected()) {
                return view;
            }
        }
        return null;
    }

    /**
     * Matches on the enum stored as the view's tag and returns the first match, or null when no
     * tab carries that key.
     */
    public View getViewByTag(Enum tag) {
        for (View view : viewSelector) {
            if (view.getTag().equals(tag))
                return view;
        }
        return null;
    }

    private void selectButton(View selected) {
        for (TextView view : viewSelector) {
            // Clears the selection on every other tab, so at most one tab shows as selected.
            view.setSelected(selected.equals(view));
            view.invalidate();
        }
    }

    private void tryHideSelector() {
        if (isAdded()) {
            selectorContainer.setVisibility(View.GONE);
            topLineSelector.setVisibility(View.GONE);
        }
    }

    /**
     * The flag persists, so a later setSelectorItems call, which makes the strip visible, hides it
     * again.
     */
    public void hideSelector() {
        isSelectorVisible = false;
        tryHideSelector();
    }

    @Override
    public void onClick(View view) {
        TextView tablistItemView = (TextView) view;

        // Tapping the tab that is already selected does nothing, so its fragment is not rebuilt.
        if (tablistItemView.equals(getSelectedButton())) {
            return;
        }

        selectButton(view);

        getChildFragmentManager().beginTransaction().replace(R.id.selected_data_container, getFragmentForItem((Enum) tablistItemView.getTag())).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.selector_fragment, container, false);

        selectorContainer = (LinearLayout) rootView.findViewById(R.id.selector_container);
        pgLoadingSelector = (ProgressBar) rootView.findViewById(R.id.pg_loading_selector);
        ViewHelper.paintProgressBar(pgLoadingSelector);
        topLineSelector = rootView.findViewById(R.id.top_line_selector);

        return rootView;
    }

    public void setSelectorItems(List<Enum> selectorItems) {
        // Items that arrive while the fragment is detached are dropped, because building the views
        // needs the activity and its resources.
        if (!isAdded() || selectorItems == null) {
            return;
        }

        pgLoadingSelector.setVisibility(View.GONE);
        selectorContainer.setVisibility(View.VISIBLE);
        topLineSelector.setVisibility(View.VISIBLE);

        for (int i = 0; i < selectorItems.size(); i++) {
            Enum item = selectorItems.get(i);
            final TextView tablistItemView = new TextView(getActivity());

            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Every tab except the last gets equal left and right margins. With three items, the
            // first two have popup_margin_small on both sides and the third has none.
            if (i != selectorItems.size() - 1) {
                int margin = (int) getResources().getDimension(R.dimen.popup_margin_small);
                linearParams.rightMargin = margin;
                linearParams.leftMargin = margin;

            }

            tablistItemView.setLayoutParams(linearParams);

            tablistItemView.setText(getSelectorLabel(item));
            tablistItemView.setGravity(Gravity.CENTER);
            tablistItemView.setTextColor(getResources().getColorStateList(R.color.selector_navigation_second_tablet));
            tablistItemView.setBackgroundResource(R.drawable.selector_product_page);
            ViewHelper.setRobotoMedium(getActivity(), tablistItemView);

            tablistItemView.setTag(item);
            tablistItemView.setOnClickListener(this);
            viewSelector.add(tablistItemView);
            selectorContainer.addView(tablistItemView);

        }

        if (!selectorItems.isEmpty()) {
            Enum selectedItem = selectorItems.get(0);
            // A SELECTED_ITEM argument overrides the default of the first item. If no tab carries
            // that key, nothing is selected and no content fragment is loaded.
            if (getArguments() != null && getArguments().getSerializable("SELECTED_ITEM") != null) {
                selectedItem = (Enum) getArguments().getSerializable("SELECTED_ITEM");
            }

            View selectedView = getViewByTag(selectedItem);
            if (selectedView != null) {
                // The first selection goes through onClick, so it both highlights the tab and
                // loads that tab's fragment.
                onClick(selectedView);
            }
        }

        if (!isSelectorVisible) {
            tryHideSelector();
        }
    }

    public void removeButtonFromTag(Enum tag) {
        // Only hides the tab. It stays in viewSelector and can still be matched by getViewByTag.
        getViewByTag(tag).setVisibility(View.GONE);
    }
}
