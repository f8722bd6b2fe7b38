// Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 2.x API), which no registry serves here:
// the easing names animateY accepts.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        EaseInOutQuad
    }
}
