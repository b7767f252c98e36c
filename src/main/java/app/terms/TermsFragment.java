/*
 * Inflates the terms slide and wires its accept button. A click first writes ACEPT_TERMS=true to
 * the default shared preferences, the flag EntryActivity checks at launch, and then has
 * IntroActivity request storage permission.
 */
package app.terms;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.codwelt.stickerswhats.R;
import com.elnefen.parastickerapp.Activitys.IntroActivity;

/** The intro's terms slide: accepting records ACEPT_TERMS and asks for storage permission. */
public class TermsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms, container, false);
        view.findViewById(R.id.btn_accept_terms).setOnClickListener(v -> {
            PreferenceManager.getDefaultSharedPreferences(getActivity())
                    .edit().putBoolean("ACEPT_TERMS", true).apply();
            IntroActivity.requestStoragePermission(getActivity());
        });
        return view;
    }
}
