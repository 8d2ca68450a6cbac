/*
 * Builds a StateListDrawable from an icon button model, giving pressed, disabled and default
 * images. A state is added only when its resource name is present and non-empty, and each image
 * comes from Resources.getSafeImageResourceFromId.
 */
package com.garmin.android.apps.virb.util;

import android.graphics.drawable.StateListDrawable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbIconButton;
import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.Resources;

public class DrawableUtil
{
    public static StateListDrawable getIconButtonStateListDrawable(final VirbIconButton iconButtonModel)
    {
        final String highlightResource = iconButtonModel.getHighlightedResource();
        final String disabledResource = iconButtonModel.getDisabledResource();
        final String resource = iconButtonModel.getResource();

        StateListDrawable stateListDrawable = new StateListDrawable();
        if( (highlightResource != null) && !highlightResource.isEmpty() )
        {
            // StateListDrawable uses the first state set that matches, so pressed is tested before
            // disabled, and the empty catch-all set must come last or it would hide both.
            stateListDrawable.addState( new int[]{
                    android.R.attr.state_pressed
            }, Resources.getSafeImageResourceFromId( BaseContext.getContext(), highlightResource ) );
        }

        if( (disabledResource != null) && !disabledResource.isEmpty() )
        {
            // The negated attribute matches when the view is not enabled.
            stateListDrawable.addState( new int[]{
                    -android.R.attr.state_enabled
            }, Resources.getSafeImageResourceFromId( BaseContext.getContext(), disabledResource ) );
        }

        // The default resource is dereferenced without a null check, so the model must supply a
        // non-null value.
        if( !resource.isEmpty() )
        {
            stateListDrawable.addState( new int[]{},
                    Resources.getSafeImageResourceFromId( BaseContext.getContext(), resource ) );
        }

        return stateListDrawable;
    }
}
