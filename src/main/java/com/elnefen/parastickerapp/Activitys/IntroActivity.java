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

import androidx.viewpager.widget.ViewPager;

import com.codwelt.stickerswhats.R;
import app.intro.IntroSlideOptions;
import app.terms.TermsFragment;


public class IntroActivity extends e.g.a.k.b_2 {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        c(true);
        super.onCreate(savedInstanceState);

        g(1);
        a(true);


        e.g.a.l.d_2.b_2 greetingSlide = new e.g.a.l.d_2.b_2();
        greetingSlide.c ="¡Hola!";
        greetingSlide.d=0;
        greetingSlide.e_4="Notamos que eres nuevo por aqui! Preparamos el siguiente tutorial para mostrarte lo simple y facil que es añadir Stickers a tu WhatsApp.";
        greetingSlide.f=0;
        greetingSlide.g=R.drawable.stickermakerlogo;
        greetingSlide.a=R.color.colorPrimary;
        greetingSlide.a(false);
        greetingSlide.j = false;
        greetingSlide.i = true;

        a(greetingSlide.a());


        e.g.a.l.d_2.b_2 addStickersSlide = new e.g.a.l.d_2.b_2();
        addStickersSlide.c ="¿Como hago para que los Stickers Aparezcan en mi WhatsApp?";
        addStickersSlide.d=0;
        addStickersSlide.a("<p>Elije de la lista el paquete de Stickers que quieres añadir, pulsalo para ver todos los stickers que trae y finalmente preciona el boton verde que dice.</p> \"AÑADIR A WHATSAPP\" <p>Tambien puedes añadir un pack desde el listado de stickers pulsando en el simbolo de \"+\" a la derecha de cada paquete.</p>");
        addStickersSlide.g=R.drawable.addwp_tutorial;
        addStickersSlide.a=R.color.colorAccent;
        addStickersSlide.a(true);
        addStickersSlide.j = true;
        addStickersSlide.i = true;


        a(addStickersSlide.a());


        e.g.a.l.d_2.b_2 troubleshootSlide = new e.g.a.l.d_2.b_2();
        troubleshootSlide.c = "En caso de que no te funcione...";
        troubleshootSlide.d=0;
        troubleshootSlide.a("<p>Si recibiste un mensaje de error y no lograste añadir los stickers, entonces verifica que tengas la ultima version OFICIAL de WhatsApp instalada, de ser necesario actualizala.</p>");
        troubleshootSlide.g=R.drawable.actualiza_wp;
        troubleshootSlide.a=R.color.colorPrimary;
        troubleshootSlide.a(true);
        troubleshootSlide.j = true;
        troubleshootSlide.i = true;

        a(troubleshootSlide.a());

        e.g.a.l.d_2.b_2 findStickersSlide = new e.g.a.l.d_2.b_2();
        findStickersSlide.c = "¿Donde enuentro los Stickers que ya añadi?";
        findStickersSlide.d=0;
        findStickersSlide.e_4="Sigue estos pasos:\n 1) Entra en cualquier chat dentro de WhatsApp y luego pulsa en el boton de los emojis.\n2) Luego en la parte inferior notaras tres iconos, presiona el que esta al lado derecho de los GIF\n3) Y por ultimo selecciona el pack y stickers que quieras usar\n";
        findStickersSlide.f=0;
        findStickersSlide.g=R.drawable.sticker_tutorial;
        findStickersSlide.a=R.color.colorAccent2;
        findStickersSlide.a(true);
        findStickersSlide.j = true;
        findStickersSlide.i = true;


        a(findStickersSlide.a());

        e.g.a.l.d_2.b_2 warningSlide=new e.g.a.l.d_2.b_2();
        warningSlide.c = "¡Atencion!";
        warningSlide.d=0;
        warningSlide.e_4 = "Asegurate que la aplicación se mantenga instalada en el dispositivo.\n\n"+"La desinstalación de la aplicación provocará la eliminación de los packs de stickers te tu WhatsApp y se perderán todos los stickers que ya habias añadido.";
        warningSlide.f=0;
        warningSlide.a=R.color.colorPrimaryDark;
        warningSlide.a(false);
        warningSlide.j = true;
        warningSlide.i = true;

        a(warningSlide.a());

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The key is read as spelled here and must match wherever it is written. The default of
        // false shows the terms slide on a fresh install.
        boolean acceptTerms = preferences.getBoolean("ACEPT_TERMS", false);
        // The terms slide is only shown until the user has accepted them
        if (!acceptTerms) {
            e.g.a.l.b_2.a_2 termsSlide = new e.g.a.l.b_2.a_2();
            termsSlide.b = R.color.colorAccent2;
            termsSlide.a = new TermsFragment();
            termsSlide.e = false;
            termsSlide.d = false;
            // With the values set just above this cannot trip, since resource ids are nonzero. It
            // only guards later edits to the fields.
            if (termsSlide.b == 0 || termsSlide.a == null) {
                throw new IllegalArgumentException("You must set at least a fragment and background.");
            }
            a(new e.g.a.l.b_2(termsSlide));
        }


        e.g.a.l.d_2.b_2 welcomeSlide=new e.g.a.l.d_2.b_2();
        welcomeSlide.c ="¡Bienvenido al mundo de los Stickers!";
        welcomeSlide.d=0;
        welcomeSlide.e_4="Presiona el boton para continuar.";
        welcomeSlide.f=0;
        welcomeSlide.a=R.color.colorAccent;
        welcomeSlide.j = false;
        welcomeSlide.i = true;
        welcomeSlide.a(false);
        a(welcomeSlide.a());

        a(new ViewPager.j_2(){

            @Override
            public void a(int position) {
            }

            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {
                // j and i are the last and second-to-last indices of t(), recomputed on every
                // scroll callback. With seven entries, j=6 and i=5; with six, j=5 and i=4. The
                // optional terms slide therefore shifts both.
                int j=IntroActivity.this.t().size()-1;
                int i=IntroActivity.this.t().size()-2;
                // The last index is checked before the second-to-last. The middle branch calls
                // only b(false), so a() keeps whatever value the previous scroll set.
                if (j==position) {
                    IntroActivity.this.b(true);
                    IntroActivity.this.a(false);
                } else if (position==i){
                    IntroActivity.this.b(false);
                }else {
                    IntroActivity.this.b(true);
                    IntroActivity.this.a(true);
                }
            }
            @Override
            public void b(int position) {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 must match the code passed in requestStoragePermission.
        if (requestCode == 1) {
            // An empty grantResults array means the request was cancelled, and counts as a denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // The dialog offers only a retry button, so a denial asks again instead of
                // continuing the intro.
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setPositiveButton("A por ello!", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                IntroActivity.requestStoragePermission(IntroActivity.this);
                            }
                        })
                        .create();
                dialog.setTitle("Noticia!");
                dialog.setMessage("Permitir los permisos de almacenamiento es crucial para que la aplicación funcione. Por favor conceda los permisos.");
                dialog.show();
            } else {
                a(new IntroSlideOptions(this, true, false));
                w();
            }
        }
    }

    public static void requestStoragePermission(Activity activity) {
        // Only WRITE_EXTERNAL_STORAGE is checked, but both storage permissions are requested
        // together. If write is already granted, nothing is requested and the granted result is
        // delivered at once.
        if ( b.i.f.a_2.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            b.i.e.a_2
                    .a(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
        } else {
            activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        }
    }


    // Back navigation is disabled during the intro
    @Override
    public void onBackPressed(){
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK. It skips the superclass handling, which together with the
        // empty onBackPressed keeps back presses from leaving the intro.
        if (keyCode == 4) {
            return false;
        }
        return super.onKeyDown(keyCode,event);
    }
}
