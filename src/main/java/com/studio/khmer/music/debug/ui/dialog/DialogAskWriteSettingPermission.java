/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.studio.khmer.music.debug.ui.dialog;

public class DialogAskWriteSettingPermission {
}
