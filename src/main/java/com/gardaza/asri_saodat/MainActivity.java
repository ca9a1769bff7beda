/*
 * Applies the kept dark-theme choice, shows the page list and starts the page class found at the
 * tapped position.
 */
package com.gardaza.asri_saodat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The start: applies the kept theme choice and lists the pages; choosing one opens it.
 */
public class MainActivity extends AppCompatActivity
{
    /** In the order of R.array.pages. */
    static final Class<?>[] PAGES = {Page4.class, Page5.class, Page6.class, Page7.class, Page31.class};

    protected void onCreate(Bundle savedInstanceState)
    {
        // Set before super.onCreate so the night mode is already in place when AppCompat creates
        // this activity.
        Settings.applyKeptTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        ListView pages = findViewById(R.id.pages);
        pages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // position indexes PAGES directly, so the list entries and PAGES must keep the
                // same order and count; an extra list entry would throw here.
                startActivity(new Intent(MainActivity.this, PAGES[position]));
            }
        });
    }
}
