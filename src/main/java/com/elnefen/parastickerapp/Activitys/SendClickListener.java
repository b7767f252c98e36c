/*
 * Handles the send button on the suggestion screen. It reads the typed text and the spinner's
 * subject, builds a JSON body, and hands it to the BangClient as a SuggestionRequest. The button
 * is disabled and a progress dialog shown before sending. SendResultCallback, created with this
 * listener, later reaches back through its text and button fields, so ClearFormRunnable can clear
 * the text and re-enable the button.
 */
package com.elnefen.parastickerapp.Activitys;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jaredrummler.materialspinner.MaterialSpinner;

import app.network.BangClient;
import app.network.SuggestionRequest;

import app.device.InstanceGuid;

import dmax.dialog.SpotsDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class SendClickListener implements View.OnClickListener{

        /**
         * These fields are package-visible, so SendResultCallback and ClearFormRunnable can reach
         * the views through the listener.
         */
        final EditText text;
        final Button button;
        final BangClient client;
        final MaterialSpinner spinner;

        SendClickListener(EnvioSugerencia activity, EditText text, Button button, BangClient client, MaterialSpinner spinner){
            this.text = text;
            this.button = button;
            this.client = client;
            this.spinner=spinner;
        }

        @Override
        public void onClick(View v) {
            String suggestionText = text.getText().toString();

            // The button stays disabled until ClearFormRunnable re-enables it after the request
            // finishes.
            button.setActivated(false);
            button.setClickable(false);
            // The spinner's selected index is used directly into subjects, so both must list the
            // subjects in the same order.
            String subject = EnvioSugerencia.subjects[spinner.getSelectedIndex()];
            SendResultCallback callback = new SendResultCallback(this);
            // Progress dialog shown while the suggestion is being sent
            AlertDialog dialog = new SpotsDialog(client.context, null, dmax.dialog.R.style.SpotsDialogDefault, true, null, null);
            dialog.show();
            JSONObject object = new JSONObject();
            try {
                object.put("contenido", suggestionText);
                object.put("uuid", InstanceGuid.getInstance(client.context, 1).getInstanceGuid());
                object.put("asunto", subject);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("BangClient", "Fallo al obtener el tokende autenticacion");
            }
            client.send(new SuggestionRequest(client, object, dialog, callback));
        }

}
