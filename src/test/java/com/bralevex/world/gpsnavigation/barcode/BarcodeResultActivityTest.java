/*
 * Opens the scan result screen with a scanned string in its "Result" extra and checks that the
 * text is shown unchanged. It then checks that the copy card puts that exact string on the
 * clipboard and confirms with a toast.
 */
package com.bralevex.world.gpsnavigation.barcode;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.TextView;

import com.bralevex.world.gpsnavigation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BarcodeResultActivityTest {

    @Test
    public void copyCardPutsResultOnClipboard() {
        // The sample mixes colons and semicolons, so the checks also show that nothing is split or
        // trimmed on display or copy.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarcodeResultActivity.class)
                .putExtra("Result", "WIFI:S:home;T:WPA;P:secret;;");
        BarcodeResultActivity activity =
                Robolectric.buildActivity(BarcodeResultActivity.class, intent).setup().get();
        assertEquals("WIFI:S:home;T:WPA;P:secret;;",
                ((TextView) activity.findViewById(R.id.tvScanned)).getText().toString());

        activity.findViewById(R.id.cv_copy).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // The first clip item must carry the whole scanned text, not a shortened or reformatted
        // form.
        assertEquals("WIFI:S:home;T:WPA;P:secret;;",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Result Copied", ShadowToast.getTextOfLatestToast());
    }
}
