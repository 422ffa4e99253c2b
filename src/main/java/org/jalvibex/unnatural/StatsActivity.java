/*
 * Gives the app its own stats screen, with all behaviour inherited from AbstractStatsActivity.
 */
package org.jalvibex.unnatural;

import com.lanrador.choicescript.AbstractStatsActivity;

public class StatsActivity extends AbstractStatsActivity {
}
