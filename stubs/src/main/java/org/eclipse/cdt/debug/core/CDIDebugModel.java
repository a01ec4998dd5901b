// Stand-in for CDT's debug model: creates C line breakpoints and finds registered ones.
package org.eclipse.cdt.debug.core;

import org.eclipse.cdt.debug.core.model.ICLineBreakpoint;
import org.eclipse.cdt.debug.internal.core.breakpoints.CLineBreakpoint;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.IBreakpoint;

public class CDIDebugModel
{
	/** Makes the breakpoint's marker on the resource; register adds it to the host's list. */
	public static ICLineBreakpoint createLineBreakpoint(String sourceHandle, IResource resource, int lineNumber,
			boolean enabled, int ignoreCount, String condition, boolean register) throws CoreException
	{
		ICLineBreakpoint bp = new CLineBreakpoint(resource, sourceHandle, lineNumber, enabled);
		if (register)
		{
			DebugPlugin.getDefault().getBreakpoints().add(bp);
		}
		return bp;
	}

	public static ICLineBreakpoint lineBreakpointExists(String sourceHandle, IResource resource, int lineNumber)
			throws CoreException
	{
		for (IBreakpoint bp : DebugPlugin.getDefault().getBreakpoints())
		{
			if (bp instanceof ICLineBreakpoint)
			{
				ICLineBreakpoint cbp = (ICLineBreakpoint) bp;
				if (resource.equals(cbp.getMarker().getResource()) && sourceHandle.equals(cbp.getFileName())
						&& lineNumber == cbp.getLineNumber())
				{
					return cbp;
				}
			}
		}
		return null;
	}
}
