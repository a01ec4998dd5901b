// Stand-in for Eclipse's workspace project and file: a path, a location, open and exists flags, markers.
package org.eclipse.core.internal.resources;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;

public class Resource implements IProject, IFile
{
	private IProject m_project;
	private IPath m_fullPath;
	private IPath m_location;
	private boolean m_exists = true;
	private boolean m_open = true;
	final List<Marker> m_markers = new ArrayList<>();

	/** A project. */
	public Resource(String name)
	{
		m_project = this;
		m_fullPath = new Path("/" + name);
	}

	/** A file of the project; its location may be null. */
	public Resource(IProject project, String relativePath, IPath location)
	{
		m_project = project;
		m_fullPath = project.getFullPath().append(relativePath);
		m_location = location;
	}

	public IProject getProject()
	{
		return m_project;
	}

	public String getName()
	{
		return m_fullPath.lastSegment();
	}

	public IPath getFullPath()
	{
		return m_fullPath;
	}

	public IPath getLocation()
	{
		return m_location;
	}

	public boolean exists()
	{
		return m_exists;
	}

	public void setExists(boolean exists)
	{
		m_exists = exists;
	}

	public boolean isOpen()
	{
		return m_open;
	}

	public void setOpen(boolean open)
	{
		m_open = open;
	}

	public IMarker createMarker(String type) throws CoreException
	{
		checkExists();
		m_markers.add(new Marker(this, type));
		return m_markers.get(m_markers.size() - 1);
	}

	/** Marker types have no subtypes here, and a file has no members below depth zero. */
	public IMarker[] findMarkers(String type, boolean includeSubtypes, int depth) throws CoreException
	{
		checkExists();
		return m_markers.stream().filter(m -> type == null || type.equals(m.getType())).toArray(IMarker[]::new);
	}

	void checkExists() throws CoreException
	{
		if (!m_exists)
		{
			throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.core.resources",
					"Resource '" + m_fullPath + "' does not exist."));
		}
	}
}
