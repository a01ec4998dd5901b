// Stand-in for CDT's C line breakpoint: its file, line and enabled state live in a marker on the resource.
package org.eclipse.cdt.debug.internal.core.breakpoints;

import org.eclipse.cdt.debug.core.model.ICLineBreakpoint;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;

public class CLineBreakpoint implements ICLineBreakpoint
{
	private static final String SOURCE_HANDLE = "org.eclipse.cdt.debug.core.sourceHandle";
	private IMarker m_marker;

	public CLineBreakpoint(IResource resource, String sourceHandle, int lineNumber, boolean enabled)
			throws CoreException
	{
		m_marker = resource.createMarker("org.eclipse.cdt.debug.core.cLineBreakpointMarker");
		m_marker.setAttribute(SOURCE_HANDLE, sourceHandle);
		m_marker.setAttribute(IMarker.LINE_NUMBER, lineNumber);
		m_marker.setAttribute(ENABLED, enabled);
	}

	public IMarker getMarker()
	{
		return m_marker;
	}

	public String getFileName() throws CoreException
	{
		return (String) m_marker.getAttribute(SOURCE_HANDLE);
	}

	public int getLineNumber() throws CoreException
	{
		return (Integer) m_marker.getAttribute(IMarker.LINE_NUMBER);
	}

	public boolean isEnabled() throws CoreException
	{
		return (Boolean) m_marker.getAttribute(ENABLED);
	}

	public void delete() throws CoreException
	{
		// Removes the breakpoint straight from the plain list, so no listener hears of it; Eclipse
		// deletes through the breakpoint manager, which notifies listeners.
		DebugPlugin.getDefault().getBreakpoints().remove(this);
		m_marker.delete();
	}
}
