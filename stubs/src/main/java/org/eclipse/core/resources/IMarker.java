// Stand-in for Eclipse's resource marker.
package org.eclipse.core.resources;

import org.eclipse.core.runtime.CoreException;

public interface IMarker
{
	String MESSAGE = "message";
	String LINE_NUMBER = "lineNumber";

	IResource getResource();

	Object getAttribute(String attributeName) throws CoreException;

	void setAttribute(String attributeName, Object value) throws CoreException;

	void delete() throws CoreException;
}
