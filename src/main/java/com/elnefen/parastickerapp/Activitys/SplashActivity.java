/*
 * Forwards at once to EntryActivity and finishes itself, so this activity sets no layout and isn't
 * left on the back stack.
 */
package com.elnefen.parastickerapp.Activitys;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.samplestickerapp.EntryActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, EntryActivity.class));
        finish();
    }
}
