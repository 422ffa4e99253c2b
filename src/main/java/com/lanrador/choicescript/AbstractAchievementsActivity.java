package com.lanrador.choicescript;

import android.app.Activity;

/**
 * Shared achievements screen; each app binds it into its own package.
 */
public abstract class AbstractAchievementsActivity extends Activity {
}
