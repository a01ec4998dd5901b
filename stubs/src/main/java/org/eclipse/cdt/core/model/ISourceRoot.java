// Stand-in for CDT's source root.
package org.eclipse.cdt.core.model;

import org.eclipse.core.runtime.IPath;

public interface ISourceRoot
{
	IPath getPath();
}
