// Stand-in for Eclipse's resource marker: a type and attributes on a resource.
package org.eclipse.core.internal.resources;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

public class Marker implements IMarker
{
	private Resource m_resource;
	private String m_type;
	private Map<String, Object> m_attributes = new HashMap<>();

	Marker(Resource resource, String type)
	{
		m_resource = resource;
		m_type = type;
	}

	public String getType()
	{
		return m_type;
	}

	public IResource getResource()
	{
		return m_resource;
	}

	/**
	 * Checks only the resource, so a deleted marker still reads; Eclipse throws CoreException for
	 * a deleted marker.
	 */
	public Object getAttribute(String attributeName) throws CoreException
	{
		m_resource.checkExists();
		return m_attributes.get(attributeName);
	}

	public void setAttribute(String attributeName, Object value) throws CoreException
	{
		m_resource.checkExists();
		m_attributes.put(attributeName, value);
	}

	public void delete() throws CoreException
	{
		m_resource.checkExists();
		m_resource.m_markers.remove(this);
	}
}
