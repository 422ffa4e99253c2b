/*
 * Gives the app its own upgrade screen, with all behaviour inherited from AbstractUpgradeActivity.
 */
package org.jalvibex.unnatural;

import com.lanrador.choicescript.AbstractUpgradeActivity;

public class UpgradeActivity extends AbstractUpgradeActivity {
}
