/*
 * Stores a dark-theme switch in private shared preferences and applies it as the app-wide
 * AppCompat default night mode. applyKeptTheme reads the stored flag back when the app starts,
 * while the switch itself reflects the live mode.
 */
package com.gardaza.asri_saodat;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Lets the reader choose the dark theme, which every page reads from the default night mode.
 * The choice is kept so that the start screen can apply it again.
 */
public class Settings extends AppCompatActivity
{
    static final String PREFS = "settings";
    static final String DARK_THEME = "dark_theme";

    static void applyKeptTheme(Context context)
    {
        // Only a true flag changes anything; a false or missing flag leaves the default night mode
        // as it is.
        if (context.getSharedPreferences(PREFS, MODE_PRIVATE).getBoolean(DARK_THEME, false))
        {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);

        SwitchCompat dark = findViewById(R.id.dark_theme);
        // Reads the current mode, not the stored flag, so it matches whatever applyKeptTheme or an
        // earlier toggle set.
        dark.setChecked(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES);
        dark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked)
            {
                // Stored before the mode changes, because setting the default night mode can
                // recreate running activities; apply writes asynchronously.
                getSharedPreferences(PREFS, MODE_PRIVATE).edit().putBoolean(DARK_THEME, checked).apply();
                AppCompatDelegate.setDefaultNightMode(checked
                        ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
            }
        });
    }
}
