/*
 * Shows the suggestion form: a spinner of three subjects, a text field focused with the soft
 * keyboard requested, and a send button. Sending is handed to SendClickListener, which gets the
 * views and the shared BangClient and reads the subject from the spinner when clicked.
 */
package com.elnefen.parastickerapp.Activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.codwelt.stickerswhats.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarManager;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.network.BangClient;

public class EnvioSugerencia extends AppCompatActivity {

    /**
     * Order matters, because SendClickListener looks up the subject by using the spinner's
     * selected index into this array.
     */
    public static final String[] subjects = {"Solicitar un Sticker", "Reportar Error","Solicitar una Funcion/Mejora"};
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_envio_sugerencia);

        // Show the up button in the action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        MaterialSpinner spinner = (MaterialSpinner) findViewById(R.id.spinner_sugerencia);
        spinner.setItems(subjects);
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // Choosing a subject only shows its text in a long snackbar, which is passed
                // straight to the SnackbarManager singleton with the snackbar's duration and
                // callback.
                Snackbar s = Snackbar.make(view, "" + item, Snackbar.LENGTH_LONG);
                SnackbarManager.getInstance().show(s.getDuration(), s.managerCallback);
            }
        });

        final  EditText text = (EditText) findViewById(R.id.edtxtSugerencia);
        text.requestFocus();
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);

        final Button button = (Button) findViewById(R.id.btn_envio_sugerencia);
        final BangClient client = BangClient.getInstance(this);
        button.setOnClickListener(new SendClickListener(this,text, button, client, spinner));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up button enabled above, closes this screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

}
