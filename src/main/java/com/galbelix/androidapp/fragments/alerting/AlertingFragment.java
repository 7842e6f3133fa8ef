/*
 * Builds a settings screen of on/off alert switches for one subject, taken from the hosting
 * activity's intent, and keeps a master switch in step with the rest. onCreateView reads the model
 * code, type and origin from the intent extras, loads the saved Alerting for that subject and
 * calls the subclass's requestInfo; the form stays hidden until queryFinished is called. Each
 * switch reports changes to alertingButtonChanged, which stores the new state through
 * AlertingManager, tags an analytics event, then either pushes the master's state down to the
 * other switches or recomputes the master from them. The screen view is tagged only after both
 * onResume and queryFinished have run, from whichever comes second.
 */
package com.galbelix.androidapp.fragments.alerting;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.alerting.AlertingSwitch;
import com.galbelix.archibien.old.alerting.Alerting;
import com.galbelix.archibien.old.alerting.BroadcastChannel;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.old.alerting.AlertingManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply requestInfo, getScreenName and getCustomDims and build the form with
 * addHeader, addSwitch and addAllAlertSwitch.
 */
public abstract class AlertingFragment extends Fragment implements AlertingSwitch.AlertingButtonChangeListener {
	public LinearLayout mFormContainer;
	public ProgressBar mProgressBar;

	public AlertingSwitch mAllAlertingSwitch;
	/**
	 * Holds every added switch except the master (alert 1); hasAllSwitchesChecked and
	 * updateAllSwitches walk only this list.
	 */
	public List<AlertingSwitch> mAlertingSwitches = new ArrayList<AlertingSwitch>();

	public int currentQueryId = VolleyHelper.getUniqueQueryId();

	/**
	 * Current stored settings for the subject; replaced by the value returned from
	 * AlertingManager.setAlert after each change, so later updates build on the latest state.
	 */
	public Alerting mAlerting;

	public MetaModel.MODEL_TYPE mModelType;
	public String mCode;
	public NavigationOrigin mNavigationOrigin;

	public ViewGroup mHeaderInfo;
	/**
	 * Set by updateHeaderInfoCell and copied into every Alerting.Info on update; null until the
	 * header has been filled.
	 */
	public String mImgUrl;
	public String mLabel;

	/**
	 * Both flags must be true before tagScreen runs; onResume and queryFinished each set their own
	 * flag and then test both, so the tag fires from whichever happens last.
	 */
	public boolean queryFinisehd = false;
	public boolean resumed = false;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = (ViewGroup) inflater.inflate(R.layout.fragment_settings_alerting, container, false);
		mFormContainer = rootView.findViewById(R.id.container);
		mFormContainer.setVisibility(View.GONE);
		mProgressBar = rootView.findViewById(R.id.progressbar);

		// Requires the activity intent to carry extras with the model id, type and origin.
		Bundle extras = getActivity().getIntent().getExtras();
		mCode = extras.getString("INTENT_MODEL_ID");
		mModelType = (MetaModel.MODEL_TYPE) extras.getSerializable("INTENT_MODEL_TYPE");
		mNavigationOrigin = (NavigationOrigin) extras.getSerializable("INTENT_ORIGIN");

		// Loaded before any switch exists, because addSwitch reads each switch's default state
		// from mAlerting.
		mAlerting = AlertingManager.get(getContext()).getAlerts(mModelType, mCode);

		mHeaderInfo = (ViewGroup) rootView.findViewById(R.id.header_view);
		mHeaderInfo.setVisibility(View.GONE);

		// Request data (header...)
		requestInfo(mCode);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		resumed = true;
		if (resumed && queryFinisehd) {
			tagScreen();
		}
	}

	/**
	 * Mark screen as ready to display.
	 */
	public void queryFinished() {
		mFormContainer.setVisibility(View.VISIBLE);
		mProgressBar.setVisibility(View.GONE);
		queryFinisehd = true;
		if (resumed && queryFinisehd) {
			tagScreen();
		}
	}

	public void tagScreen() {
		// Screen name and custom dimensions come from the subclass.
		TagManager.ga().screen(getScreenName()).customDimens(getCustomDims()).build().tag();
	}

	public void tagSwitch(int alert, boolean checked, Object info) {
		// A checked switch is tagged as an added subject, an unchecked one as removed.
		final String label = checked ? "Alerting_SubjectAdded" : "Alerting_SubjectRemoved";
		TagManager.ga()
				// Category
				.event(Category.CRM, "Alerting")
				// Label
				.label(label).customDimens(getCustomDims())
				// DIM 64
				.customDimens(64, getAlertingCustomDim(alert, info)).build().tag();
	}

	/**
	 * Maps an alert id to the dimension-64 value; ids with no case, such as 7, give an empty
	 * string. For alert 5 a movie gives Movie_Broadcast and any other model type TV_Broadcast_FR.
	 */
	public String getAlertingCustomDim(int alert, Object info) {
		String gaValue = "";
		switch (alert) {

			case 1:
				gaValue = "All";
				break;

			case 2:
				gaValue = "All_News";
				break;

			case 3:
				gaValue = "Video_Release";
				break;

			case 4:
				gaValue = "Theater_Release";
				break;

			case 5:
				if (mModelType.equals(MetaModel.MODEL_TYPE.movie)) {
					gaValue = "Movie_Broadcast";
				} else {
					gaValue = "TV_Broadcast_FR";
				}
				break;

			case 6:
				gaValue = "Theater_ReRelease";
				break;

			case 8:
				gaValue = "New_Emission";
				break;

			case 9:
				// A BroadcastChannel info appends its country name; any other info leaves the
				// suffix empty, giving just TV_Broadcast_.
				gaValue = String.format("TV_Broadcast_%1$s",
						info instanceof BroadcastChannel ? ((BroadcastChannel) info).getCountryName() : "");
				break;

			case 10:
				// Casts info to String, so a switch for alert 10 must carry a String info; the
				// prefix comes from AlertingManager.generateUniverseAlertingKey.
				gaValue = String.format("%1$s_Universe_All_News", AlertingManager.generateUniverseAlertingKey((String) info));
				break;

			default:
				break;

		}
		return gaValue;
	}

	/**
	 * Stops at the first unchecked switch; an empty list returns true, since no switch fails the
	 * test.
	 */
	public boolean hasAllSwitchesChecked() {
		boolean hasAllSwitchesChecked = true;
		for (AlertingSwitch alertingswitche : mAlertingSwitches) {
			if (!alertingswitche.isChecked()) {
				hasAllSwitchesChecked = false;
				break;
			}
		}
		return hasAllSwitchesChecked;
	}

	public AlertingSwitch addSwitch(int alert, String title) {
		return addSwitch(alert, null, title, null);
	}

	public AlertingSwitch addSwitch(int alert, String title, String alertingsubtitle) {
		return addSwitch(alert, null, title, alertingsubtitle);
	}

	/**
	 * Default state comes from the stored settings via Alerting.isChecked, so mAlerting must
	 * already be loaded.
	 */
	public AlertingSwitch addSwitch(int alert, Object info, String title, String alertingsubtitle) {
		return addSwitch(alert, info, title, alertingsubtitle, Alerting.isChecked(mAlerting, alert));
	}

	/**
	 * Switches are appended to the form in call order, so the order of addSwitch and addHeader
	 * calls sets the layout.
	 */
	public AlertingSwitch addSwitch(int alert, Object info, String title, String alertingsubtitle, boolean isChecked) {
		AlertingSwitch alertingSwitch = new AlertingSwitch(getContext());
		alertingSwitch.setTitle(title);
		alertingSwitch.setSubtitle(alertingsubtitle);
		alertingSwitch.setState(isChecked);
		alertingSwitch.setAlert(alert);
		alertingSwitch.setInfo(info);
		// Routes every state change of this switch to alertingButtonChanged.
		alertingSwitch.setCompoundButtonChangeListener(this);

		mFormContainer.addView(alertingSwitch);

		// Alert 1 is the "all alerts" switch, kept apart from the others
		if (alert != 1) {
			mAlertingSwitches.add(alertingSwitch);
		}

		return alertingSwitch;
	}

	/**
	 * Called from onCreateView with the subject code; the form stays hidden until queryFinished is
	 * called.
	 */
	public abstract void requestInfo(String modelId);

	public void addHeader(String title) {
		View header = LayoutInflater.from(getContext()).inflate(R.layout.cell_alerting_header, null);
		ViewHelper.findTitle(header).setText(title);
		mFormContainer.addView(header);
	}

	public void addFormView(View view) {
		mFormContainer.addView(view);
	}

	public void addAllAlertSwitch() {
		addAllAlertSwitch(getString(R.string.ALERTING_all_alerts_cell_title));
	}

	public void addAllAlertSwitch(String alertingLabel) {
		mAllAlertingSwitch = addSwitch(1, alertingLabel);
	}

	/**
	 * Method called by alerting every time an AlertingSwitch state changes.
	 *
	 * @param alert   alert type of the switch.
	 * @param info    info object set on the switch at creation.
	 * @param checked new state of the switch.
	 */
	@Override
	public final void alertingButtonChanged(int alert, Object info, boolean checked) {
		// Persists the changed switch before any cascade to the others.
		createAlertingInfoAndUpdate(alert, info, checked);

		// Tag:
		tagSwitch(alert, checked, info);

		// Updating all alerts switch
		if (alert == 1) {
			// Master toggled: each other switch is forced to the same state and saved one by one.
			updateAllSwitches(checked);
		} else {
			// Recomputes the master: turning on the last unchecked switch flips it on, turning any
			// switch off flips it off.
			updateAllAlertSwitch();
		}

	}

	public void createAlertingInfoAndUpdate(int alert, Object info, boolean checked) {
		Alerting.Info feedInfo = new Alerting.Info(mModelType, mCode, mLabel, mImgUrl);
		mAlerting = updateAlerting(alert, feedInfo, info, checked);
	}

	/**
	 * Public and overridable; this version ignores the info argument and delegates to
	 * AlertingManager.setAlert.
	 */
	public Alerting updateAlerting(int alert, Alerting.Info alertingInfo, Object info, boolean checked) {
		return AlertingManager.get(getContext()).setAlert(mAlerting, alertingInfo, alert, checked);
	}

	/**
	 * Changes the switch in code and saves the same change through createAlertingInfoAndUpdate.
	 */
	public void forceAlertingChecked(AlertingSwitch alertingSwitch, boolean checked) {
		alertingSwitch.setChecked(checked);
		createAlertingInfoAndUpdate(alertingSwitch.getAlert(), alertingSwitch.getInfo(), checked);
	}

	/**
	 * Update all alert switch state.
	 */
	public void updateAllAlertSwitch() {
		// Nothing to do when no master switch was added.
		if (mAllAlertingSwitch != null) {
			boolean hasAllSwitchesChecked = hasAllSwitchesChecked();
			// Writes only when the master's state differs from the computed one.
			boolean needToSwitch = mAllAlertingSwitch.isChecked() != hasAllSwitchesChecked;
			if (needToSwitch) {
				forceAlertingChecked(mAllAlertingSwitch, hasAllSwitchesChecked);
			}

		}
	}

	/**
	 * Update all switches state.
	 */
	public void updateAllSwitches(boolean checked) {
		for (AlertingSwitch alertingSwitch : mAlertingSwitches) {
			forceAlertingChecked(alertingSwitch, checked);
		}
	}

	public void updateHeaderInfoCell(String label, String imgUrl) {
		mLabel = label;
		mImgUrl = imgUrl;
		// Null or empty values leave that part of the header view as it was but are still stored
		// in the fields.
		if (!TextUtils.isEmpty(imgUrl)) {
			ViewHelper.findPoster(mHeaderInfo).loadImage(imgUrl, getContext());
		}
		if (!TextUtils.isEmpty(label)) {
			ViewHelper.findTitle(mHeaderInfo).setText(label);
		}
		// Tapping the header opens the subject's detail page with the same code, type and origin.
		mHeaderInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityOpener.openFiche(getActivity(), mCode, mModelType, mNavigationOrigin);
			}
		});
		mHeaderInfo.setVisibility(View.VISIBLE);
	}

	public abstract String getScreenName();

	public abstract SparseArray<String> getCustomDims();
}
