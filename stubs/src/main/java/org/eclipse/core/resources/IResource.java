// Stand-in for Eclipse's workspace resource: the members the plug-in calls.
package org.eclipse.core.resources;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

public interface IResource
{
	int DEPTH_ZERO = 0;

	IProject getProject();

	String getName();

	IPath getFullPath();

	IPath getLocation();

	boolean exists();

	IMarker createMarker(String type) throws CoreException;

	IMarker[] findMarkers(String type, boolean includeSubtypes, int depth) throws CoreException;
}
