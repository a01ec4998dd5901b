// Stand-in for CDT's C/C++ project: the source roots and include references the host gave it; fails when closed.
package org.eclipse.cdt.internal.core.model;

import org.eclipse.cdt.core.model.CModelException;
import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.cdt.core.model.IIncludeReference;
import org.eclipse.cdt.core.model.ISourceRoot;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class CProject implements ICProject
{
	private IProject m_project;
	private ISourceRoot[] m_roots = new ISourceRoot[0];
	private IIncludeReference[] m_includes = new IIncludeReference[0];

	public CProject(IProject project)
	{
		m_project = project;
	}

	public void setSourceRoots(ISourceRoot... roots)
	{
		m_roots = roots;
	}

	public void setIncludeReferences(IIncludeReference... includes)
	{
		m_includes = includes;
	}

	public boolean exists()
	{
		return m_project != null && m_project.exists();
	}

	public IProject getProject()
	{
		return m_project;
	}

	public ISourceRoot[] getAllSourceRoots() throws CModelException
	{
		checkOpen();
		return m_roots;
	}

	public IIncludeReference[] getIncludeReferences() throws CModelException
	{
		checkOpen();
		return m_includes;
	}

	private void checkOpen() throws CModelException
	{
		// A handle built with a null project fails here with NullPointerException, where CDT
		// throws CModelException.
		if (!m_project.isOpen())
		{
			throw new CModelException(new Status(IStatus.ERROR, "org.eclipse.cdt.core",
					"Project " + m_project.getName() + " is not open"));
		}
	}
}
