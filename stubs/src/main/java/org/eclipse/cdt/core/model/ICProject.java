// Stand-in for CDT's C/C++ project.
package org.eclipse.cdt.core.model;

import org.eclipse.core.resources.IProject;

public interface ICProject
{
	boolean exists();

	IProject getProject();

	ISourceRoot[] getAllSourceRoots() throws CModelException;

	IIncludeReference[] getIncludeReferences() throws CModelException;
}
