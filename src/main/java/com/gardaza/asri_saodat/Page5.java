/*
 * Shows one text page with an animated title and body and a toolbar with an up arrow and a menu.
 * onCreate picks the theme and wires a seek bar and a done button inside a card that the
 * "increase" menu item reveals. Seek bar moves change the body text size through the shared
 * textSize field. Back and the up arrow both simply finish.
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

public class Page5 extends AppCompatActivity
{
    Toolbar toolbar;
    CardView card;
    private ImageButton done;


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
        finish();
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

            // The up arrow enabled in onCreate; it closes the page like back does.
            case android.R.id.home:
                finish();
                return super.onOptionsItemSelected(item);

            case R.id.increase:
                // Reveals the card holding the size seek bar and the done button.
                card.setVisibility(View.VISIBLE);
                return super.onOptionsItemSelected(item);

            case R.id.settings:
                startActivity(new Intent(this, Settings.class));
                return super.onOptionsItemSelected(item);
        }
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        // Set before super.onCreate and setContentView so inflated views use this theme; the
        // choice follows the app-wide default night mode.
        if (AppCompatDelegate.getDefaultNightMode()==AppCompatDelegate.MODE_NIGHT_YES)
        {
            setTheme(R.style.darktheme2);
        }
        else
        {
            setTheme(R.style.AppTheme2);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.page5);

        card = findViewById(R.id.incard);
        textViewSize = findViewById(R.id.textViewSize);

        text = findViewById(R.id.ptext);

        final android.widget.SeekBar seekBar = findViewById(R.id.seekbar);

        text.setTextSize(17);
        // Label reads progress over max, e.g. "0/30" for a bar at 0 with max 30.
        textViewSize.setText(""+seekBar.getProgress()+"/"+seekBar.getMax());

        seekBar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            // Last progress seen; since it starts at 0, textSize always equals 17 plus the latest
            // progress, e.g. 0→6 gives 23, then 6→2 gives 19.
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
                // Updated only when a drag ends, not during it.
                textViewSize.setText(""+progressNew+"/"+seekBar.getMax());

            }

        });

        done = findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // INVISIBLE hides the card while keeping its layout space.
                card.setVisibility(View.INVISIBLE);
            }
        });

        fade_animation = AnimationUtils.loadAnimation(this, R.anim.fade_anim);
        slide_from_right = AnimationUtils.loadAnimation(this, R.anim.right_slide);

        Title = findViewById(R.id.pTitle);
        Title.setAnimation(slide_from_right);

        text.setAnimation(fade_animation);

        toolbar = findViewById(R.id.content_toolbar);
        // Must precede the getSupportActionBar calls below, which configure the action bar
        // installed here.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);


    }
}
