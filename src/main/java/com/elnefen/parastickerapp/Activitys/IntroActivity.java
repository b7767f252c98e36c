/*
 * Runs the first-launch tutorial as a sequence of intro slides, which may include a terms
 * fragment, and handles the storage permission request. onCreate adds five fixed info slides. It
 * adds the terms slide only while the ACEPT_TERMS preference is false, then a closing welcome
 * slide, and registers a scroll listener that shows or hides the next and back buttons by slide
 * position. requestStoragePermission and onRequestPermissionsResult share request code 1. A denial
 * shows a dialog that asks again, while a grant changes the navigation policy and advances one
 * slide. Back key presses are swallowed, so the intro can't be left that way.
 */
package com.elnefen.parastickerapp.Activitys;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.codwelt.stickerswhats.R;
import com.heinrichreimersoftware.materialintro.slide.FragmentSlide;
import com.heinrichreimersoftware.materialintro.slide.SimpleSlide;
import app.intro.IntroSlideOptions;
import app.terms.TermsFragment;


public class IntroActivity extends com.heinrichreimersoftware.materialintro.app.IntroActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setFullscreen(true);
        super.onCreate(savedInstanceState);

        setButtonBackFunction(1);
        setButtonBackVisible(true);


        // This slide, like most below, sets its title and description as literal strings and sets
        // the matching resource id fields to 0.
        SimpleSlide.Builder greetingSlide = new SimpleSlide.Builder();
        greetingSlide.title ="¡Hola!";
        greetingSlide.titleRes=0;
        greetingSlide.description="Notamos que eres nuevo por aqui! Preparamos el siguiente tutorial para mostrarte lo simple y facil que es añadir Stickers a tu WhatsApp.";
        greetingSlide.descriptionRes=0;
        greetingSlide.image=R.drawable.stickermakerlogo;
        greetingSlide.background=R.color.colorPrimary;
        greetingSlide.scrollable(false);
        // This is the first slide, so backward navigation is blocked and only forward is allowed.
        greetingSlide.canGoBackward = false;
        greetingSlide.canGoForward = true;

        addSlide(greetingSlide.build());


        SimpleSlide.Builder addStickersSlide = new SimpleSlide.Builder();
        addStickersSlide.title ="¿Como hago para que los Stickers Aparezcan en mi WhatsApp?";
        addStickersSlide.titleRes=0;
        // The description is given as HTML, with the quoted button label placed between the two
        // paragraph elements.
        addStickersSlide.descriptionHtml("<p>Elije de la lista el paquete de Stickers que quieres añadir, pulsalo para ver todos los stickers que trae y finalmente preciona el boton verde que dice.</p> \"AÑADIR A WHATSAPP\" <p>Tambien puedes añadir un pack desde el listado de stickers pulsando en el simbolo de \"+\" a la derecha de cada paquete.</p>");
        addStickersSlide.image=R.drawable.addwp_tutorial;
        addStickersSlide.background=R.color.colorAccent;
        addStickersSlide.scrollable(true);
        addStickersSlide.canGoBackward = true;
        addStickersSlide.canGoForward = true;


        addSlide(addStickersSlide.build());


        SimpleSlide.Builder troubleshootSlide = new SimpleSlide.Builder();
        troubleshootSlide.title = "En caso de que no te funcione...";
        troubleshootSlide.titleRes=0;
        troubleshootSlide.descriptionHtml("<p>Si recibiste un mensaje de error y no lograste añadir los stickers, entonces verifica que tengas la ultima version OFICIAL de WhatsApp instalada, de ser necesario actualizala.</p>");
        troubleshootSlide.image=R.drawable.actualiza_wp;
        troubleshootSlide.background=R.color.colorPrimary;
        troubleshootSlide.scrollable(true);
        troubleshootSlide.canGoBackward = true;
        troubleshootSlide.canGoForward = true;

        addSlide(troubleshootSlide.build());

        SimpleSlide.Builder findStickersSlide = new SimpleSlide.Builder();
        findStickersSlide.title = "¿Donde enuentro los Stickers que ya añadi?";
        findStickersSlide.titleRes=0;
        findStickersSlide.description="Sigue estos pasos:\n 1) Entra en cualquier chat dentro de WhatsApp y luego pulsa en el boton de los emojis.\n2) Luego en la parte inferior notaras tres iconos, presiona el que esta al lado derecho de los GIF\n3) Y por ultimo selecciona el pack y stickers que quieras usar\n";
        findStickersSlide.descriptionRes=0;
        findStickersSlide.image=R.drawable.sticker_tutorial;
        findStickersSlide.background=R.color.colorAccent2;
        findStickersSlide.scrollable(true);
        findStickersSlide.canGoBackward = true;
        findStickersSlide.canGoForward = true;


        addSlide(findStickersSlide.build());

        // Unlike the four slides before it, this slide sets no image.
        SimpleSlide.Builder warningSlide=new SimpleSlide.Builder();
        warningSlide.title = "¡Atencion!";
        warningSlide.titleRes=0;
        warningSlide.description = "Asegurate que la aplicación se mantenga instalada en el dispositivo.\n\n"+"La desinstalación de la aplicación provocará la eliminación de los packs de stickers te tu WhatsApp y se perderán todos los stickers que ya habias añadido.";
        warningSlide.descriptionRes=0;
        warningSlide.background=R.color.colorPrimaryDark;
        warningSlide.scrollable(false);
        warningSlide.canGoBackward = true;
        warningSlide.canGoForward = true;

        addSlide(warningSlide.build());

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key reads as false, so on a first run the terms slide is added and the list
        // has seven slides. Once the terms are accepted it has six.
        boolean acceptTerms = preferences.getBoolean("ACEPT_TERMS", false);
        // The terms slide is only shown until the user has accepted them
        if (!acceptTerms) {
            FragmentSlide.Builder termsSlide = new FragmentSlide.Builder();
            termsSlide.background = R.color.colorAccent2;
            termsSlide.fragment = new TermsFragment();
            // Both directions are blocked on this slide. The only forward move in this file is the
            // grant branch of onRequestPermissionsResult, which replaces the navigation policy and
            // calls nextSlide.
            termsSlide.canGoForward = false;
            termsSlide.canGoBackward = false;
            if (termsSlide.background == 0 || termsSlide.fragment == null) {
                throw new IllegalArgumentException("You must set at least a fragment and background.");
            }
            addSlide(new FragmentSlide(termsSlide));
        }


        SimpleSlide.Builder welcomeSlide=new SimpleSlide.Builder();
        welcomeSlide.title ="¡Bienvenido al mundo de los Stickers!";
        welcomeSlide.titleRes=0;
        welcomeSlide.description="Presiona el boton para continuar.";
        welcomeSlide.descriptionRes=0;
        welcomeSlide.background=R.color.colorAccent;
        // Back is blocked on the final slide, so the user can't return to the terms or warning
        // slide before it.
        welcomeSlide.canGoBackward = false;
        welcomeSlide.canGoForward = true;
        welcomeSlide.scrollable(false);
        addSlide(welcomeSlide.build());

        // Button visibility is driven from onPageScrolled, while onPageSelected is left empty.
        addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // lastIndex and secondToLastIndex are the last and second-to-last indices of
                // getSlides(), recomputed on every scroll callback. With seven entries, lastIndex=6
                // and secondToLastIndex=5; with six, lastIndex=5 and secondToLastIndex=4. The
                // optional terms slide therefore shifts both.
                int lastIndex=IntroActivity.this.getSlides().size()-1;
                int secondToLastIndex=IntroActivity.this.getSlides().size()-2;
                // The last index is checked before the second-to-last. The middle branch calls
                // only setButtonNextVisible(false), so the back button keeps whatever visibility
                // the previous scroll set.
                if (lastIndex==position) {
                    IntroActivity.this.setButtonNextVisible(true);
                    // Back is hidden on the final slide, which matches the welcome slide's
                    // canGoBackward=false.
                    IntroActivity.this.setButtonBackVisible(false);
                } else if (position==secondToLastIndex){
                    // Worked case: with the terms slide present, position 5 is the terms slide and
                    // next is hidden there. Without it, position 4 is the warning slide and next
                    // is hidden there instead.
                    IntroActivity.this.setButtonNextVisible(false);
                }else {
                    IntroActivity.this.setButtonNextVisible(true);
                    IntroActivity.this.setButtonBackVisible(true);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the request code used by requestStoragePermission, and other codes only reach
        // the superclass.
        if (requestCode == 1) {
            // An empty grantResults array means the request was cancelled, and counts as a denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setPositiveButton("A por ello!", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The positive button, the dialog's only button, runs the
                                // permission request again, so each further denial brings this
                                // dialog back.
                                IntroActivity.requestStoragePermission(IntroActivity.this);
                            }
                        })
                        .create();
                dialog.setTitle("Noticia!");
                dialog.setMessage("Permitir los permisos de almacenamiento es crucial para que la aplicación funcione. Por favor conceda los permisos.");
                dialog.show();
            } else {
                // After a grant, the navigation policy is replaced with an IntroSlideOptions bound
                // to this activity before moving one slide forward.
                setNavigationPolicy(new IntroSlideOptions(this, true, false));
                nextSlide();
            }
        }
    }

    /**
     * Accepts any Activity, but only one whose onRequestPermissionsResult handles code 1, like
     * this class, acts on the result.
     */
    public static void requestStoragePermission(Activity activity) {
        // Only WRITE_EXTERNAL_STORAGE is checked, but both storage permissions are requested
        // together. If write is already granted, nothing is requested and the granted result is
        // delivered at once.
        if ( ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat
                    .requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
        } else {
            // The built result holds a single granted entry, so the length and grantResults[0]
            // checks in onRequestPermissionsResult take the grant branch.
            activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        }
    }


    // Back navigation is disabled during the intro
    @Override
    public void onBackPressed(){
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key skips the superclass handling, which together with the
        // empty onBackPressed keeps back presses from leaving the intro.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false reports the key as unhandled without passing it to the superclass.
            return false;
        }
        return super.onKeyDown(keyCode,event);
    }
}
