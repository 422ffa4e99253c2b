/*
 * Gives the app its own alarm notification class, with all behaviour inherited unchanged.
 */
package org.jalvibex.unnatural;

import com.lanrador.choicescript.AbstractAlarmNotification;

public class AlarmNotification extends AbstractAlarmNotification {
}
