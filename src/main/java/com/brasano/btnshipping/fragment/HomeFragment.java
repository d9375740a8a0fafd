/*
 * Fills the home screen once, when its view is created. The binding is inflated and fonts are
 * assigned. init then writes the texts from string resources, the preferences and the controller,
 * and tries to swap in the stored zone logo.
 */
package com.brasano.btnshipping.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.application.BTNShippingController;
import com.brasano.btnshipping.bean.dao.ZoneLogoDAO;
import com.brasano.btnshipping.bean.model.ZoneLogo;
import com.brasano.btnshipping.databinding.FragmentHomeBinding;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Home tab: the app's name, today's date, the logged-in user's full name, the app version and
 * the logo. The logo is the zone logo downloaded at login when one is stored; otherwise the
 * layout's own logo stays.
 */
public class HomeFragment extends Fragment {

    FragmentHomeBinding fragmentHomeBinding;
    PreferenceManager preferenceManager;

    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        View view = fragmentHomeBinding.getRoot();
        // The user's full name is read from these preferences under full_name; an empty string
        // shows when none is stored.
        preferenceManager = CommonUtil.getPerferencesInstance(getActivity());
        setLayoutTypeface();
        init();
        return view;
    }

    /**
     * The date is the day the view is made, e.g. "Mar 05, 2021".
     */
    private void init() {
        fragmentHomeBinding.appName.setText(getString(R.string.app_name));
        // No locale is passed, so the month name follows the device's default locale.
        fragmentHomeBinding.currentDate.setText(new SimpleDateFormat("MMM dd, yyyy").format(new Date()));
        fragmentHomeBinding.userFullname.setText(preferenceManager.getValue("full_name", ""));
        fragmentHomeBinding.versionNo.setText("Version " + BTNShippingController.getVersionNo());

        // The logo is read from the local store each time this view is made.
        ZoneLogo zoneLogo = new ZoneLogoDAO(getActivity(), true).getLogoImage();
        // Null, missing and empty logos are skipped before decoding, leaving the layout's logo.
        if (zoneLogo != null && zoneLogo.getZoneLogo() != null && !zoneLogo.getZoneLogo().equals("")) {
            byte[] decodedString = Base64.decode(zoneLogo.getZoneLogo(), Base64.DEFAULT);
            // BitmapFactory returns null when the bytes are not an image it can read; that case
            // also keeps the layout's logo.
            Bitmap logo = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            if (logo != null) {
                // The logo is set as the view's background, so it is drawn to the view's bounds
                // rather than at its own size.
                fragmentHomeBinding.michelinLogo.setBackground(new BitmapDrawable(getResources(), logo));
            }
        }
    }

    /**
     * Each call hands the binding an asset path for one font role; the layout decides which views
     * use which role.
     */
    private void setLayoutTypeface() {
        fragmentHomeBinding.setFontLight("fonts/Roboto-Light.ttf");
        fragmentHomeBinding.setFontRegular("fonts/Roboto-Regular.ttf");
        fragmentHomeBinding.setFontBold("fonts/Michelin-Bold.ttf");
        fragmentHomeBinding.setFontSemiBold("fonts/RobotoCondensed-Bold.ttf");
        fragmentHomeBinding.setFontBlack("fonts/Roboto-Black.ttf");
        fragmentHomeBinding.setFontIcon("fonts/fontawesome-webfont.ttf");
    }
}
