/*
 * Picks the launch path from the ACEPT_TERMS preference, which is false on a first run. While it
 * is unset the intro is started. The sticker list is always started too, and this activity then
 * finishes so it does not stay in the back stack.
 */
package com.example.samplestickerapp;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.elnefen.parastickerapp.Activitys.IntroActivity;

/**
 * Shows the intro while the terms are not accepted, then the sticker list, and finishes.
 */
public class EntryActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ACEPT_TERMS", false)) {
            startActivity(new Intent(this, IntroActivity.class));
        }
        startActivity(new Intent(this, StickerPackListActivity.class));
        finish();
    }
}
