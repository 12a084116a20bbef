/*
 * Gives a view the outline of a Chip's ChipDrawable, which the platform uses for shadows and
 * clipping.
 */
package chip.outline;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public class ChipOutlineProvider extends ViewOutlineProvider
{

    public final Chip chip;

    public ChipOutlineProvider(Chip chip1)
    {
        chip = chip1;
    }

    @Override
    @TargetApi(21)
    public void getOutline(View view, Outline outline)
    {
        // The cast assumes the chip's drawable, when present, is a ChipDrawable.
        ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
        if(chipDrawable != null)
        {
            chipDrawable.getOutline(outline);
        } else
        {
            // With no drawable, the outline alpha is set to zero, so no shadow is drawn.
            outline.setAlpha(0.0F);
        }
    }
}
