/*
 * Robolectric tests of small library pieces, run against the application context. They cover a
 * sticker pack's parcel round trip and total size, the preview view holder, the stability of the
 * instance GUID, the network checker's need for a connectivity manager, and the string helpers,
 * including putEntry's null check.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Parcel;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.device.InstanceGuid;
import app.device.NetworkChecker;
import app.sticker.StickerFileGroup;
import app.sticker.StickerPack;
import app.sticker.StickerPreviewHolder;
import app.util.Strings;

import com.codwelt.stickerswhats.R;

import e.f.b.b.g.a.qt1;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void stickerPackTravelsThroughAParcelWhole() {
        StickerFileGroup first = new StickerFileGroup("a", Arrays.asList("1.webp", "2.webp"));
        first.size = 100;
        StickerFileGroup second = new StickerFileGroup("b", Collections.singletonList("3.webp"));
        second.size = 250;
        StickerPack pack = new StickerPack("id", "Pack", "Studio", "mail@example.com", "https://example.com",
                "https://example.com/privacy", "https://example.com/license", "tray.png", "https://store", true);
        pack.setStickers(Arrays.asList(first, second));
        pack.setTrayImageFile("tray.webp");
        pack.setImageDataVersion("2");
        pack.animated = true;
        // The total is the sum of the groups' sizes: 100 + 250 = 350.
        assertEquals(350, pack.getTotalSize());

        Parcel parcel = Parcel.obtain();
        pack.writeToParcel(parcel, 0);
        // Writing left the position at the end of the data, so reading must start again from 0.
        parcel.setDataPosition(0);
        StickerPack copy = StickerPack.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Comparing all the strings in one ordered list makes a swapped write or read order show
        // up as a mismatch. The version "2" and tray.webp come from the setters, not the
        // constructor.
        assertEquals(Arrays.asList("id", "Pack", "Studio", "mail@example.com", "https://example.com",
                "https://example.com/privacy", "https://example.com/license", "tray.png", "2", "tray.webp", "https://store"),
                Arrays.asList(copy.identifier, copy.name, copy.publisher, copy.publisherEmail, copy.publisherWebsite,
                        copy.privacyPolicyWebsite, copy.licenseAgreementWebsite, copy.imageFileName,
                        copy.imageDataVersion, copy.trayImageFile, copy.appStoreLink));
        assertTrue(copy.animated && copy.licensed);
        // totalSize is carried as a field and is still 350 in the copy.
        assertEquals(350, copy.totalSize);
        assertEquals("b", copy.stickers.get(1).name);
        assertEquals(Arrays.asList("1.webp", "2.webp"), copy.stickers.get(0).imageFiles);
        assertEquals(250, copy.stickers.get(1).size);
    }

    @Test
    public void previewHolderHoldsThePreviewOfItsLayout() {
        StickerPreviewHolder holder = new StickerPreviewHolder(
                LayoutInflater.from(context).inflate(R.layout.sticker_image_item, null));
        assertSame(holder.itemView.findViewById(R.id.sticker_preview), holder.preview);
        assertNotNull(holder.preview);
    }

    @Test
    public void instanceGuidIsStableAcrossCallsAndInstances() {
        String id = InstanceGuid.getInstance(context, 1).getInstanceGuid();
        assertNotEquals("INSTANCE_GUID_CODWELT", id);
        assertEquals(id, InstanceGuid.getInstance(context, 1).getInstanceGuid());
        // The singleton is cleared, and a new instance built with a different second argument
        // still returns the same id, so the id outlives the in-memory instance.
        InstanceGuid.instance = null;
        assertEquals(id, InstanceGuid.getInstance(context, 2).getInstanceGuid());
    }

    @Test
    public void networkCheckerNeedsAConnectedActiveNetwork() {
        NetworkChecker checker = new NetworkChecker();
        // A new checker has no connectivity manager and reports false. Given the system one, which
        // Robolectric reports as having an active, connected network by default, it reports true.
        assertFalse(checker.isConnected());
        checker.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertTrue(checker.isConnected());
    }

    @Test
    public void stringHelpersGiveWhatTheirCommentsState() {
        // The expected values fix each helper's result for these inputs. concatWithFragment prints
        // nulls as the text null, the way string concatenation does.
        assertEquals(11, Strings.scaleAndOffset(7, 3, 2, 1));
        assertEquals(6, Strings.lengthWithOffset(null, 2));
        // The message is expected to be null even though a text is passed in.
        assertNull(Strings.newRemoteException("failed", new IllegalStateException()).getMessage());
        assertEquals("a1-2", Strings.buildWithIntsAndStrings(1, "a", 1, "-", 2));
        assertEquals("nullnullx", Strings.concatWithFragment(null, null, "x"));
        StringBuilder builder = new StringBuilder("before");
        // Only the prefix is checked: what the builder already held, then a space and the
        // RecyclerView class name.
        assertTrue(Strings.appendLayoutName(new RecyclerView(context), builder).startsWith("before androidx.recyclerview.widget.RecyclerView"));

        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        parcel.setDataPosition(0);
        // The binder is written as a strong binder and read back from position 0, and the returned
        // interface must wrap that same Binder object.
        assertSame(binder, Strings.readBinderInterface(parcel).asBinder());
    }

    @Test
    public void putEntryStopsBeforeTheMapWhenACheckedValueIsNull() {
        LinkedHashMap<String, qt1> map = new LinkedHashMap<>();
        qt1 value = new qt1();
        Strings.putEntry("field", "desc", new qt1(), "key", map, "k", value);
        assertSame(value, map.get("k"));
        try {
            // A null third argument makes putEntry throw NullPointerException with the fourth
            // argument as its message. It throws before touching the map, as the final key-set
            // check shows.
            Strings.putEntry("field", "desc", null, "key must not be null", map, "other", value);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("key must not be null", expected.getMessage());
        }
        assertEquals(Collections.singleton("k"), map.keySet());
    }
}
