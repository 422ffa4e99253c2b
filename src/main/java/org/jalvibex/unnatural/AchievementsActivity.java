/*
 * Gives the app its own achievements screen, with all behaviour inherited from
 * AbstractAchievementsActivity.
 */
package org.jalvibex.unnatural;

import com.lanrador.choicescript.AbstractAchievementsActivity;

public class AchievementsActivity extends AbstractAchievementsActivity {
}
