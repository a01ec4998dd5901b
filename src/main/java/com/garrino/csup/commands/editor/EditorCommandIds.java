/*
 * Holds the command id that MenuProvider attaches to its Switch to CDT item.
 */
package com.garrino.csup.commands.editor;

public class EditorCommandIds
{
	public static final String SWITCH_TO_CDT = "com.garrino.csup.commands.editor.SwitchToCDT";
}
