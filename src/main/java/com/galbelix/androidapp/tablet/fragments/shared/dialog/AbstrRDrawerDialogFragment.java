package com.galbelix.androidapp.tablet.fragments.shared.dialog;

import android.view.Gravity;
import android.view.WindowManager;

import com.galbelix.androidapp.R;
import com.gardenor.util.screen.ScreenUtil;

/**
 * Classe de base pour tous les dialog qui doivent avoir un comportement de RighDrawer.
 * 
 * @see AbsrtDialogFragment
 *
 */
public abstract class AbstrRDrawerDialogFragment extends AbsrtDialogFragment {

	@Override
	public void resizeDialog() {
		super.resizeDialog();

		WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
		if (getParentFragment() != null) {
			params.width = getParentFragment().getView().getWidth();

			// Mettre la popup en plein milieu de la sous-barre avec la barre de navigation
			params.x = ScreenUtil.getScreenWidth(getActivity()) / 2 - getParentFragment().getView().getWidth() / 2;

			// Mettre la popup a une taille par defaut
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			params.gravity = params.gravity | Gravity.TOP;

			// Mettre la popup en haut, avec le decalage popup_social_filter_top
			params.y = (int) getResources().getDimension(R.dimen.popup_social_filter_top);
		}
		getDialog().getWindow().setAttributes(params);
	}
}
