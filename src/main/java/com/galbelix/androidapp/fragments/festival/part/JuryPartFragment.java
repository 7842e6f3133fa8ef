/*
 * Lists a festival's jury by reusing the stars horizontal list and converting each jury member
 * into a CastMember so the casting cards can render it. Only the source list, the card and
 * title-click content types, the header arrow, trophy visibility and the title string differ from
 * the parent.
 */
package com.galbelix.androidapp.fragments.festival.part;

import androidx.annotation.NonNull;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.Person;
import com.galbelix.androidsdk.model.casting.CastMember;
import com.galbelix.androidsdk.model.stars.PersonDetails;

import java.util.ArrayList;
import java.util.List;

public class JuryPartFragment extends StarsPartFragment {

    public static JuryPartFragment getInstance() {
        return new JuryPartFragment();
    }

    @NonNull
    @Override
    public AutoReloadRecyclerAdapter.ContentType getContentType() {
        return AutoReloadRecyclerAdapter.ContentType.CASTING;
    }

    @Override
    public AutoReloadRecyclerAdapter.ContentType getTitleClickedContentType() {
        return AutoReloadRecyclerAdapter.ContentType.JURY;
    }

    @Override
    public boolean showHeaderLineAndArrow() {
        return true;
    }

    @Override
    public boolean showAwardTrophy() {
        return false;
    }

    @Override
    public String getTitle() {
        return getString(R.string.FESTIVAL_cannes_jury);
    }

    @Override
    public List<CastMember> getBeanList() {

        // With no jury data this returns an empty list instead of null, so callers can still
        // iterate.
        if (bean.getJuryMember() == null) {
            return new ArrayList<>();
        }

        // The capacity is presized to the jury count because each member adds exactly one entry.
        List<CastMember> filmography = new ArrayList<>(bean.getJuryMember().size());

        for (PersonDetails jury : bean.getJuryMember()) {
            CastMember castMember = new CastMember();
            castMember.setCode(jury.getPerson().getCode());
            castMember.setPicture(jury.getPicture());
            castMember.setPerson(new Person(jury.getPerson()));
            castMember.setActivity(new GenericGalbelixBean("8001"));
            // The jury member's activity label fills the role line of the card.
            castMember.setRole(jury.getActivity().get$());

            // Members with this activity code are inserted at index 0, so they come first; each
            // later match pushes earlier ones down, e.g. [A, B(match), C, D(match)] becomes [D, B,
            // A, C].
            if ("62005".equals(jury.getActivity().getCode())) {
                filmography.add(0, castMember);
            } else {
                filmography.add(castMember);
            }
        }

        return filmography;
    }
}
