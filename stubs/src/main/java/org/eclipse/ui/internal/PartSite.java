// Stand-in for Eclipse's part site: the page, the shell and the id of the part's editor.
package org.eclipse.ui.internal;

import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartSite;

public class PartSite implements IWorkbenchPartSite
{
	private IWorkbenchPage m_page;
	private Shell m_shell;
	private String m_id;

	public PartSite(IWorkbenchPage page, Shell shell, String id)
	{
		m_page = page;
		m_shell = shell;
		m_id = id;
	}

	public IWorkbenchPage getPage()
	{
		return m_page;
	}

	public Shell getShell()
	{
		return m_shell;
	}

	public String getId()
	{
		return m_id;
	}
}
