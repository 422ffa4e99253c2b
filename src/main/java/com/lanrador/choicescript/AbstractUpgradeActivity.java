package com.lanrador.choicescript;

import android.app.Activity;

/**
 * Shared upgrade screen; each app binds it into its own package.
 */
public abstract class AbstractUpgradeActivity extends Activity {
}
