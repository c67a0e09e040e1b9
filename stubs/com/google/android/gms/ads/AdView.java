// Stand-in for the mobile ads banner view: the ad service is not rebuilt, so the banner is a
// plain empty view that the layouts can hold.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows nothing; it only takes the banner's place in the layouts.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
