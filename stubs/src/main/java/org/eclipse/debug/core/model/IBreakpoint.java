// Stand-in for Eclipse's breakpoint: its state lives in its marker.
package org.eclipse.debug.core.model;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;

public interface IBreakpoint
{
	String ENABLED = "org.eclipse.debug.core.enabled";

	IMarker getMarker();

	boolean isEnabled() throws CoreException;

	void delete() throws CoreException;
}
