/*
 * Checks the popup menu that MenuProvider builds from a host menu and a line's breakpoint state,
 * with and without a C stack frame as debug context. The helper lists the resulting captions in
 * order.
 */
package com.garrino.csup.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.garrino.menu.Menu;
import com.garrino.swt.LineInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.cdt.debug.internal.core.model.CStackFrame;
import org.eclipse.debug.ui.DebugUITools;
import org.junit.jupiter.api.Test;

class MenuProviderTest
{
	/** The captions after the provider ran on the host's menu of these captions, a submenu with its size. */
	private static List<String> popup(boolean hasBreakpoint, boolean enabled, String... captions)
	{
		Menu popup = new Menu("popup", null);
		for (String caption : captions)
		{
			popup.createMenu(-1, caption, null, "", true);
		}
		LineInfo info = new LineInfo();
		info.hasBreakpoint = hasBreakpoint;
		info.isBreakpointEnabled = enabled;
		new MenuProvider().createMenu(popup, info);
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < popup.getItemCount(); i++)
		{
			int size = popup.getItemAt(i).getItemCount();
			// A submenu gets its item count appended, so "Source6" is the Source submenu with six
			// items.
			shown.add(popup.getItemAt(i).getCaption() + (size > 0 ? size : ""));
		}
		return shown;
	}

	@Test
	void debuggingOnALineWithAnEnabledBreakpoint()
	{
		// With a frame as context, Add Watch Expression and Run to Line are added, and an enabled
		// breakpoint gives Disable Breakpoint.
		DebugUITools.setDebugContext(new CStackFrame(1, Map.of()));
		assertEquals(List.of("Remove Breakpoint", "Disable Breakpoint", "Breakpoint Properties...",
				"Add Watch Expression...", "Run to Line", "-", "Add Bookmark", "Remove Bookmark", "Add Task",
				"Remove Task", "-", "Cut", "Switch to CDT Editor", "-", "Paste", "-", "Find", "Source6", "-", "Save"),
				popup(true, true, "Cut", "-", "Paste", "-", "Find", "-", "Save"));
		// The context is cleared because it is process-wide.
		DebugUITools.setDebugContext(null);
	}

	@Test
	void notDebuggingWithADisabledBreakpointAndFewSeparators()
	{
		// Without debugging there are no watch or run items. With a single host separator, Source6
		// comes before Cut.
		assertEquals(List.of("Remove Breakpoint", "Enable Breakpoint", "Breakpoint Properties...", "-",
				"Add Bookmark", "Remove Bookmark", "Add Task", "Remove Task", "-", "Source6", "Cut",
				"Switch to CDT Editor", "-", "Paste"), popup(true, false, "Cut", "-", "Paste"));
	}
}
