package com.brasano.btnshipping.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.databinding.CommonSettingsBinding;
import com.brasano.btnshipping.databinding.LayoutSettingsBinding;
import com.brasano.btnshipping.fragment.SettingsFragment;

/**
 * Settings opened from the login screen: a title bar with a done button over the same settings
 * views as the Settings tab (layout_settings, included in common_settings). Changes are stored as
 * they are made, so done only closes the screen.
 */
public class SettingsActivity extends AppCompatActivity {

    CommonSettingsBinding commonSettingsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonSettingsBinding = DataBindingUtil.setContentView(this, R.layout.common_settings);
        setLayoutTypeface();

        // The included layout has its own binding, found from any view inside it.
        LayoutSettingsBinding layoutSettingsBinding = DataBindingUtil.findBinding(findViewById(R.id.domain_spinner));
        SettingsFragment.bindSettings(this, layoutSettingsBinding);

        commonSettingsBinding.doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * common_settings hands the fonts on to the included settings views.
     */
    private void setLayoutTypeface() {
        commonSettingsBinding.setFontLight("fonts/Roboto-Light.ttf");
        commonSettingsBinding.setFontRegular("fonts/Roboto-Regular.ttf");
        commonSettingsBinding.setFontBold("fonts/Michelin-Bold.ttf");
        commonSettingsBinding.setFontSemiBold("fonts/RobotoCondensed-Bold.ttf");
        commonSettingsBinding.setFontBlack("fonts/Roboto-Black.ttf");
        commonSettingsBinding.setFontIcon("fonts/fontawesome-webfont.ttf");
    }
}
