// Stand-in for Eclipse's editor part base: its input, its site and a dirty flag.
package org.eclipse.ui.part;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPartSite;

public class EditorPart implements IEditorPart
{
	private IEditorInput m_input;
	private IWorkbenchPartSite m_site;
	private boolean m_dirty;

	public EditorPart(IEditorInput input, IWorkbenchPartSite site)
	{
		m_input = input;
		m_site = site;
	}

	public IEditorInput getEditorInput()
	{
		return m_input;
	}

	public IWorkbenchPartSite getSite()
	{
		return m_site;
	}

	public boolean isDirty()
	{
		return m_dirty;
	}

	public void setDirty(boolean dirty)
	{
		m_dirty = dirty;
	}

	public void doSave(IProgressMonitor monitor)
	{
		// Only clears the flag; Eclipse leaves doSave abstract for each editor to save.
		m_dirty = false;
	}
}
