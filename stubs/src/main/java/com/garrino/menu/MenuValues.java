// Stand-in for the GarriNo editor plug-in's popup menu captions.
package com.garrino.menu;

public interface MenuValues
{
	String SWITCH_TO_CDT = "Switch to CDT Editor";
	String SOURCE = "Source";
	String COMMENT = "Comment Lines";
	String UNCOMMENT = "Uncomment Lines";
	String BLOCK = "Block Comment";
	String UNBLOCK = "Remove Block Comment";
	String FORMAT = "Format";
	String COMPACT = "Compact";
	String ADD_BREAKPOINT = "Add Breakpoint";
	String REMOVE_BREAKPOINT = "Remove Breakpoint";
	String ENABLE_BREAKPOINT = "Enable Breakpoint";
	String DISABLE_BREAKPOINT = "Disable Breakpoint";
	String BREAKPOINT_PROPERTIES = "Breakpoint Properties...";
	String ADD_BOOKMARK = "Add Bookmark";
	String REMOVE_BOOKMARK = "Remove Bookmark";
	String ADD_TASK = "Add Task";
	String REMOVE_TASK = "Remove Task";
}
