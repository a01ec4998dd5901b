// Stand-in for Eclipse's properties dialog action: prints the selected breakpoint's properties and keeps them.
package org.eclipse.ui.dialogs;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.model.ILineBreakpoint;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.window.IShellProvider;

public class PropertyDialogAction
{
	private static String s_lastShown;
	private ISelectionProvider m_provider;

	/**
	 * The shell argument is ignored; Eclipse parents the properties dialog on it.
	 */
	public PropertyDialogAction(IShellProvider shell, ISelectionProvider provider)
	{
		m_provider = provider;
	}

	public void run()
	{
		Object element = ((IStructuredSelection) m_provider.getSelection()).getFirstElement();
		try
		{
			ILineBreakpoint bp = (ILineBreakpoint) element;
			s_lastShown = "Properties of breakpoint: file " + bp.getMarker().getResource().getFullPath() + ", line "
					+ bp.getLineNumber() + ", enabled " + bp.isEnabled();
		}
		catch (CoreException e)
		{
			s_lastShown = "Properties unavailable: " + e.getMessage();
		}
		System.out.println(s_lastShown);
	}

	/** What the last dialog showed. */
	public static String getLastShown()
	{
		return s_lastShown;
	}
}
