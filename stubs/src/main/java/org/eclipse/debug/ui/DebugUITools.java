// Stand-in for Eclipse's debug UI tools: the debug context the host set (null when nothing is suspended).
package org.eclipse.debug.ui;

import org.eclipse.core.runtime.IAdaptable;

public class DebugUITools
{
	private static IAdaptable s_context;

	public static IAdaptable getDebugContext()
	{
		return s_context;
	}

	public static void setDebugContext(IAdaptable context)
	{
		s_context = context;
	}
}
