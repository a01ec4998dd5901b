// Stand-in for CDT's core model: the C/C++ projects that the host added.
package org.eclipse.cdt.core.model;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.cdt.internal.core.model.CProject;

public class CoreModel
{
	private Map<String, ICProject> m_projects = new HashMap<>();

	/** A project that was not added gets a handle that does not exist. */
	public ICModel getCModel()
	{
		return name -> m_projects.getOrDefault(name, new CProject(null));
	}

	public void addCProject(ICProject project)
	{
		m_projects.put(project.getProject().getName(), project);
	}
}
