/*
 * The app's main game activity; it differs from ChoiceScriptActivity only in returning true from
 * shouldShowTitle.
 */
package org.jalvibex.unnatural;

import com.lanrador.choicescript.ChoiceScriptActivity;

public class Unnatural extends ChoiceScriptActivity {

    @Override
    public boolean shouldShowTitle() {
        return true;
    }

}
