// Stand-in for MPAndroidChart's Description (MPAndroidChart is not served by Maven). The
// stand-in charts draw no description text; only its enabled flag is kept.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
