/*
 * Shows one text page with an animated title and body, a toolbar with an up arrow and a menu, and
 * an interstitial ad. onCreate picks the theme, starts loading the ad, and wires a seek bar and a
 * done button inside a card that the "increase" menu item reveals. Seek bar moves change the body
 * text size through the shared textSize field. Back and the up arrow show the ad first if it has
 * loaded, then finish.
 */
package com.gardaza.asri_saodat;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Page7 extends AppCompatActivity
{
    Toolbar toolbar;
    CardView card;
    private ImageButton done;
    /**
     * Assigned in onCreate; onBackPressed and the home case call isLoaded on it, so they depend on
     * onCreate having run.
     */
    private InterstitialAd mInterstitial;

    TextView Title;
    TextView textViewSize;
    Animation fade_animation, slide_from_right;
    TextView text;
    /**
     * Body text size in sp; starts at 17 to match onCreate, and the seek bar listener shifts it by
     * each change in progress.
     */
    int  textSize = 17;

    public void onBackPressed()
    {
        // Shown only when loading has completed; otherwise the page closes without it.
        if (mInterstitial.isLoaded())
        {
            mInterstitial.show();
            finish();
        }
        else
        {
            finish();
        }

    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            default:
                return super.onOptionsItemSelected(item);

            // The up arrow enabled in onCreate; same path as onBackPressed.
            case android.R.id.home:
                if (mInterstitial.isLoaded())
                {
                    mInterstitial.show();
                    finish();
                }
                else
                {
                    finish();
                }
                return super.onOptionsItemSelected(item);

            case R.id.increase:
                card.setVisibility(View.VISIBLE);
                return super.onOptionsItemSelected(item);

            case R.id.settings:
                startActivity(new Intent(this, Settings.class));
                return super.onOptionsItemSelected(item);
        }
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        // The theme must be set before super.onCreate and setContentView so inflated views pick it
        // up; it follows the app-wide default night mode.
        if (AppCompatDelegate.getDefaultNightMode()==AppCompatDelegate.MODE_NIGHT_YES)
        {
            setTheme(R.style.darktheme2);
        }
        else
        {
            setTheme(R.style.AppTheme2);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page7);

        // Loading starts here so the ad may be ready by the time the user leaves.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitial.loadAd(new AdRequest.Builder().build());

        card = findViewById(R.id.incard);
        textViewSize = findViewById(R.id.textViewSize);

        text = findViewById(R.id.ptext);

        final android.widget.SeekBar seekBar = findViewById(R.id.seekbar);

        text.setTextSize(17);
        textViewSize.setText(""+seekBar.getProgress()+"/"+seekBar.getMax());

        seekBar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            // Last progress seen; starting at 0 keeps textSize at 17 plus the latest progress,
            // e.g. 0→3 gives 20, then 3→10 gives 27, whatever caused the change.
            int progressNew = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // shift the text size by the change since the last progress
                textSize = (textSize + (progress - progressNew));
                progressNew = progress;
                text.setTextSize(textSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                // The label changes only when a drag ends, not on every step.
                textViewSize.setText(""+progressNew+"/"+seekBar.getMax());

            }

        });

        done = findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // INVISIBLE hides the card but keeps its layout space.
                card.setVisibility(View.INVISIBLE);
            }
        });

        fade_animation = AnimationUtils.loadAnimation(this, R.anim.fade_anim);
        slide_from_right = AnimationUtils.loadAnimation(this, R.anim.right_slide);

        Title = findViewById(R.id.pTitle);
        Title.setAnimation(slide_from_right);

        text.setAnimation(fade_animation);

        toolbar = findViewById(R.id.content_toolbar);
        // Must come before the getSupportActionBar calls below, which configure the action bar
        // installed here.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);


    }
}
