package com.galbelix.androidapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.view.ImageViewNotes;
import com.galbelix.androidapp.view.ImageViewProgressNotes;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gardenor.util.context.ContextUtil;
import com.gardenor.util.screen.ScreenUtil;

import fr.teltaria.android.application.DeviceData;

import java.text.DecimalFormat;

/**
 * Helper methods for easy/often used special handled layouts
 */
public class ViewHelper {

	/**
	 * Shared formatter with at most one decimal digit and no trailing zero, so 80.0 gives "80" and
	 * 66.66 gives "66.7".
	 */
	public static final DecimalFormat twoDForm = new DecimalFormat("#.#");

	/**
	 * The HD logo is shown only for premium users when showHD is set. Layouts without logo_hd are
	 * left untouched.
	 */
	public static void applyHDLabelIfNeeded(View root, boolean showHD) {
		ImageView textHd = root.findViewById(R.id.logo_hd);
		if (textHd != null) {
			if (PremiumManager.isPremium() && showHD) {
				textHd.setVisibility(View.VISIBLE);
			} else {
				textHd.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The sponsored label is shown only when ads are enabled and the cell is sponsored. In every
	 * other case it is hidden, so recycled cells lose a stale label.
	 */
	public static void applySponsoToCellIfNeed(View cell, boolean isSponso) {
		TextView textSponso = cell.findViewById(R.id.text_sponso);
		if (PremiumManager.showAds() && isSponso) {
			if (textSponso != null) {
				textSponso.setVisibility(View.VISIBLE);
			}
		} else {
			if (textSponso != null) {
				textSponso.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Keeps only the top cropTo rows at full width. For example, a 400 px high bitmap with cropTo
	 * 250 shows rows 0 to 249. A cropTo equal to or above the height shows the bitmap as is. Below
	 * the height, cropTo must be positive, because createBitmap needs a height of at least one
	 * row.
	 */
	public static void cropTop(ImageView imageView, Bitmap bMap, int cropTo) {
		if (imageView == null || bMap == null) {
			return;
		}

		if (cropTo < bMap.getHeight()) {
			imageView.setImageBitmap(Bitmap.createBitmap(bMap, 0, 0, bMap.getWidth(), cropTo));
		} else {
			imageView.setImageBitmap(bMap);
		}
	}

	/**
	 * cropToDim is a dimension resource id. It is resolved to pixels through the DeviceData
	 * default context, not the ImageView's own context.
	 */
	public static void cropTopDimFromRes(ImageView imageView, Bitmap bMap, int cropToDim) {
		cropTop(imageView, bMap, DeviceData.get().getDefaultContext().getResources().getDimensionPixelSize(cropToDim));
	}

	/**
	 * Applies to v itself and then, recursively, to every descendant.
	 */
	public static void enableAll(View v, boolean enabled) {
		v.setEnabled(enabled);

		if (v instanceof ViewGroup) {

			ViewGroup vg = (ViewGroup) v;
			for (int i = 0; i < vg.getChildCount(); i++) {
				View child = vg.getChildAt(i);
				enableAll(child, enabled);
			}
		}
	}

	/**
	 * Set/hides note layout components
	 * 
	 * @param root
	 * @param note
	 */
	public static View fillNoteLayout(View root, double note) {
		return fillNoteLayout(root, note, false);
	}

	public static void fillNoteProgressLayout(ImageViewNotes stars, ImageViewProgressNotes poster,
			TextView textNote, double note5, double note100) {
		stars.setNoteOver5(note5);
		poster.setNoteOver100(note100);
		// The percentage uses one decimal at most, so 66.66 shows as "66.7%".
		textNote.setText(twoDForm.format(note100) + "%");
	}

	public static void fillNoteProgressLayoutPopup(ImageViewNotes stars, ImageViewProgressNotes poster,
			TextView textNote, double note5, double note100, int noteCount) {
		stars.setNoteOver5(note5);
		poster.setNoteOver100(note100);

		Context ctx = textNote.getContext();
		final String percent = twoDForm.format(note100) + "%";
		// The string resource takes two arguments in this order: the formatted percent text and
		// the raw count.
		textNote.setText(ctx.getResources().getString(R.string.GLOBAL_review_percent_count, percent, noteCount));
	}

	/**
	 * Find known blur ImageView in hierarchy
	 * 
	 * @param root root Item root view
	 * @return The blur view or null
	 */
	public static ImageViewAc findBlur(View root) {
		return findImageViewAc(root, R.id.image_poster_blur);
	}

	/**
	 * Find known button in hierarchy
	 * 
	 * @param root root Item root view
	 * @return The button or null
	 */
	public static Button findButton(View root, int btId) {
		return (Button) root.findViewById(btId);
	}

	public static View findDetailTitle(View root, int textId) {
		return findDetailTitle(root, textId, -1, true);
	}

	/**
	 * Find known EdiText in hierarchy
	 * 
	 * @param root root Edit View root view
	 * @return The EditText or null
	 */
	public static EditText findEditText(View root, int EditId) {
		return (EditText) root.findViewById(EditId);
	}

	/**
	 * Find known ImageView in hierarchy
	 * 
	 * @param root Item root view
	 * @return The ImageView or null
	 */
	public static ImageView findImageView(View root, int imgTitle) {
		return (ImageView) root.findViewById(imgTitle);
	}

	/**
	 * Find known ImageViewAc in hierarchy
	 * 
	 * @param root Item root view
	 * @return The ImageViewAc or null
	 */
	public static ImageViewAc findImageViewAc(View root, int imgId) {
		return (ImageViewAc) root.findViewById(imgId);
	}

	/**
	 * Find known ImageViewNotes in hierarchy
	 * 
	 * @param root Item root view
	 * @return The ImageViewNotes or null
	 */
	public static ImageViewNotes findImageViewNotes(View root, int imgId) {
		return (ImageViewNotes) root.findViewById(imgId);
	}

	/**
	 * Find known indicator in hierarchy
	 * 
	 * @param root Item root view
	 * @return The indicator or null
	 */
	public static ImageView findIndicator(View root) {
		return (ImageView) root.findViewById(R.id.image_indicator);
	}

	/**
	 * Find known layout in hierarchy
	 * 
	 * @param root Item root view
	 * @return The layout or null
	 */
	public static ViewGroup findLayout(View root, int layId) {
		return (ViewGroup) root.findViewById(layId);
	}

	/**
	 * Find known poster ImageView in hierarchy
	 * 
	 * @param root Item root view
	 * @return The poster view or null
	 */
	public static ImageViewAc findPoster(View root) {
		return findImageViewAc(root, R.id.image_poster);
	}

	/**
	 * Find known note stars ImageView in hierarchy
	 * 
	 * @param root Item root view
	 * @return The note stars view or null
	 */
	public static ImageViewNotes findStars(View root) {
		return findImageViewNotes(root, R.id.note_stars);
	}

	public static TextView findSubTitle(View root) {
		return findTextView(root, R.id.text_subtitle);
	}

	/**
	 * Find a tag content of a given type in parent hierarchy of a view
	 * 
	 * @param view The view to search from
	 * @param tagClass the type of the tag to find
	 * @return The tag
	 */
	public static Object findTagOfType(View view, Class<?> tagClass) {
		// The search starts at the parent, so the view's own tag is never checked. Only an exact
		// class match counts; a subclass of tagClass is skipped. The walk stops at the first
		// parent that is not a View and then returns null.
		ViewParent parent = view.getParent();

		while (parent != null && parent instanceof View) {
			View parentView = (View) parent;
			Object tag = parentView.getTag();
			if (tag != null && tag.getClass() == tagClass) {
				return tag;
			}

			parent = parentView.getParent();
		}

		return null;
	}

	/**
	 * Find known TextView in hierarchy
	 * 
	 * @param root Item root view
	 * @return The text view
	 */
	public static TextView findTextView(View root, int textId) {
		return (TextView) root.findViewById(textId);
	}

	/**
	 * Find known title TextView in hierarchy
	 * 
	 * @param root Item root view
	 * @return The title view
	 */
	public static TextView findTitle(View root) {
		return findTextView(root, R.id.text_title);
	}

	/**
	 * Find view by ID
	 * 
	 * @param root Item root view
	 * @param viewIdName
	 * @return The view
	 */
	public static View findView(Context context, View root, String viewIdName) {
		// The id is looked up by name at runtime in the app package. getIdentifier returns 0 when
		// no id has that name.
		int viewId = context.getResources().getIdentifier(viewIdName, "id", context.getPackageName());
		return root.findViewById(viewId);
	}

	public static View findView(View root, int viewId) {
		return root.findViewById(viewId);
	}

	public static String getBody(UnifiedNativeAd ad) {
		return ad.getBody();
	}

	public static String getMediationCallToAction(UnifiedNativeAd ad) {
		return ad.getCallToAction();
	}

	public static Uri getMediationImage(UnifiedNativeAd ad) {
		try {
			// A missing or empty image list, or any other failure, is recorded to Crashlytics. An
			// empty Uri is returned instead of throwing.
			return ad.getImages().get(0).getUri();
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
			return Uri.parse("");
		}
	}

	public static CharSequence getMediationSponso(UnifiedNativeAd ad) {
		return ad.getAdvertiser();
	}

	public static String getMediationTitle(UnifiedNativeAd ad) {
		return ad.getHeadline();
	}

	public static void paintProgressBar(ProgressBar progressbar) {
		paintProgressBar(progressbar, R.color.brand_color);
	}

	public static void selectAll(View v, boolean selected) {
		v.setSelected(selected);

		if (v instanceof ViewGroup) {

			ViewGroup vg = (ViewGroup) v;
			for (int i = 0; i < vg.getChildCount(); i++) {
				View child = vg.getChildAt(i);
				selectAll(child, selected);
			}
		}
	}

	public static void setCallToAction(Button callToAction, String cta) {
		callToAction.setText(cta);
		callToAction.setVisibility(View.VISIBLE);
	}

	public static void setImage(Context context, ImageView image, Uri uri) {

		if (context == null) {
			return;
		}

		// Nothing is loaded once the hosting activity is gone, because Glide does not start a load
		// for a destroyed activity.
		if (FragmentUtil.isActivityNullOrDestroyed(ContextUtil.scanForActivity(context))) {
			return;
		}

		Glide.with(context)
				.load(uri)
				.into(image);

		// On phones only, the image spans the smallest screen width minus page_space on each side,
		// with a 1.91:1 ratio. For example, 1080 - 2 * 48 = 984 wide gives 984 / 1.91 = 515 high
		// after truncation. The image must already have layout params.
		if (!context.getResources().getBoolean(R.bool.isTablet)) {
			int sWidth = ScreenUtil.getSmallestWidth(DeviceData.get().getDefaultContext());
			sWidth -= DeviceData.get().getDefaultContext().getResources().getDimension(R.dimen.page_space) * 2;
			image.getLayoutParams().width = sWidth;
			image.getLayoutParams().height = (int) (sWidth / 1.91);
		}
	}

	public static void setMargins(View v, int l, int t, int r, int b) {
		// Views whose params do not support margins are left unchanged. requestLayout makes the
		// new margins take effect.
		if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
			v.requestLayout();
		}
	}

	public static void setRobotoBold(TextView field) {
		setRobotoBold(field.getContext(), field);
	}

	public static void setRobotoLight(TextView field) {
		setRobotoLight(field.getContext(), field);
	}

	public static void setRobotoMedium(TextView field) {
		setRobotoMedium(field.getContext(), field);
	}

	public static void setRobotoRegular(TextView field) {
		setRobotoRegular(field.getContext(), field);
	}

	public static void setSponso(View root, CharSequence sponso) {
		TextView sponsoView = findTextView(root, R.id.text_sponso);
		if (sponsoView == null) {
			return;
		}

		sponsoView.setVisibility(View.VISIBLE);
		StringBuilder sb = new StringBuilder();
		// The base text is always CELL_SPONSO_TEXT. " - advertiser" is appended only when the
		// advertiser is non-empty.
		sb.append(root.getContext().getResources().getString(R.string.CELL_SPONSO_TEXT));

		if (!TextUtils.isEmpty(sponso)) {
			sb.append(" - ");
			sb.append(sponso);
		}

		sponsoView.setText(sb.toString());
	}

	public static void setTitle(TextView title, String txt) {
		title.setText(txt);
		title.setVisibility(View.VISIBLE);
	}

	/**
	 * Set/hides note layout components
	 *
	 * @param root
	 * @param note
	 */
	public static View fillNoteLayout(View root, double note, boolean acceptNegative) {
		ImageViewNotes notesLayout = findStars(root);
		fillNoteLayout(findTextView(root, R.id.text_note), notesLayout, note, findView(root, R.id.text_note_zero));
		return notesLayout;
	}

	/**
	 * gets/fill an already included detail title block, showing the forward arrow
	 *
	 * @param root
	 * @param countInt the count or less than 0 to hide it
	 * @return The view of the detail title
	 */
	public static View findDetailTitle(View root, int titleTextId, int countInt) {
		return findDetailTitle(root, titleTextId, countInt, true);
	}

	/**
	 * Common extra stuff to paint a progress bar the Galbelix way
	 *
	 * @param progressbar
	 *            the progress bar to paint
	 */
	public static void paintProgressBar(ProgressBar progressbar, @ColorRes int colorRes) {

		if (progressbar == null) {
			return;
		}

		// Multiplying by black zeroes every RGB channel, and adding the color then paints every
		// pixel in that color. Alpha is unchanged.
		progressbar.getIndeterminateDrawable().setColorFilter(new LightingColorFilter(Color.BLACK,
				ContextCompat.getColor(progressbar.getContext(), colorRes)));
	}

	public static void setRobotoBold(Context context, TextView field) {
		field.setTypeface(FontUtils.sharedInstance().getRobotoBold(context));
	}

	public static void setRobotoLight(Context context, TextView field) {
		field.setTypeface(FontUtils.sharedInstance().getRobotoLight(context));
	}

	public static void setRobotoMedium(Context context, TextView field) {
		field.setTypeface(FontUtils.sharedInstance().getRobotoMedium(context));
	}

	public static void setRobotoRegular(Context context, TextView field) {
		field.setTypeface(FontUtils.sharedInstance().getRobotoRegular(context));
	}

	public static View findDetailTitle(View root, int titleTextId, boolean showArrow) {
		return findDetailTitle(root, titleTextId, -1, showArrow);
	}

	/**
	 * gets/fill an already included detail title block
	 *
	 * @param root
	 * @param titleTextId the title string id or -1 to keep the already set title
	 * @param countInt the count or less than 0 to hide it
	 * @param showArrow true to show the forward arrow, false otherwise
	 *
	 * @return The view of the detail title
	 */
	public static View findDetailTitle(View root, int titleTextId, int countInt, boolean showArrow) {
		// The root must contain an included title_block. Any titleTextId of 0 or below keeps the
		// title already set.
		final View title = findView(root, R.id.title_block);

		if (titleTextId > 0) {
			findTitle(title).setText(titleTextId);
		}

		// A count of 12 shows as " • 12". A negative count hides the separator and count but keeps
		// their space, because they are set INVISIBLE.
		if (countInt >= 0) {

			findTextView(title, R.id.text_separator).setText(countInt >= 0 ? " \u2022 " : "");
			findTextView(title, R.id.text_count).setText("" + (countInt >= 0 ? "" + countInt : ""));
			findTextView(title, R.id.text_separator).setVisibility(View.VISIBLE);
			findTextView(title, R.id.text_count).setVisibility(View.VISIBLE);

		} else {

			findTextView(title, R.id.text_separator).setVisibility(View.INVISIBLE);
			findTextView(title, R.id.text_count).setVisibility(View.INVISIBLE);
		}

		// The forward arrow is optional in the block, so its absence is tolerated.
		ImageView indicator = findImageView(title, R.id.image_indicator);
		if (indicator != null) {
			indicator.setVisibility(showArrow ? View.VISIBLE : View.GONE);
		}

		return title;
	}

	public static void fillNoteLayout(TextView textNote, ImageViewNotes stars, double note) {
		fillNoteLayout(textNote, stars, note, null);
	}

	public static void fillNoteLayout(TextView textNote, ImageViewNotes stars, double note, View noteZeroBlocker) {
		// The second argument is true only when a zero-note blocker view is supplied.
		stars.setNoteOver5(note, noteZeroBlocker != null);
		if (textNote != null) {
			// Without a blocker only the text is updated, and all visibilities stay as they were.
			if (noteZeroBlocker == null) {
				textNote.setText(ModelHelper.getTextNote(note));
			} else {
					// For notes of 0 or below, -2 hides the blocker and the text, while the stars
					// stay INVISIBLE and keep their space. Any other value of 0 or below shows the
					// blocker with the stars and hides the text.
					if (note <= 0) {
						//In case of NA set the note to disappear
						if (note == -2) {
							noteZeroBlocker.setVisibility(View.GONE);
							textNote.setVisibility(View.GONE);
							stars.setVisibility(View.INVISIBLE);
						} else {
							noteZeroBlocker.setVisibility(View.VISIBLE);
							textNote.setVisibility(View.GONE);
							stars.setVisibility(View.VISIBLE);
					}
				} else {
					// A positive note shows the text and the stars and hides the blocker. This
					// reverses whatever state a recycled layout had.
					textNote.setText(ModelHelper.getTextNote(note));
					textNote.setVisibility(View.VISIBLE);
					noteZeroBlocker.setVisibility(View.GONE);
					stars.setVisibility(View.VISIBLE);
				}
			}
		}
	}
}
