// Stand-in for CDT's debug UI plug-in: the active workbench shell is the one the host set.
package org.eclipse.cdt.debug.ui;

import org.eclipse.swt.widgets.Shell;

public class CDebugUIPlugin
{
	private static Shell s_shell;

	public static Shell getActiveWorkbenchShell()
	{
		return s_shell;
	}

	public static void setActiveWorkbenchShell(Shell shell)
	{
		s_shell = shell;
	}
}
