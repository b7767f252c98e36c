/*
 * Resets the suggestion form once a send has finished: it empties and refocuses the text field and
 * re-enables the send button that the click listener disabled.
 */
package com.elnefen.parastickerapp.Activitys;

class ClearFormRunnable implements Runnable {


    final private SendResultCallback sendResultCallback;

    ClearFormRunnable(SendResultCallback sendResultCallback){

        this.sendResultCallback = sendResultCallback;
    }

    @Override
    public void run() {
        sendResultCallback.listener.text.setText("");
        sendResultCallback.listener.text.requestFocus();
        sendResultCallback.listener.button.setActivated(true);
        sendResultCallback.listener.button.setClickable(true);
    }
}
