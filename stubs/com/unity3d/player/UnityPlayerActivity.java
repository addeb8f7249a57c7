/*
 * Stand-in for Unity's player activity: the engine is not rebuilt here, so this is a plain
 * Activity with no view of its own.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
