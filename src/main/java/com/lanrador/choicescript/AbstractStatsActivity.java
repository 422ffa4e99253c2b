package com.lanrador.choicescript;

import android.app.Activity;

/**
 * Shared stats screen; each app binds it into its own package.
 */
public abstract class AbstractStatsActivity extends Activity {
}
