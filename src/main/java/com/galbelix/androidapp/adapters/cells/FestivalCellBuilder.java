/*
 * Builds list rows for festival award listings: a plain title header row and a festival row that
 * shows the poster, name, edition and up to fifteen reward blocks. Both builders follow the
 * convertView pattern. On a new row they inflate the layout, look up the child views once and
 * store them in a CellHolder set as the view tag. On a recycled row they read that holder back and
 * only rebind data. The festival row first hides every reward block, then fills and shows one
 * block per reward in list order, adding underlined, clickable awardee and nominee names that open
 * a detail screen through ActivityOpener.
 */
package com.galbelix.androidapp.adapters.cells;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.view.MultiTextView;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.awards.Festival;
import com.galbelix.androidsdk.utils.MetaModel;

import java.util.List;

public class FestivalCellBuilder {
    /**
     * Container ids of the reward blocks in cell_festival, in display order. Their count (15)
     * sizes every holder array and caps how many rewards one festival row can show, so a 16th
     * reward is never displayed.
     */
    public static int[] rewardIds = new int[]{R.id.reward1, R.id.reward2, R.id.reward3, R.id.reward4, R.id.reward5,
            R.id.reward6, R.id.reward7, R.id.reward8, R.id.reward9, R.id.reward10,
            R.id.reward11, R.id.reward12, R.id.reward13, R.id.reward14, R.id.reward15
    };

    /**
     * Caches one inflated row's child views so that rebinding a recycled row needs no findViewById
     * calls. A header row only sets title. The arrays are parallel and indexed by reward slot, so
     * slot i of each array belongs to the block rewardIds[i].
     */
    private static class CellHolder {
        public ImageViewAc pic;
        public TextView festName;
        public TextView festDateLocation;
        public TextView title;

        public TextView[] rewardTitles = new TextView[rewardIds.length];
        public MultiTextView[] awardValues = new MultiTextView[rewardIds.length];
        public MultiTextView[] sectionValues = new MultiTextView[rewardIds.length];
        public LinearLayout[] rewards = new LinearLayout[rewardIds.length];
        public LinearLayout[] nomineeLines = new LinearLayout[rewardIds.length];
        public LinearLayout[] awardLines = new LinearLayout[rewardIds.length];
    }

    /**
     * A non-null cell must have been built by this method, because its tag is cast to CellHolder
     * and its title is written directly; position is not used.
     */
    public static View buildFestivalTitleHeader(final Context ctx, View cell, int position, ViewGroup parent, String title) {
        CellHolder holder;
        if (cell == null) {
            cell = LayoutInflater.from(ctx).inflate(R.layout.cell_festival_header, parent, false);
            holder = new CellHolder();
            cell.setTag(holder);
            holder.title = ViewHelper.findTitle(cell);
            // The Roboto face is applied only on tablets and only at inflation time, since a
            // recycled row keeps the font it already has.
            if (ctx.getResources().getBoolean(R.bool.isTablet)) {
                ViewHelper.setRobotoRegular(ctx, holder.title);
            }

        } else {
            holder = (CellHolder) cell.getTag();
        }
        holder.title.setText(title);
        return cell;
    }

    public static View buildFestivalCell(final Activity ctx, View cell, final Festival festival, int position, ViewGroup parent) {
        CellHolder holder;
        if (cell == null) {
            cell = LayoutInflater.from(ctx).inflate(R.layout.cell_festival, parent, false);
            holder = new CellHolder();
            cell.setTag(holder);
            holder.pic = ViewHelper.findImageViewAc(cell, R.id.image_poster);
            holder.festName = ViewHelper.findTextView(cell, R.id.text_festival_name);
            holder.festDateLocation = ViewHelper.findTextView(cell, R.id.text_festival_date_location);
            if (ctx.getResources().getBoolean(R.bool.isTablet)) {
                ViewHelper.setRobotoRegular(ctx, holder.festName);
                ViewHelper.setRobotoRegular(ctx, holder.festDateLocation);
            }
            // Each slot's container is resolved first and its children are looked up inside it, so
            // the same child ids (reward_name, award_line and so on) can repeat across all fifteen
            // blocks without clashing.
            for (int i = 0; i < rewardIds.length && i < holder.rewards.length; i++) {
                LinearLayout rewardLayout = (LinearLayout) cell.findViewById(rewardIds[i]);
                holder.rewards[i] = rewardLayout;
                holder.rewardTitles[i] = (TextView) rewardLayout.findViewById(R.id.reward_name);
                holder.awardValues[i] = (MultiTextView) rewardLayout.findViewById(R.id.reward_award_content);
                holder.sectionValues[i] = (MultiTextView) rewardLayout.findViewById(R.id.reward_section_content);
                holder.nomineeLines[i] = (LinearLayout) rewardLayout.findViewById(R.id.section_line);
                holder.awardLines[i] = (LinearLayout) rewardLayout.findViewById(R.id.award_line);
                if (ctx.getResources().getBoolean(R.bool.isTablet)) {
                    ViewHelper.setRobotoBold(ctx, holder.rewardTitles[i]);
                }
            }
        } else {
            holder = (CellHolder) cell.getTag();
        }

        holder.festName.setText(festival.getFestivalName());
        holder.festDateLocation.setText(festival.getEdition().getName());
        if (festival.getPoster() != null) {
            // loadImage is called on every bind, with an empty href when the festival has no
            // poster, so a recycled row is always given this festival's image request.
            holder.pic.loadImage(festival.getPoster().getHref(), ctx);
        } else {
            holder.pic.loadImage("", ctx);
        }

        // Every slot is hidden first because a recycled row may have shown more rewards than this
        // festival has. For example, if the previous festival had 5 rewards and this one has 2,
        // slots 0 and 1 are shown again below and slots 2 to 4 stay hidden.
        for (int i = 0; i < rewardIds.length; i++) {
            holder.rewards[i].setVisibility(View.GONE);
        }
        List<Festival.Reward> rewards = festival.getRewards();
        if (rewards != null) {
            int nbRewards = rewards.size();
            for (int i = 0; i < nbRewards && i < holder.rewardTitles.length; i++) {
                final Festival.Reward reward = rewards.get(i);
                holder.rewardTitles[i].setText(reward.getName());
                List<AnyMainBean> awardees = reward.getAwardees();
                // Names added by the previous bind of this row are cleared before this reward's
                // names are appended.
                holder.awardValues[i].clearTextViews();
                if (awardees.size() > 0) {
                    for (int j = 0; j < awardees.size(); j++) {
                        final String id;
                        final MetaModel.MODEL_TYPE modelType;
                        MainBean bean = awardees.get(j).getBean();
                        // An awardee without a bean gets no text view. If the list is non-empty,
                        // the award line is still shown, even when every bean is null.
                        if (bean != null) {
                            // id and modelType are copied into final locals so that each anonymous
                            // listener captures its own awardee's values.
                            id = bean.getId();
                            modelType = bean.getModelType();
                            // Create a TextView through its layout and add a click on it
                            TextView textView = (TextView) LayoutInflater.from(ctx).inflate(R.layout.reward_textview, (ViewGroup) holder.awardValues[i], false);
                            // The bean's string form is wrapped in <u> tags and parsed as HTML, so
                            // the name renders underlined.
                            textView.setText(Html.fromHtml("<u>" + bean + "</u>"));
                            holder.awardValues[i].addTextView(textView, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The navigation argument is computed at click time from the
                                    // clicked bean's model type and the hosting activity.
                                    ActivityOpener.openFiche(ctx, id, modelType, ConstantsUtils.getNavigationFromModelTypeAndActivity(modelType, ctx));
                                }
                            });
                        }
                    }
                    holder.awardLines[i].setVisibility(View.VISIBLE);
                    holder.awardValues[i].refresh();
                } else {
                    // With no awardees, the award line stays visible only for a global award,
                    // showing an empty value list. Otherwise it is hidden.
                    holder.awardLines[i].setVisibility(reward.isGlobalAward() ? View.VISIBLE : View.GONE);
                }
                // Nominees go through the same steps as awardees, but fill sectionValues and drive
                // the section line instead of the award line.
                List<AnyMainBean> nominees = reward.getNominees();
                holder.sectionValues[i].clearTextViews();
                if (nominees.size() > 0) {
                    for (int j = 0; j < nominees.size(); j++) {
                        final String id;
                        final MetaModel.MODEL_TYPE modelType;
                        MainBean bean = nominees.get(j).getBean();
                        if (bean != null) {
                            id = bean.getId();
                            modelType = bean.getModelType();
                            // Create a TextView through its layout and add a click on it
                            TextView textView = (TextView) LayoutInflater.from(ctx).inflate(R.layout.reward_textview, (ViewGroup) holder.sectionValues[i], false);
                            textView.setText(Html.fromHtml("<u>" + bean + "</u>"));
                            holder.sectionValues[i].addTextView(textView, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityOpener.openFiche(ctx, id, modelType, ConstantsUtils.getNavigationFromModelTypeAndActivity(modelType, ctx));
                                }
                            });
                        }
                    }
                    holder.nomineeLines[i].setVisibility(View.VISIBLE);
                    holder.sectionValues[i].refresh();
                } else {
                    // An empty nominee list keeps the section line visible only when the reward is
                    // a global nomination.
                    holder.nomineeLines[i].setVisibility(reward.isGlobalNomination() ? View.VISIBLE : View.GONE);
                }
                // A slot becomes visible only once a reward has filled it, so the slots hidden
                // above stay hidden past the last reward.
                holder.rewards[i].setVisibility(View.VISIBLE);
            }
        }
        return cell;
    }
}
