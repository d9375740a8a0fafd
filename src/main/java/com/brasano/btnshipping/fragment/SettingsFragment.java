package com.brasano.btnshipping.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.SpinnerAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.LoginActivity;
import com.brasano.btnshipping.bean.realm.user.UserLoginResponse;
import com.brasano.btnshipping.databinding.LayoutSettingsBinding;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings tab. The same settings views (layout_settings) are also shown by SettingsActivity from
 * the login screen, which uses bindSettings below; every change is stored as soon as it is made.
 */
public class SettingsFragment extends Fragment {

    LayoutSettingsBinding layoutSettingsBinding;

    public SettingsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutSettingsBinding = DataBindingUtil.inflate(inflater, R.layout.layout_settings, container, false);
        View view = layoutSettingsBinding.getRoot();
        setLayoutTypeface();
        // The host activity supplies the preferences, the spinner adapter's context and the
        // log-out intent.
        bindSettings(getActivity(), layoutSettingsBinding);
        return view;
    }

    /**
     * Fills the settings views from the preferences and stores each change at once:
     * <ul>
     * <li>the sub-domain typed in editTextDomainName as "sub_domain", and the domain chosen in
     * domainSpinner as "domain"; requests go to https://{sub_domain}.{domain}/graMobile/;</li>
     * <li>the Wi-Fi check and sound switches as the booleans CommonUtil reads;</li>
     * <li>the stored user's name and location are shown; log out returns to the login screen.</li>
     * </ul>
     * The spinner offers the domains the layout lists for it, plus the stored domain.
     */
    public static void bindSettings(final Activity activity, final LayoutSettingsBinding binding) {
        final PreferenceManager preferenceManager = CommonUtil.getPerferencesInstance(activity);

        // Filled before the watcher is added, so setting the stored text does not store it back
        // again.
        binding.editTextDomainName.setText(preferenceManager.getValue("sub_domain", ""));
        binding.editTextDomainName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored on every keystroke and trimmed, so spaces around the sub-domain never
                // reach the request URL.
                preferenceManager.setValue("sub_domain", s.toString().trim());
            }
        });

        List<String> domains = new ArrayList<>();
        // The layout's own entries. This is null when the layout gives the spinner none, and then
        // only a stored domain is offered.
        SpinnerAdapter layoutDomains = binding.domainSpinner.getAdapter();
        if (layoutDomains != null) {
            for (int i = 0; i < layoutDomains.getCount(); i++) {
                // toString gives each entry's text, which is also what gets stored as "domain".
                domains.add(layoutDomains.getItem(i).toString());
            }
        }
        String storedDomain = preferenceManager.getValue("domain", "");
        // A stored domain missing from the layout list goes first, so it stays selectable. For
        // example, entries [a, b] with stored c give [c, a, b].
        if (!storedDomain.isEmpty() && !domains.contains(storedDomain)) {
            domains.add(0, storedDomain);
        }
        ArrayAdapter<String> domainAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, domains);
        domainAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.domainSpinner.setAdapter(domainAdapter);
        if (!storedDomain.isEmpty()) {
            // indexOf cannot be -1 here, because a non-empty stored domain is in the list by now.
            binding.domainSpinner.setSelection(domains.indexOf(storedDomain));
        }
        // A Spinner also reports its first selection after layout. So with no stored domain, the
        // first entry in a non-empty list is stored as "domain" at once.
        binding.domainSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                preferenceManager.setValue("domain", parent.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Both switches default to on until the user turns them off.
        binding.isWifi.setChecked(preferenceManager.getBooleanValue(CommonUtil.PREF_WIFI_CHECK, true));
        binding.isWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferenceManager.setBooleanValue(CommonUtil.PREF_WIFI_CHECK, isChecked);
            }
        });
        binding.isSound.setChecked(preferenceManager.getBooleanValue(CommonUtil.PREF_SOUND_FEEDBACK, true));
        binding.isSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferenceManager.setBooleanValue(CommonUtil.PREF_SOUND_FEEDBACK, isChecked);
            }
        });

        // Nothing is shown before the first login.
        UserLoginResponse user = preferenceManager.getValue("user_data");
        if (user != null) {
            binding.txtUsernameValue.setText(user.getName());
            if (user.getLocation() != null) {
                binding.txtLocationValue.setText(user.getLocation().getName());
            }
        }

        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout(activity, preferenceManager);
            }
        });
    }

    /**
     * Drops the stored credentials and opens the login screen on a new task, so back cannot return
     * to the tabs. The user's data stays: "username" is what LoginActivity compares to spot a
     * different user, and work not yet uploaded must survive a log out.
     */
    private static void logout(Activity activity, PreferenceManager preferenceManager) {
        preferenceManager.remove("authorization_header");
        preferenceManager.remove("headVal");
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK. Together they empty the task before
        // the login screen starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    private void setLayoutTypeface() {
        layoutSettingsBinding.setFontLight("fonts/Roboto-Light.ttf");
        layoutSettingsBinding.setFontRegular("fonts/Roboto-Regular.ttf");
        layoutSettingsBinding.setFontBold("fonts/Michelin-Bold.ttf");
        layoutSettingsBinding.setFontSemiBold("fonts/RobotoCondensed-Bold.ttf");
        layoutSettingsBinding.setFontBlack("fonts/Roboto-Black.ttf");
        layoutSettingsBinding.setFontIcon("fonts/fontawesome-webfont.ttf");
    }
}
