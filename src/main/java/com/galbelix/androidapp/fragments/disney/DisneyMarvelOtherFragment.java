/*
 * Inflates a small "other" block with two tappable rows. Each tap records an event under the AD
 * category with the ga() tracker and a tag-model event, then opens an in-app webview at a fixed
 * address, titled from a string resource. The block's indicator image and "next" text are hidden,
 * so its header shows only the title set in a light font.
 */
package com.galbelix.androidapp.fragments.disney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.utils.ViewHelper;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

public class DisneyMarvelOtherFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.block_disneymarvel_other,container,false);

        // GONE rather than INVISIBLE, so these two views take no space in the header.
        view.findViewById(R.id.image_indicator).setVisibility(View.GONE);
        view.findViewById(R.id.text_next).setVisibility(View.GONE);

        TextView title = ViewHelper.findTextView(view, R.id.text_title);
        title.setText(getResources().getString(R.string.GLOBAL_other));
        ViewHelper.setRobotoLight(title.getContext(), title);
        // Both click handlers reach the activity through the outer fragment when the tap happens,
        // so they expect the fragment to still be attached at that moment.
        LinearLayout game = (LinearLayout)view.findViewById(R.id.game);
        game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label and the tag-model field differ between the two rows, so games and
                // channels taps are counted separately.
                TagManager.ga().event(Category.AD,"Disney").label("Disney_Games").tag();
                DataManager.get().getTagModel().Disney_Jeux.tag();

                ActivityOpener.openWebview(DisneyMarvelOtherFragment.this.getActivity(), "https://infinity.disney.com/fr", DisneyMarvelOtherFragment.this.getActivity().getResources().getString(R.string.FOOTER_NAME_disney_games));
            }
        });
        LinearLayout channels = (LinearLayout)view.findViewById(R.id.channels);
        channels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TagManager.ga().event(Category.AD,"Disney").label("Disney_Channels").tag();
                DataManager.get().getTagModel().Disney_Chaines_Disney_Channel.tag();

                ActivityOpener.openWebview(DisneyMarvelOtherFragment.this.getActivity(), "http://www.disney.fr/disney-channel", DisneyMarvelOtherFragment.this.getActivity().getResources().getString(R.string.FOOTER_NAME_disney_channel));
            }
        });

        return view;
    }
}
